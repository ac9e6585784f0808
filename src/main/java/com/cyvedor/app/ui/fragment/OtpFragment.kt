/*
 * Drives the OTP entry screen. It copies the phone number from the navigation arguments into the
 * view model, shows it in a description that navigates back to login when clicked, and starts a
 * 90-second countdown. When the countdown finishes, its label turns into a one-shot resend
 * trigger, and each successSendOtp event restarts the same timer. The SMS Retriever is started
 * too, and a code emitted by FireCenter.smsRetriever fills the field and asks the view model to
 * verify it. The verify button's enabled state and colour follow showProgressDialog.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentOtpBinding
import com.cyvedor.app.notificationCenter.FireCenter
import com.cyvedor.app.ui.templates.MvvmFragment
import com.cyvedor.app.viewModel.AuthViewModel

class OtpFragment :
    MvvmFragment<FragmentOtpBinding, AuthViewModel>(R.layout.fragment_otp, AuthViewModel::class.java) {

    override fun onEveryInitialization(savedBundle: Bundle?) {
        super.onEveryInitialization(savedBundle)
        // With no arguments the description and mobile are left untouched, yet the timer and SMS
        // listening still start.
        arguments?.let {
            val args = OtpFragmentArgs.fromBundle(it)
            data.mobile.set(args.phoneNumber)
            val phoneNumber = "<h1>${data.mobile.get()}</h1>"
            binding.txtDescription.setText(Html.fromHtml("<p>لطفا کد ارسال شده به شماره $phoneNumber<span style=\"color:#ff6400;\">\n  (تغییر شماره) </span> را در کادر زیر وارد کنید  </p>"))
        }

        data.errorVerify.observe(viewLifecycleOwner) {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        }

        data.successSendOtp.observe(viewLifecycleOwner) {
            setCountDownTimer()
        }

        val phoneTxt = binding.txtDescription
        phoneTxt.setOnClickListener {
            getApplicationNavigation()?.navigate(R.id.action_otpFragment_to_loginFragment)
        }

        // Null emissions are ignored; true disables the button while a request is in progress, and
        // false enables it again.
        data.showProgressDialog.observe(viewLifecycleOwner) {
            if (it != null)
                enableVerifyButton(!it)
        }

        setCountDownTimer()
        listenForOtpSms()
    }

    /**
     * Runs for 90 000 ms and ticks every 1000 ms. Integer division shows whole seconds, so 45 500
     * ms left displays 45.
     */
    private val timer: CountDownTimer = object : CountDownTimer(90 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.txtCountDown.text = "زمان باقی مانده: ${millisUntilFinished / 1000}"
        }

        override fun onFinish() {
            binding.txtCountDown.text = "ارسال مجدد"
            // The listener clears itself after the first click, so one expiry allows only one
            // resend request.
            binding.txtCountDown.setOnClickListener {
                data.onResendClicked()
                binding.txtCountDown.setOnClickListener(null)

            }
        }
    }

    private fun listenForOtpSms() {
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {

        }
        // The received code is delivered through FireCenter and verified right away
        FireCenter.smsRetriever.observe(viewLifecycleOwner) {
            binding.edtCode.setText(it)
            data.onVerifyOtpClicked()
        }
    }

    /**
     * Colour is only changed when the fragment still has a context; the enabled flag is set
     * regardless.
     */
    private fun enableVerifyButton(isEnable: Boolean) {
        binding.btnVerify.isEnabled = isEnable

        if (isEnable) {
            context?.let {
                val color = ContextCompat.getColor(it, R.color.colorPrimary)
                binding.btnVerify.setBackgroundColor(color)
            }
        } else {
            context?.let {
                val color = ContextCompat.getColor(it, R.color.disable_color)
                binding.btnVerify.setBackgroundColor(color)
            }
        }
    }

    private fun setCountDownTimer() {
        timer.start()
    }

    /**
     * Cancelling before the view is destroyed stops onTick and onFinish from writing to the
     * binding of a view that no longer exists.
     */
    override fun onDestroyView() {
        timer.cancel()
        super.onDestroyView()
    }

}
