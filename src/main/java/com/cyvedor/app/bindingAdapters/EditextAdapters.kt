/*
 * Binds an EditText's error to whether the bound text is blank, and makes a view's click toggle a
 * target view's visibility.
 */
package com.cyvedor.app.bindingAdapters

import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("passwordValidator", "error")
fun passwordValidator(editText: EditText, content: String?, error: String) {
    // Null content leaves any current error as it is.
    content?.let {
        if (content.isBlank())
            editText.error = error
        else
            editText.error = null
    }

}

@BindingAdapter("expandableClick")
fun expandDependedView(view: View, target: View?) {
    view.setOnClickListener {
        target?.apply {
            // INVISIBLE and GONE both become VISIBLE.
            when (visibility) {
                View.VISIBLE -> visibility = View.GONE
                View.GONE -> visibility = View.VISIBLE
                View.INVISIBLE -> visibility = View.VISIBLE
            }
        }

    }
}
