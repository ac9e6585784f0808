/*
 * Drives the phone-number login flow of the messenger: the user's number is looked up, a one-time
 * code is verified, and the session token is stored. Fragments bind to the two observable fields
 * and watch the live-data events. onPhoneNumberChanged or onResendClicked must run before
 * onVerifyOtpClicked, because verification reads the temporary token that a successful lookup
 * stores. The splash and login init methods pick the start screen and prefill the number.
 */
package com.cyvedor.app.messenger.viewModel

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.model.remote.domain.ChangeLogResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.LookupResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.messenger.model.repository.AuthRepository
import com.cyvedor.app.messenger.model.repository.UserRepository
import com.cyvedor.app.messenger.services.SocketService
import com.cyvedor.app.messenger.ui.fragment.LoginFragmentDirections
import com.cyvedor.app.messenger.utils.SingleLiveEvent
import com.cyvedor.app.messenger.utils.Validator
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class AuthViewModel : ScopeViewModel() {

    val timOutCheckupVersion = MutableLiveData<Boolean>()
    /**
     * Two separate user repositories are used. This one saves the verified user's info, while
     * marketUserRepository, from another package, only supplies the phone number that prefills the
     * field.
     */
    private val userRepository = GlobalContext.get().get<UserRepository>()
    private val marketUserRepository = GlobalContext.get().get<com.cyvedor.app.model.repository.UserRepository>()

    private val authRepository = GlobalContext.get().get<AuthRepository>()
    val showSuggestionUpdateDialog = SingleLiveEvent<ChangeLogResponseStruct>()
    val showForceUpdateDialog = SingleLiveEvent<ChangeLogResponseStruct>()
    val successSendOtp: MutableLiveData<String> = MutableLiveData()

    val errorSendOtpEvent: MutableLiveData<Int> = MutableLiveData()
    val errorVerify: MutableLiveData<Int> = MutableLiveData()

    val mobile: ObservableField<String> = ObservableField()
    val otpCode: ObservableField<String> = ObservableField()

    /**
     * Validates the number locally before any network call. On a 200 lookup it stores the
     * temporary token and navigates to the code screen, passing the number. On 400 or 429 it shows
     * the server's message; any other code only clears the progress flag.
     */
    fun onPhoneNumberChanged() {
        if (!Validator.validatePhoneNumber(mobile.get())) {
            errorSendOtpEvent.postValue(R.string.auth_viewmodel_wrong_phone_number)
            return
        }

        showProgressDialog.value = true
        scope.launch {
            val lookupResponse =
                authRepository.lookup(mobile.get()!!)

            when (lookupResponse.code) {
                200 -> {

                    // If the 200 body cannot be converted, no token is saved and no navigation
                    // happens, but the progress flag is still cleared below.
                    lookupResponse.transferData<LookupResponseStruct>()?.let {
                        hideKeyboard.call()
                        authRepository.saveTempToken(it.temporaryToken)
                        goToDir.value = LoginFragmentDirections.actionLoginFragmentToOtpFragment(
                            mobile.get()!!
                        )
                    }
                }
                400 -> {
                    showMessageStr.value = lookupResponse.message
                }
                429 -> {
                    showMessageStr.value = lookupResponse.message
                }
            }

            showProgressDialog.value = false
        }
    }

    /**
     * Repeats the lookup without local validation. The new temporary token replaces the earlier
     * one, so only the latest code request can be verified.
     */
    fun onResendClicked() {
        scope.launch {
            val lookupResponse =
                authRepository.lookup(mobile.get() ?: "")
            when (lookupResponse.code) {
                200 -> {
                    lookupResponse.transferData<LookupResponseStruct>()?.let {
                        authRepository.saveTempToken(it.temporaryToken)
                        successSendOtp.postValue(lookupResponse.message!!)
                    }
                }

                // Unlike the first lookup, both 400 and 429 map to the fixed wrong-number string
                // rather than the server's message.
                400, 429 -> {
                    errorSendOtpEvent.postValue(R.string.auth_viewmodel_wrong_phone_number)
                }
            }
            showProgressDialog.value = false
        }
    }

    /**
     * The server is told about the new push token only when a session token exists. The new value
     * is stored locally either way.
     */
    fun onFcmTokenRefresh(fcmToken: String) {
        if (authRepository.getToken() != null) {
            scope.launch {
                authRepository.updateFcmToken(
                    fcmToken,
                    authRepository.getFirebaseToken() ?: ""
                )
            }
        }

        authRepository.saveFirebaseToken(fcmToken)
    }

    /**
     * Sends the number, code, stored temporary token and push token for verification. If the
     * response body cannot be converted, nothing is saved and no navigation happens.
     */
    fun onVerifyOtpClicked() {
        if (Validator.validateOtp(otpCode.get())) {
            showProgressDialog.value = true
            scope.launch {
                val verifyOtpResponse = authRepository.verifyCode(
                    mobile.get() ?: "",
                    otpCode.get()!!,
                    authRepository.getTempToken()!!,
                    authRepository.getFirebaseToken() ?: ""
                ).transferData<RegisterResponseStruct>()

                verifyOtpResponse?.let {
                    userRepository.saveUserInfo(it)

                    // The session token is saved, and the socket service is started, only when the
                    // response carries a token. The welcome message and navigation below still
                    // happen without one.
                    verifyOtpResponse.token?.let { token ->
                        authRepository.saveToken(token)
                        ApplicationActivityMessenger.instance.apply {
                            startService(
                                Intent(
                                    this,
                                    SocketService::class.java
                                )
                            )
                        }
                    }

                    showMessage.value = R.string.auth_viewmode_wellcome

                    goTo.value = R.id.action_otpFragment_to_bottomFragment3

                }

                showProgressDialog.value = false
            }

        } else {
            // An invalid code is rejected here without any network call.
            errorVerify.postValue(R.string.auth_viewmodel_wrong_verify_code)
        }
    }

    fun onPrivacyClicked() {
        goTo.value = R.id.action_loginFragment_to_privacy_policy_section
    }


    /**
     * A stored, non-empty token leads straight to the main screen. A null or empty token leads to
     * login.
     */
    fun initSplashFragment() {
        scope.launch {
            authRepository.getToken()?.let { token ->
                if (token != "") {
                    goTo.value = R.id.action_splashFragment_to_bottom_fragment
                } else {
                    goTo.value = R.id.action_splashFragment_to_loginFragment
                }
            } ?: kotlin.run {
                goTo.value = R.id.action_splashFragment_to_loginFragment
            }
        }
    }

    /**
     * Prefills the number with the first registered user's phone. A null or empty list leaves the
     * field unchanged.
     */
    fun initLoginFragment() {
        marketUserRepository.userRegisterList.value?.let {
            if (it.isNotEmpty())
                mobile.set(marketUserRepository.userRegisterList.value?.get(0)?.phone)
        }
    }
}
