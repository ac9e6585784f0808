/*
 * Base dialog fragment that exposes its host activity, action bar and application NavController
 * through property delegates that are recomputed on every read. It forwards back presses down the
 * chain of nested fragments. The keyboard helpers go through the resolved activity, so every
 * derived value and helper yields null once there is no live host of the expected activity type.
 */
package com.cyvedor.app.ui.templates

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.cyvedor.app.ApplicationActivity
import com.cyvedor.app.R
import kotlin.reflect.KProperty

abstract class FlowDialogFragment : DialogFragment() {

    protected val activity: ApplicationActivity? by ActivityDelegate
    protected val actionBar: ActionBar? by ActionBarDelegate
    protected val applicationNavigation: NavController? by NavigationDelegate(R.id.applicationContainer)

    /**
     * Asks the most recently added child first and short-circuits. If child B handles the press,
     * parent A's own onBackPressed is never called. A child of another type counts as not handling
     * it.
     */
    open fun onBackPressParent(): Boolean {
        val currentFragment = childFragmentManager.fragments.lastOrNull()
        return (currentFragment as? FlowDialogFragment)?.onBackPressParent() == true || onBackPressed()
    }

    protected open fun onBackPressed(): Boolean {
        return false
    }

    protected fun hideKeyboard(): Boolean? {
        return activity?.run {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With nothing focused, a new unattached View stands in, and its window token is null.
            val view = currentFocus ?: View(this)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    protected fun showKeyboard(view: View): Boolean? {
        return activity?.run {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Falls back to the fragment's context when no activity is attached. It gives null for any
     * other activity type, for a destroyed activity, or when anything is thrown.
     */
    private object ActivityDelegate {
        operator fun getValue(thisRef: FlowDialogFragment, property: KProperty<*>): ApplicationActivity? {
            return try {
                // Fragment's own host activity, not the typed property above
                var contextHolder: Context? = thisRef.getActivity()
                if (contextHolder == null)
                    contextHolder = thisRef.context
                (contextHolder as? ApplicationActivity)?.takeIf {
                    !it.isDestroyed
                }
            } catch (ignored: Throwable) {
                null
            }
        }
    }

    private object ActionBarDelegate {
        operator fun getValue(thisRef: FlowDialogFragment, property: KProperty<*>): ActionBar? {
            return thisRef.activity?.supportActionBar
        }
    }

    private class NavigationDelegate(@IdRes private val hostId: Int) {
        operator fun getValue(thisRef: FlowDialogFragment, property: KProperty<*>): NavController? {
            return thisRef.activity?.let {
                // Unlike the activity lookup, errors from finding the host view or its
                // NavController are not caught here.
                Navigation.findNavController(it, hostId)
            }
        }
    }

}
