/*
 * Base fragment for data-bound pages. onCreateView inflates the layout; onViewCreated then fetches
 * the view model, runs its onCreate, binds it and subscribes to its events. Those events become
 * navigation, activity launches, toasts, the progress dialog and share intents. Subclasses hook in
 * through onEveryInitialization and onFirstInitialization, which run only after every observer is
 * attached. The view model belongs to the activity, so every page of the same class and activity
 * shares one instance and its state.
 */
package com.cyvedor.app.ui.templates

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.extention.isConnected
import com.cyvedor.app.notificationCenter.FireCenter
import com.cyvedor.app.utils.SocialIntent
import com.cyvedor.app.viewModel.BaseViewModel

/**
 * The Fragment twin of MvvmDialogFragment: inflates the bound layout, takes the activity-scoped
 * view model, binds it as the layout's data and turns the view model's events into navigation,
 * toasts, the progress dialog and sharing.
 */
abstract class MvvmFragment<T : ViewDataBinding, V : BaseViewModel>(
    @LayoutRes private val layoutRes: Int,
    private val viewModelClass: Class<V>
) : Fragment() {

    /**
     * Set in onCreateView and used from onViewCreated onward.
     */
    protected lateinit var binding: T
    /**
     * Set in onViewCreated, so a subclass must not read it before then.
     */
    protected lateinit var data: V

    /**
     * Copied from the view model after its onCreate runs, and decides whether
     * onFirstInitialization is called.
     */
    private var isFirstCreation = true
    /**
     * Built again for each view and dismissed in onDestroyView if it is still showing.
     */
    private lateinit var progressDialog: ProgressDialog
    val toolbarTitle = MutableLiveData<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If inflation yields no binding, the fragment has no view, and onViewCreated, with all
        // its wiring, is never called.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false) ?: return null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireActivity() scopes the view model to the activity, so it outlives this fragment's
        // view and is shared with other fragments that ask for the same class.
        data = ViewModelProvider(requireActivity()).get(viewModelClass)
        // Called on every view creation, including after returning from the back stack, not only
        // once per view model.
        data.onCreate()
        isFirstCreation = data.isFirstCreation

        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the layout's view model (BR.data)
        binding.setVariable(3, data)
        // Not cancelable, so only a false showProgressDialog event (or onDestroyView) removes it.
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.loading))
        progressDialog.setCancelable(false)

        with(data) {
            // The three navigation events skip null values, so posting null clears an event
            // without navigating.
            goTo.observe(viewLifecycleOwner) { it?.let { findNavController().navigate(it) } }
            goToDir.observe(viewLifecycleOwner) { it?.let { findNavController().navigate(it) } }
            goToByBundle.observe(viewLifecycleOwner) { it?.let { findNavController().navigate(it.first, it.second) } }
            gotToActivity.observe(viewLifecycleOwner) { clazz ->
                activity?.let { it.startActivity(Intent(it, clazz)) }
            }
            // Sets RESULT_OK with the posted intent as the activity's result and finishes the
            // whole activity, not just this fragment.
            gotToActivityWithIntent.observe(viewLifecycleOwner) {
                requireActivity().setResult(Activity.RESULT_OK, it)
                requireActivity().finish()
            }
            hideKeyboard.observe(viewLifecycleOwner) { this@MvvmFragment.hideKeyboard() }
            showMessage.observe(viewLifecycleOwner) { resId ->
                Toast.makeText(requireContext(), resId?.let { getString(it) }, Toast.LENGTH_SHORT).show()
            }
            showMessageStr.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            popBackStack.observe(viewLifecycleOwner) { findNavController().popBackStack() }
            showProgressDialog.observe(viewLifecycleOwner) {
                if (it == true) progressDialog.show() else progressDialog.dismiss()
            }
            socialTextIntent.observe(viewLifecycleOwner) {
                // Shares the posted text with a fixed chooser title.
                SocialIntent.shareText(requireActivity(), "ارسال شده از نرم افزار همه کارا", it)
            }
            // FireCenter.coroutineException is a global stream. On an error, this page hides its
            // progress dialog and shows the connection message only when the device is offline. It
            // then resets the stream to null, so each error is handled once; the null then
            // reaching the observers is ignored by the null check.
            FireCenter.coroutineException.observe(viewLifecycleOwner) {
                if (it != null) {
                    data.showProgressDialog.postValue(false)
                    if (!requireContext().isConnected())
                        data.showMessage.postValue(R.string.error_in_internet_connection)
                    FireCenter.coroutineException.postValue(null)
                }
            }
        }

        // Runs after all observers are attached, so events a subclass posts here are delivered.
        // onEveryInitialization comes first on every view creation, then onFirstInitialization
        // when the view model reports its first creation.
        onEveryInitialization(savedInstanceState)
        if (isFirstCreation) onFirstInitialization()
    }

    override fun onDestroyView() {
        // The isInitialized check covers a view destroyed before onViewCreated assigned the
        // dialog.
        if (::progressDialog.isInitialized && progressDialog.isShowing)
            progressDialog.dismiss()
        super.onDestroyView()
    }

    /** The controller of the activity's top-level graph (nav_graph_application). */
    protected fun getApplicationNavigation(): NavController? =
        activity?.let { Navigation.findNavController(it, R.id.applicationContainer) }

    /**
     * Returns null without an activity. With no focused view, it uses a new unattached View, whose
     * window token is null.
     */
    protected fun hideKeyboard(): Boolean? = activity?.run {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    }

    /**
     * Hook for setup that should run only when the view model reports its first creation.
     */
    protected open fun onFirstInitialization() {}

    /**
     * Hook for setup needed on every view creation; receives the saved state passed to
     * onViewCreated.
     */
    protected open fun onEveryInitialization(savedBundle: Bundle?) {}
}
