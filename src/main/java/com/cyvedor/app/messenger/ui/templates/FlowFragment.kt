/*
 * Every helper goes through messengerActivity, so each one yields null when the fragment is
 * detached, when it is hosted by another activity, or when the host is destroyed. Back presses
 * travel down the child fragment stack before this fragment gets to handle them.
 */
package com.cyvedor.app.messenger.ui.templates

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger

/**
 * The Fragment twin of FlowDialogFragment: typed access to the messenger host activity, its
 * action bar and top-level navigation, keyboard helpers and the nested back-press chain.
 */
abstract class FlowFragment : Fragment() {

    /** The host activity while it is a live ApplicationActivityMessenger, else null. */
    protected val messengerActivity: ApplicationActivityMessenger?
        get() = ((activity ?: context) as? ApplicationActivityMessenger)?.takeIf { !it.isDestroyed }

    protected val actionBar: ActionBar?
        get() = messengerActivity?.supportActionBar

    /**
     * Uses the controller of the applicationContainerMessenger view in the host activity, not a
     * controller belonging to this fragment.
     */
    protected val applicationNavigation: NavController?
        get() = messengerActivity?.let { Navigation.findNavController(it, R.id.applicationContainerMessenger) }

    open fun onBackPressParent(): Boolean {
        // Only the last-added child is asked, and it recurses into its own children first. The
        // deepest FlowFragment therefore gets the first chance, and this fragment's onBackPressed
        // runs only if no child consumed the press.
        val topParentChild = childFragmentManager.fragments.lastOrNull()
        if (topParentChild is FlowFragment && topParentChild.onBackPressParent()) {
            return true
        }
        return onBackPressed()
    }

    /**
     * Subclasses return true to consume the back press; false passes it on to the caller.
     */
    protected open fun onBackPressed(): Boolean {
        return false
    }

    protected fun hideKeyboard(): Boolean? {
        return messengerActivity?.let { activity ->
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Falls back to a new unattached View when nothing has focus, so the call always has a
            // view to take the token from.
            val currentFocusedView = activity.currentFocus ?: View(activity)
            inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    protected fun showKeyboard(view: View): Boolean? {
        return messengerActivity?.let { activity ->
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT requests the keyboard without forcing it. The result is null when
            // there is no live messenger activity.
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
