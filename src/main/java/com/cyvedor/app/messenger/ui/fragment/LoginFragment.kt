/*
 * Login screen that reports send-OTP errors and disables the login button while the view model
 * signals progress. Observers are attached to the view lifecycle before initLoginFragment starts
 * the view model's login work. Each error or progress change goes through enableVerifyButton,
 * which keeps the button's enabled state and background colour in step.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentLoginMessengerBinding
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.viewModel.AuthViewModel

class LoginFragment : MvvmFragment<FragmentLoginMessengerBinding, AuthViewModel>(R.layout.fragment_login_messenger,
    AuthViewModel::class.java) {


    override fun onEveryInitialization(savedBundle: Bundle?) {
        super.onEveryInitialization(savedBundle)
        // This observer uses the view's lifecycle as its owner, like the others.
        data.errorSendOtpEvent.observe(viewLifecycleOwner) {
            // The event carries a string resource id. The resolved text is shown both as the
            // mobile field's error and in a toast, and the button is re-enabled so the user can
            // try again.
            getString(it).also {
                binding.edtMobile.error = it
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                enableVerifyButton(true)
            }
        }
        data.showProgressDialog.observe(viewLifecycleOwner){
            // A null value leaves the button unchanged; true disables it and false enables it.
            if (it!=null)
                enableVerifyButton(!it)

        }
        data.initLoginFragment()
    }
    private fun enableVerifyButton(isEnable: Boolean) {
        binding.btnLogin.isEnabled = isEnable
        // The colour is set only while the fragment has a context, so when it is detached only the
        // enabled flag changes.
        if (isEnable) {
            context?.also{
                ContextCompat.getColor(it, R.color.colorPrimary).also{
                    binding.btnLogin.setBackgroundColor(it)
                }
            }
        } else {
            context?.also{
                ContextCompat.getColor(it, R.color.disable_color).also{
                    binding.btnLogin.setBackgroundColor(it)
                }
            }
        }
    }

}
