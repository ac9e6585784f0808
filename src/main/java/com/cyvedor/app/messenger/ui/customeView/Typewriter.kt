package com.cyvedor.app.messenger.ui.customeView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that can type its text one character at a time ([animateText]); used for the
 * "is typing" / last-seen line of the chat toolbar. [mText] is the full text last requested, so a
 * caller can skip re-animating the same text.
 */
class Typewriter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Full text of the current or last animation (or of the last plain setText). */
    var mText: String? = null
        private set

    /** Milliseconds between two typed characters. */
    var characterDelay: Long = 50L

    private var index = 0

    // Both are read by setText, which the TextView constructor already calls before this class's
    // initialisers run: typing is then false and characterAdder still null.
    private var typing = false
    private var characterAdder: Runnable? = null

    init {
        characterAdder = Runnable { typeNext() }
    }

    private fun typeNext() {
        val full = mText ?: return
        index = (index + 1).coerceAtMost(full.length)
        showInternal(full.subSequence(0, index))
        if (index < full.length) characterAdder?.let { postDelayed(it, characterDelay) }
    }

    fun animateText(text: CharSequence?) {
        characterAdder?.let { removeCallbacks(it) }
        mText = text?.toString() ?: ""
        index = 0
        showInternal("")
        if (!mText.isNullOrEmpty()) characterAdder?.let { postDelayed(it, characterDelay) }
    }

    private fun showInternal(text: CharSequence) {
        typing = true
        try {
            setText(text, BufferType.NORMAL)
        } finally {
            typing = false
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!typing) {
            // A plain setText stops a running animation and becomes the current text.
            characterAdder?.let { removeCallbacks(it) }
            mText = text?.toString()
        }
        super.setText(text, type)
    }

    override fun onDetachedFromWindow() {
        characterAdder?.let { removeCallbacks(it) }
        // Shows the whole text if an animation was cut short.
        mText?.let { if (index < it.length) showInternal(it) }
        index = mText?.length ?: 0
        super.onDetachedFromWindow()
    }
}
