package com.cyvedor.app.viewModel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.hodhod.tv.utils.SingleLiveEvent

/**
 * The events every marketplace screen observes (see MvvmFragment and MvvmDialogFragment):
 * navigation, messages, the progress dialog and sharing. Events are delivered once, so a screen
 * that comes back does not replay an old navigation or toast.
 */
abstract class BaseViewModel : ViewModel() {

    private var created = false

    /** True during the first onCreate() of this view model, false on every later one. */
    var isFirstCreation = true
        private set

    val goTo = SingleLiveEvent<Int?>()
    val goToDir = SingleLiveEvent<NavDirections?>()
    val goToByBundle = SingleLiveEvent<Pair<Int, Bundle>>()
    val gotToActivity = SingleLiveEvent<Class<*>>()
    val gotToActivityWithIntent = SingleLiveEvent<Intent>()
    val hideKeyboard = SingleLiveEvent<Any?>()
    val showMessage = SingleLiveEvent<Int?>()
    val showMessageStr = SingleLiveEvent<String?>()
    val popBackStack = SingleLiveEvent<Any?>()
    val showProgressDialog = MutableLiveData<Boolean>()
    val socialTextIntent = SingleLiveEvent<String>()

    open fun onCreate() {
        isFirstCreation = !created
        created = true
    }
}
