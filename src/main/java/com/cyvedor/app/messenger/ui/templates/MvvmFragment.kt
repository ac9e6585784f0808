/*
 * Base fragment that inflates a data-binding layout, gets a view model of the given class and
 * turns that view model's LiveData events into UI actions: navigation, starting or finishing
 * activities, toasts, a blocking progress dialog, keyboard hiding and text sharing. onViewCreated
 * sets all of this up and then calls onEveryInitialization. It calls onFirstInitialization only
 * when the view model's isFirstCreation() returns true. Subclasses pass in the layout and view
 * model class and override the two hooks.
 */
package com.cyvedor.app.messenger.ui.templates

import android.app.Activity.RESULT_OK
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.extention.isConnected
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.utils.SocialIntent
import com.cyvedor.app.messenger.viewModel.BaseViewModel

abstract class MvvmFragment<T : ViewDataBinding, V : BaseViewModel>
    (private val layoutRes: Int, private val viewModelClazz: Class<V>
) :
    FlowFragment() {

    protected lateinit var binding: T
    protected lateinit var data: V
    private lateinit var progressDialog: ProgressDialog

    /**
     * Set from the view model in onViewCreated; it decides whether onFirstInitialization runs.
     */
    private var isFirstCreation: Boolean = true



    val toolbarTitle: MutableLiveData<String?> = MutableLiveData<String?>()


    //////////////////////// OVERRIDE METHODS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If inflation gives no binding, null is returned and the fragment has no view, so
        // onViewCreated does not run and binding stays unset.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false) ?: return null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The provider is scoped to this fragment, so a recreated view gets the same view model
        // instance back, and onCreate is called on it again.
        data = ViewModelProvider(this).get(viewModelClazz)
        data.onCreate()
        isFirstCreation = data.isFirstCreation()

        // LiveData expressions in the layout only update once the binding has a lifecycle owner;
        // the view's lifecycle stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // data binding variable id of the view model
        binding.setVariable(3, data)

        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.loading))
            // It cannot be cancelled, so only a false or null showProgressDialog value or
            // onDestroyView closes it.
            setCancelable(false)
        }

        data.goTo.observe(viewLifecycleOwner) {
            // A null value is skipped, so clearing the event does not navigate.
            if (it == null)
                return@observe

            findNavController().navigate(it)
        }

        data.goToDir.observe(viewLifecycleOwner){
            if (it == null)
                return@observe

            findNavController().navigate(it)
        }

        data.goToByBundle.observe(viewLifecycleOwner){
            requireActivity().runOnUiThread {
                if (it == null)
                    return@runOnUiThread

                findNavController().navigate(it.first , it.second)
            }
        }


        data.gotToActivity.observe(viewLifecycleOwner){
            messengerActivity?.startActivity(Intent(messengerActivity , it))
        }

        // Hands the intent back to the caller as an OK result and closes the host activity.
        data.gotToActivityWithIntent.observe(viewLifecycleOwner){
            requireActivity().setResult(RESULT_OK , it)
            requireActivity().finish()
        }

        data.hideKeyboard.observe(viewLifecycleOwner){
            hideKeyboard()
        }

        data.showMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), if (it != null) getString(it) else null, Toast.LENGTH_SHORT).show()
        }

        data.showMessageStr.observe(viewLifecycleOwner){
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        data.showProgressDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                // Checking isShowing keeps repeated true values from calling show again.
                if (!progressDialog.isShowing)
                    progressDialog.show()
            } else
                progressDialog.dismiss()
        }

        data.socialTextIntent.observe(viewLifecycleOwner){
            SocialIntent.shareText(requireActivity(),"ارسال شده از نرم افزار نمونه‌یار", it)
        }

        // When a shared coroutine error arrives, the dialog is stopped and the connection error
        // toast is shown only if the device is offline; posting null afterwards clears the shared
        // value.
        FireCenter.coroutineException.observe(viewLifecycleOwner){
            if (it == null)
                return@observe

            data.showProgressDialog.postValue(false)

            if (!requireContext().isConnected())
                data.showMessage.postValue(R.string.error_in_internet_connection)

            // ignore more toast messages
            FireCenter.coroutineException.postValue(null)
        }

        data.navigateUp.observe(viewLifecycleOwner){
            findNavController().navigateUp()
        }

        onEveryInitialization(savedInstanceState)

        if(isFirstCreation)
            onFirstInitialization()
    }

    override fun onDestroyView() {
        // The isInitialized check covers the case where progressDialog was never set.
        if (::progressDialog.isInitialized && progressDialog.isShowing)
            progressDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Runs every time the view is created, after all observers are attached.
     */
    protected open fun onEveryInitialization(savedBundle: Bundle?){}

    /**
     * Runs after onEveryInitialization, only when isFirstCreation is true.
     */
    protected open fun onFirstInitialization(){}
}
