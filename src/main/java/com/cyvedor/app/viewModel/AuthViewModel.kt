/*
 * Drives phone-number login. The number is validated, then a lookup returns a temporary token, and
 * the OTP is verified with that token and the stored Firebase token. A successful verification
 * saves the app and messenger credentials. Results reach the UI through LiveData, single events
 * and the navigation fields inherited from ScopeViewModel, and network calls run as coroutines on
 * its scope. Verification reads the temp token with !!, so a lookup must succeed before the OTP
 * can be checked. The splash entry point picks the start screen from the saved token and last
 * location, then checks the app version for a forced or suggested update.
 */
package com.cyvedor.app.viewModel

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.cyvedor.app.ApplicationActivity
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.model.local.sharepref.SharePref
import com.cyvedor.app.model.remote.domain.ChangeLogResponseStruct
import com.cyvedor.app.model.remote.domain.LookupResponseStruct
import com.cyvedor.app.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.model.repository.AuthRepository
import com.cyvedor.app.model.repository.UserRepository
import com.cyvedor.app.ui.fragment.LoginFragmentDirections
import com.cyvedor.app.utils.PackageManager
import com.cyvedor.app.utils.Validator
import com.hodhod.tv.utils.SingleLiveEvent

import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

class AuthViewModel(
) : ScopeViewModel() {

    /**
     * Both repositories are resolved from Koin's root scope at construction, so they must be
     * registered there before this view model is created.
     */
    private val userRepository: UserRepository = GlobalContext.get().scopeRegistry.rootScope.get()
    private val authRepository: AuthRepository = GlobalContext.get().scopeRegistry.rootScope.get()
    val userInfo = userRepository.userRegisterList

    /**
     * Only initSplashFragment fills these: a DEPRECATED status goes to the force event and a
     * SUGGESTED status to the suggestion one.
     */
    val showSuggestionUpdateDialog = SingleLiveEvent<ChangeLogResponseStruct>()
    val showForceUpdateDialog = SingleLiveEvent<ChangeLogResponseStruct>()

    /**
     * errorSendOtpEvent carries a string resource id rather than text. It is posted for an invalid
     * number or a 400/429 resend.
     */
    val successSendOtp: MutableLiveData<String> = MutableLiveData()
    val errorSendOtpEvent: MutableLiveData<Int> = MutableLiveData()

    val errorVerify: MutableLiveData<Int> = MutableLiveData()

    /**
     * These are bound input fields. mobile is read by the lookup, the resend and verification
     * alike, so it must still be set on the OTP screen.
     */
    val mobile = ObservableField<String>()
    val otpCode = ObservableField<String>()


    // Login Fragment
    fun onPhoneNumberChanged() {
        // Validation runs before the spinner or any network call, so a bad number only posts an
        // error resource.
        if (!Validator.validatePhoneNumber(mobile.get())) {
            errorSendOtpEvent.postValue(R.string.auth_viewmodel_wrong_phone_number)
            return
        }
        showProgressDialog.value = true
        scope.launch {

            val lookupResponse = authRepository.lookup(mobile.get()!!, "user")
            // Only 200, 400 and 429 are handled. Any other code shows nothing and just hides the
            // progress dialog.
            when (lookupResponse.code) {
                200 -> {
                    val lookupResponseData =
                        lookupResponse.transferData<LookupResponseStruct>()
                    // A 200 whose body does not read as LookupResponseStruct gives null, which
                    // leaves the user on the login screen with no message.
                    if (lookupResponseData != null) {
                        hideKeyboard.call()
                        // The temp token is saved before navigating, because onVerifyOtpClicked
                        // reads it with !!.
                        authRepository.saveTempToken(lookupResponseData.temporaryToken)
                        goToDir.value = LoginFragmentDirections
                            .actionLoginFragmentToOtpFragment(mobile.get()!!)
                    }

                }
                400,429 -> {
                    showMessageStr.value = lookupResponse.message
                }
            }
            showProgressDialog.value = false

        }
    }

    /**
     * The resend repeats the login lookup but stays on the OTP screen, saving the temp token from
     * this new lookup for verification to read.
     */
    fun onResendClicked() {
        scope.launch {
            val lookupResponse = authRepository.lookup(mobile.get()!!, "user")
            when (lookupResponse.code) {
                200 -> {
                    val lookupResponseData =
                        lookupResponse.transferData<LookupResponseStruct>()
                    if (lookupResponseData != null) {
                        authRepository.saveTempToken(lookupResponseData.temporaryToken)
                        // A 200 reply here must carry a message, since the message is posted with
                        // !!.
                        successSendOtp.postValue(lookupResponse.message!!)
                    }
                }
                400,429 -> {
                    // Unlike login, a 400 or 429 posts the fixed wrong-number resource instead of
                    // the server's message.
                    errorSendOtpEvent.postValue(R.string.auth_viewmodel_wrong_phone_number)
                }
            }
            showProgressDialog.value = false
        }
    }


    /**
     * The FCM token is always stored locally but is sent to the server only when a session token
     * exists. Before login, it reaches the server through verifyCode instead.
     */
    fun onFcmTokenRefresh(fcmToken: String) {
        authRepository.saveFirebaseToken(fcmToken)
        if (authRepository.getToken() != null) {
            scope.launch {
                authRepository.updateFcmToken(fcmToken)
            }
        }
    }


    fun onNegativeUpdateClicked() {
    }

    fun onVerifyOtpClicked() {
        // An invalid code posts errorVerify without any network call.
        if (Validator.validateOtp(otpCode.get())) {
            showProgressDialog.value = true
            scope.launch {
                // This requires mobile, otpCode and a saved temp token. A missing Firebase token
                // is sent as an empty string.
                val verifyResponseStruct = authRepository.verifyCode(
                    mobile.get()!!,
                    otpCode.get()!!,
                    authRepository.getTempToken()!!,
                    authRepository.getFirebaseToken() ?: ""
                )
                val registerResponseStruct = verifyResponseStruct
                    .transferData<RegisterResponseStruct>()
                // Success is decided by whether the body parses as RegisterResponseStruct, not by
                // the response code.
                if (registerResponseStruct != null) {
                    userRepository.saveUserInfo(registerResponseStruct)

                    //save cyvedor token
                    registerResponseStruct.token?.let {
                        authRepository.saveToken(it)
                    }

                    //save messenger user info
                    registerResponseStruct.messengerLoginResponse?.let {
                        // The messenger credentials come from the same reply but go to the
                        // messenger module's own repositories. Those are named in full because
                        // their simple names match the app's imported ones.
                        GlobalContext.get().scopeRegistry.rootScope
                            .get<com.cyvedor.app.messenger.model.repository.UserRepository>()
                            .saveUserInfo(it)

                        //save messenger token
                        it.token?.let { token ->
                            GlobalContext.get().scopeRegistry.rootScope
                                .get<com.cyvedor.app.messenger.model.repository.AuthRepository>().saveToken(token)
                        }
                    }
                    userRepository.getDiscount()
                    showMessage.value = R.string.auth_viewmode_wellcome
                    goTo.value = R.id.action_otpFragment_to_bottomFragment
                } else {
                    // a refused code (wrong, expired): stay on the OTP screen with the server's reason
                    showMessageStr.value = verifyResponseStruct.message
                }
                showProgressDialog.value = false
            }
        } else {
            errorVerify.postValue(R.string.auth_viewmodel_wrong_verify_code)
        }

    }

    fun onPrivacyClicked() {
        goTo.value = R.id.action_loginFragment_to_privacy_policy_section
    }

    /**
     * Routing by saved state happens first. The update check then runs in a coroutine even when
     * the app has already switched to the messenger activity.
     */
    fun initSplashFragment() {


        // A null or blank token means there is no session, so the login screen is shown.
        if (authRepository.getToken().isNullOrBlank()) {
            goToByBundle.value = Pair(R.id.loginFragment, Bundle())
        } else {
            // latest_location defaults to "cyvedor", and only the value "messenger" leaves for the
            // messenger activity. The current activity is finished before the messenger activity
            // is started.
            if (SharePref().get("latest_location", "cyvedor") == "messenger") {
                //go to messenger
                ApplicationActivity.instance.finish()
                ApplicationActivity.instance.startActivity(
                    Intent(
                       ApplicationActivity.instance,
                        ApplicationActivityMessenger::class.java
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                )
            } else
                goToByBundle.value = Pair(R.id.bottomFragment, Bundle())
        }

        //app update
        try {
            scope.launch {
                // With no version name, no update check is made.
                PackageManager.provideVersionName()?.let {
                    val changeLogResponse = userRepository.changeLog(it)
                    val changeLog =
                        changeLogResponse.transferData<ChangeLogResponseStruct>()
                    // Only 200 replies are acted on, and a status other than the three listed does
                    // nothing.
                    if (changeLogResponse.code == 200) {
                        changeLog?.let { changeLog ->
                            when (changeLog.status) {
                                "DEPRECATED" -> {
                                    showForceUpdateDialog.value = changeLog
                                }
                                "SUGGESTED" -> {
                                    showSuggestionUpdateDialog.value = changeLog
                                }
                                "STABLE" -> {
                                    // For a STABLE version, the messenger activity is launched
                                    // with CLEAR_TOP only if this activity isn't finishing. For
                                    // example, a logged-in user whose last location is messenger
                                    // already had the activity finished during the routing above,
                                    // so isFinishing is true and no second launch happens.
                                    if (!ApplicationActivity.instance.isFinishing && authRepository.getToken() != null && SharePref().get(
                                            "latest_location", "cyvedor"
                                        ) == "messenger"
                                    ) {
                                        //go to messenger
                                        ApplicationActivity.instance.startActivity(
                                            Intent(
                                               ApplicationActivity.instance,
                                                ApplicationActivityMessenger::class.java
                                            ).apply {
                                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
