/*
 * Maps a visibility flag to View.VISIBLE or View.GONE.
 */
package com.cyvedor.app.messenger.ui.templates

import android.view.View

open class BaseUiState {
    fun getViewVisibility(isVisible: Boolean): Int {
        return if (isVisible) View.VISIBLE else View.GONE
    }
}
