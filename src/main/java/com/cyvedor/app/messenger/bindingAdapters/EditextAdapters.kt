/*
 * Binding adapters that set an EditText error from its content and let a click toggle another
 * view's visibility.
 */
package com.cyvedor.app.messenger.bindingAdapters

import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["passwordValidator", "error"])
fun EditText.passwordValidator(
    content: String?,
    error: String
){
    // Only non-null blank content sets the error; null content clears it, as non-blank text does.
    if (content != null && content.isBlank()) {
        this.error = error
    } else {
        this.error = null
    }
}

@BindingAdapter("expandableClick")
fun View.expandDependedView(target: View?){
    this.setOnClickListener {
        if (target != null) {
                // An invisible target counts as hidden and turns visible; a null target ignores
                // clicks.
                when(target.visibility){
                    View.VISIBLE -> target.visibility = View.GONE
                    View.GONE -> target.visibility = View.VISIBLE
                    View.INVISIBLE -> target.visibility = View.VISIBLE
                }
        }
    }
}
