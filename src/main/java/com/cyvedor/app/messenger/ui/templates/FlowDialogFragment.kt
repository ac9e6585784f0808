package com.cyvedor.app.messenger.ui.templates

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import kotlin.reflect.KProperty

abstract class FlowDialogFragment: DialogFragment() {

    private object ActivityDelegate {
        operator fun getValue(thisRef: FlowDialogFragment, property: KProperty<*>): ApplicationActivityMessenger? {
            return try {
                // the Fragment's own host activity, not the delegated property
                val activity = (thisRef as Fragment).activity ?: thisRef.context
                // A destroyed or foreign host yields null rather than a stale activity.
                val messenger: ApplicationActivityMessenger? = (activity as? ApplicationActivityMessenger)?.takeIf {
                    !it.isDestroyed
                }

                messenger
            } catch (e: Throwable) {
                null
            }
        }
    }

    private object ActionBarDelegate {
        operator fun getValue(thisRef: FlowDialogFragment, property: KProperty<*>): ActionBar? {
            // Resolves through the delegated activity, so a missing or destroyed host gives no
            // action bar.
            return thisRef.activity?.supportActionBar
        }
    }

    private class NavigationDelegate(private val hostId: Int) {
        operator fun getValue(thisRef: FlowDialogFragment, property: KProperty<*>): NavController? {
            // Looked up on every access; throws if the host has no view with this id.
            return thisRef.activity?.let { activity -> Navigation.findNavController(activity, hostId) }
        }
    }

    protected val activity: ApplicationActivityMessenger? by ActivityDelegate

    protected val actionBar: ActionBar? by ActionBarDelegate

    protected val applicationNavigation: NavController? by NavigationDelegate(R.id.applicationContainerMessenger)

    /**
     * Manage logic ourselves and return true to indicate that we handled pressing back.
     * Otherwise, return false to let the activity handle our response.
     */
    open fun onBackPressParent(): Boolean {
        val topParentChild = childFragmentManager.fragments.lastOrNull()

        // Give the top child a chance to handle the back press
        if (topParentChild is FlowDialogFragment && topParentChild.onBackPressParent()) {
            return true
        }

        // No child fragments exist that need to handle the back press, so handle the back press ourselves
        return onBackPressed()
    }

    protected fun hideKeyboard(): Boolean? {
        return activity?.let { activity ->
            val inputManager = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // check if no view has focus:
            val currentFocusedView = activity.currentFocus ?: View(activity)
            inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    protected fun showKeyboard(view: View): Boolean? {
        return activity?.let { activity ->
            val inputManager = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The flag 1 is SHOW_IMPLICIT; returns null when there is no usable host.
            inputManager.showSoftInput(view, 1)
        }
    }

    protected open fun onBackPressed(): Boolean {
        return false
    }

}
