/*
 * Runs the one-time-code screen. It shows the phone number from the navigation arguments, runs a
 * 90-second countdown that turns into a resend link, and fills in and submits a code that arrives
 * by SMS. onEveryInitialization sets up every observer and the timer, all tied to the view
 * lifecycle, and onDestroyView cancels the timer. Each successful send starts the countdown again,
 * and the verify button is disabled while progress is shown.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentOtpMessengerBinding
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.viewModel.AuthViewModel
import com.cyvedor.app.notificationCenter.FireCenter

class OtpFragment :
    MvvmFragment<FragmentOtpMessengerBinding,AuthViewModel>(R.layout.fragment_otp_messenger,AuthViewModel::class.java){



    override fun onEveryInitialization(savedBundle : Bundle?) {
        super.onEveryInitialization(savedBundle)
        arguments?.let {
            // fromBundle throws IllegalArgumentException if phoneNumber is missing or null, so the
            // fragment can only be opened with that argument.
            data.mobile.set(OtpFragmentArgs.fromBundle(it).phoneNumber)
            val phoneHtml="<h1>${data.mobile.get()}</h1>"
            binding.txtDescription.text= Html.fromHtml("<p>لطفا کد ارسال شده به شماره $phoneHtml" +
                    "<span style=\"color:#ff6400;\">\n  (تغییر شماره) </span> را در کادر زیر وارد کنید  </p>")
        }
        data.errorVerify.observe(viewLifecycleOwner) { resId ->
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show()
        }
        data.successSendOtp.observe(viewLifecycleOwner){
            setCountDownTimer()
        }
        // The listener is on the whole description text, not only the highlighted span, so a tap
        // anywhere in it goes back to the login screen.
        binding.txtDescription.setOnClickListener {
            applicationNavigation?.navigate(R.id.action_otpFragment_to_loginFragment)
        }
        data.showProgressDialog.observe(viewLifecycleOwner) {
            // A null value leaves the button unchanged; true disables it and false enables it.
            if (it != null)
                enableVerifyButton(!it)
        }
        setCountDownTimer()
        listenForOtpSms()
    }

    private fun listenForOtpSms() {
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            // SMS retriever API has successfully started listening for an SMS
        }
        // Each value posted here is written into the code field, and onVerifyOtpClicked is called
        // right away, with no tap on the verify button.
        FireCenter.smsRetriever.observe(viewLifecycleOwner) {
            binding.edtCode.setText(it)
            data.onVerifyOtpClicked()
        }
    }

    private fun enableVerifyButton(enable: Boolean) {
        binding.btnVerify.isEnabled = enable
        if (enable) {
            context?.let {
                val color = ContextCompat.getColor(it,R.color.colorPrimary)
                binding.btnVerify.setBackgroundColor(color)
            }
        } else {
            context?.let {
                val color = ContextCompat.getColor(it,R.color.disable_color)
                binding.btnVerify.setBackgroundColor(color)
            }
        }
    }

    /**
     * The timer runs 90000 ms with a tick every 1000 ms, and onTick shows whole seconds left. For
     * example, 45600 ms left displays 45.
     */
    private val timer = object : CountDownTimer(90000,1000) {

        override fun onTick(millisUntilFinished: Long) {
            binding.txtCountDown.text = "زمان باقی مانده: " + millisUntilFinished/1000
        }

        override fun onFinish() {
            binding.txtCountDown.text = "ارسال مجدد"
            // The listener removes itself after one tap, so further taps do nothing until the next
            // countdown finishes and attaches it again.
            binding.txtCountDown.setOnClickListener {
                data.onResendClicked()
                binding.txtCountDown.setOnClickListener(null)
            }
        }

    }

    private fun setCountDownTimer() {
        timer.start()
    }

    override fun onDestroyView() {
        timer.cancel()
        super.onDestroyView()
    }


}
