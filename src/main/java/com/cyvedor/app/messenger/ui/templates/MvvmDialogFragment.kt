/*
 * Supplies a base dialog fragment that inflates a data-binding layout, attaches a fragment-scoped
 * view model and turns that view model's LiveData events into UI actions. onCreateView builds the
 * binding. onViewCreated then creates the view model, binds it, registers every observer and
 * finally runs the subclass hooks. Navigation, toasts, the progress dialog, sharing and activity
 * results are all driven by values the view model posts. The shared FireCenter exception stream is
 * also handled here, and it is reset to null after each error.
 */
package com.cyvedor.app.messenger.ui.templates

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.extention.isConnected
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.utils.SocialIntent
import com.cyvedor.app.messenger.viewModel.BaseViewModel

abstract class MvvmDialogFragment<T : ViewDataBinding, V : BaseViewModel>(
    private val layoutRes: Int,
    private val viewModelClazz: Class<V>
) : FlowDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws, since it is lateinit.
     */
    protected lateinit var binding: T

    lateinit var data: V
        protected set

    private lateinit var progressDialog: ProgressDialog

    /**
     * Replaced in onViewCreated by the view model's answer; it decides whether
     * onFirstInitialization runs.
     */
    private var isFirstCreation = true


    val toolbarTitle =
        MutableLiveData<String?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // If inflation yields null, the method returns null and binding stays uninitialized;
        // otherwise the result is cast unchecked to T.
        binding = (DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)
            ?: return null) as T

        return binding.root
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // ViewModelProvider(this) scopes the view model to this fragment, but onCreate is still
        // called on every view creation.
        data = ViewModelProvider(this).get(viewModelClazz).apply {
            onCreate()
        }

        isFirstCreation = data.isFirstCreation()

        // Lets LiveData used inside the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // binding variable that receives the view model
        binding.setVariable(3, data)

        // Not cancelable, so the user cannot close it while it is shown; only the
        // showProgressDialog observer and onDestroyView dismiss it.
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.loading))
            setCancelable(false)
        }

        // A null value is ignored, so posting null clears the event without navigating.
        data.goTo.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            findNavController().navigate(it)
        })

        data.goToDir.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            findNavController().navigate(it)
        })

        // The navigation with its bundle is wrapped in runOnUiThread, and a null pair is skipped
        // inside that block.
        data.goToByBundle.observe(viewLifecycleOwner, Observer {
            requireActivity().runOnUiThread {
                if (it == null) return@runOnUiThread
                findNavController().navigate(it.first, it.second)
            }
        })

        data.gotToActivity.observe(viewLifecycleOwner, Observer {
            activity?.startActivity(Intent(activity, it))
        })

        // Returns the posted intent as an OK result and closes the whole host activity, not just
        // this dialog.
        data.gotToActivityWithIntent.observe(viewLifecycleOwner, Observer {
            requireActivity().setResult(Activity.RESULT_OK, it)
            requireActivity().finish()
        })

        data.hideKeyboard.observe(viewLifecycleOwner, Observer {
            hideKeyboard()
        })

        data.showMessage.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), if (it == null) null else getString(it), Toast.LENGTH_SHORT).show()
        })

        data.showMessageStr.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        // Only true shows the dialog, and the isShowing check prevents a second show; false or
        // null dismisses it.
        data.showProgressDialog.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                if (!progressDialog.isShowing) progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })

        data.socialTextIntent.observe(viewLifecycleOwner, Observer {
            SocialIntent.shareText(requireActivity(), "ارسال شده از نرم افزار همه کارا", it)
        })

        // On any error the progress dialog is hidden and a connection message appears only when
        // the device is offline; posting null afterwards resets the shared event, and the null
        // check skips that reset.
        FireCenter.coroutineException.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            data.showProgressDialog.postValue(false)

            if (!requireContext().isConnected()) {
                data.showMessage.postValue(R.string.error_in_internet_connection)
            }

            FireCenter.coroutineException.postValue(null)
        })

        data.navigateUp.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })

        // Both hooks run after all observers are registered, with the every-time hook first.
        onEveryInitialization(savedInstanceState)

        if (isFirstCreation) onFirstInitialization()
    }

    override fun onDestroyView() {
        // Guarded because onViewCreated may never have run, for example when inflation returned
        // null.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Default does nothing; subclasses override it for setup needed on each view creation.
     */
    protected open fun onEveryInitialization(savedBundle: Bundle?) {

    }

    /**
     * Default does nothing; called only when the view model reports a first creation.
     */
    protected open fun onFirstInitialization() {

    }
}
