/*
 * Runs the binding changes, then pushes them onto the views immediately.
 */
package com.cyvedor.app.messenger.extention

import androidx.databinding.ViewDataBinding

inline fun <T : ViewDataBinding> T.executeWithAction(block: T.() -> Unit)
        = this.run {
    block()
    executePendingBindings()
}
