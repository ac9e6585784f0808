package com.cyvedor.app.messenger.bindingAdapters

import androidx.databinding.BindingAdapter
import com.cyvedor.app.messenger.ui.customeView.Typewriter

@BindingAdapter("animated_text")
fun Typewriter.animate(text: String?) {
    if (text != null) {
        //Not to reAnimate if it was set before!
        if (this.mText != text)
            this.animateText(text)
    } else {
        this.setText("")
    }
}
