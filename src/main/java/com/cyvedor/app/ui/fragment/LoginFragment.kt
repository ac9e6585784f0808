/*
 * Connects the login screen's views to the auth view model's error and progress state. A send-OTP
 * error sets its message on the mobile field, shows it in a toast and re-enables the login button.
 * The progress flag disables the button while it is true. The button's colour follows its enabled
 * state.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentLoginBinding
import com.cyvedor.app.ui.templates.MvvmFragment
import com.cyvedor.app.viewModel.AuthViewModel

class LoginFragment :
    MvvmFragment<FragmentLoginBinding, AuthViewModel>(
        layoutRes = R.layout.fragment_login,
        viewModelClass = AuthViewModel::class.java
    ) {
    override fun onEveryInitialization(savedBundle: Bundle?) {
        super.onEveryInitialization(savedBundle)
        // Observed with viewLifecycleOwner, so it ends together with the view whose binding is
        // used inside.
        data.errorSendOtpEvent.observe(viewLifecycleOwner) {
            // The event carries a string resource id, which is resolved to text here.
            val message = getString(it)
            binding.edtMobile.error = message
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            enableVerifyButton(true)
        }

        data.showProgressDialog.observe(viewLifecycleOwner) {
            // A null value leaves the button unchanged. True disables it and false enables it.
            if (it != null) enableVerifyButton(!it)
        }

    }

    private fun enableVerifyButton(enable: Boolean) {
        binding.btnLogin.isEnabled = enable
        // The colour changes only while a context is attached, but isEnabled is set either way.
        if (enable)
            context?.let {
                val color = ContextCompat.getColor(it, R.color.colorPrimary)
                binding.btnLogin.setBackgroundColor(color)
            }
        else
            context?.let {
                val color = ContextCompat.getColor(it, R.color.disable_color)
                binding.btnLogin.setBackgroundColor(color)
            }
    }


}
