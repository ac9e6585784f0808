/*
 * Serves as a generic base for dialog fragments that inflate a data-binding layout and take their
 * view model from the host activity. The fragment also turns that model's LiveData events into UI
 * actions. onCreateView builds the binding. onViewCreated then fetches the model, runs its
 * onCreate, binds it to the layout and observes navigation, activity launches, results, toasts,
 * keyboard, progress, sharing and coroutine errors. Subclasses hook in afterwards through
 * onEveryInitialization and onFirstInitialization.
 */
package com.cyvedor.app.ui.templates

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.extention.isConnected
import com.cyvedor.app.notificationCenter.FireCenter
import com.cyvedor.app.utils.SocialIntent
import com.cyvedor.app.viewModel.BaseViewModel

abstract class MvvmDialogFragment<T : ViewDataBinding, V : BaseViewModel>(
    @LayoutRes private val layoutRes: Int,
    private val viewModelClazz: Class<V>
) : FlowDialogFragment() {

    lateinit var binding: T
        protected set
    lateinit var data: V
        protected set

    /**
     * Overwritten from the model on each onViewCreated, so the default true matters only before
     * the first view exists.
     */
    private var isFirstCreation = true
    private lateinit var progressDialog: ProgressDialog
    val toolbarTitle = MutableLiveData<String>()
    override fun getTheme(): Int {
        return R.style.DialogTheme

    }
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // When inflation yields no binding, no view is returned, so onViewCreated is not called
        // for it and binding stays uninitialized.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false) ?: return null
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so the same model instance is shared with anything else
        // requesting this class there and outlives the dialog; onCreate can therefore run on one
        // model several times.
        data = ViewModelProvider(requireActivity()).get(viewModelClazz)
        data.onCreate()
        isFirstCreation = data.isFirstCreation

        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the layout's view model
        binding.setVariable(3, data)
        // Not cancelable, so the user cannot dismiss it; showProgressDialog turning false or the
        // view being destroyed hides it.
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.loading))
        progressDialog.setCancelable(false)

        with(data) {

            goTo.observe(viewLifecycleOwner) {
                // runOnUiThread runs the block at once when already on the main thread, where
                // LiveData delivers observer calls.
                requireActivity().runOnUiThread {
                    it?.let {
                        findNavController().navigate(it)
                    }
                }
            }
            goToDir.observe(viewLifecycleOwner) {
                if (it != null) {
                    findNavController().navigate(it)
                }
            }
            goToByBundle.observe(viewLifecycleOwner){
                it?.let {
                    findNavController().navigate(it.first,it.second)
                }
            }
            gotToActivity.observe(viewLifecycleOwner) { clazz ->

                activity?.let {

                    it.startActivity(Intent(it, clazz))

                }
            }
            // Hands the emitted intent back as an OK result to whoever started the host activity,
            // then closes that activity.
            gotToActivityWithIntent.observe(viewLifecycleOwner) {
                //finish activity
                requireActivity().setResult(Activity.RESULT_OK, it)

                requireActivity().finish()
            }


            hideKeyboard.observe(viewLifecycleOwner) {
                this@MvvmDialogFragment.hideKeyboard()
            }


            showMessage.observe(viewLifecycleOwner) { resId ->
                Toast.makeText(requireContext(), resId?.let {
                    // A null resource id yields null text rather than a lookup.
                    getString(
                        it
                    )
                }, Toast.LENGTH_SHORT).show()

            }
            showMessageStr.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

            }
            popBackStack.observe(viewLifecycleOwner) {
                findNavController().popBackStack()
            }

            showProgressDialog.observe(viewLifecycleOwner) {
                // Both false and null dismiss the dialog.
                if (it == true) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }

            socialTextIntent.observe(viewLifecycleOwner){
                SocialIntent.shareText(
                    requireActivity(), "ارسال شده از نرم افزار همه کارا",
                    it)
            }

            // The exception holder is global, so resetting it to null stops the same error being
            // handled again by later observers; the null arrives asynchronously and the check
            // skips it. Online failures only hide the progress dialog, with no message.
            FireCenter.coroutineException.observe(viewLifecycleOwner) {
                if (it != null) {
                    data.showProgressDialog.postValue(false)
                    if (!requireContext().isConnected())
                        data.showMessage.postValue(R.string.error_in_internet_connection)

                    FireCenter.coroutineException.postValue(null)
                }
            }


        }


        onEveryInitialization(savedInstanceState)
        // The every-time hook always runs before the first-time hook.
        if (isFirstCreation) onFirstInitialization()

    }

    override fun onDestroyView() {
        // The guard covers destruction before onViewCreated assigned the dialog.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        super.onDestroyView()
    }

    protected open fun onFirstInitialization() {

    }

    protected open fun onEveryInitialization(savedBundle: Bundle?) {

    }
}
