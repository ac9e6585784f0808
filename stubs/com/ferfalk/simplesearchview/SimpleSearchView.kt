/*
 * Stand-in for SimpleSearchView (com.ferfalk.simplesearchview), which no registry here serves: a
 * search bar (a text field over the toolbar) with the members the app calls. The menu item opens
 * it; typing reports each change, the keyboard's search action submits, closing clears it.
 */
package com.ferfalk.simplesearchview

import android.content.Context
import android.graphics.Point
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

class SimpleSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
        fun onQueryTextCleared(): Boolean
    }

    interface SearchViewListener {
        fun onSearchViewShown()
        fun onSearchViewClosed()
        fun onSearchViewShownAnimation()
        fun onSearchViewClosedAnimation()
    }

    /** Where the reveal animation starts: by default the right end of the bar. */
    var revealAnimationCenter: Point? = null
        get() = field ?: Point(width, height / 2).also { field = it }

    private val editText = EditText(context).apply {
        isSingleLine = true
        id = context.resources.getIdentifier("searchEditText", "id", context.packageName)
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        hint = context.getString(android.R.string.search_go)
    }
    private var queryListener: OnQueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // In this stub, onQueryTextCleared fires whenever the text becomes empty, even by
                // deleting it; SimpleSearchView fires it from its clear button.
                if (text.isEmpty()) queryListener?.onQueryTextCleared()
                queryListener?.onQueryTextChange(text)
            }
        })
        editText.setOnEditorActionListener { _, _, _ ->
            queryListener?.onQueryTextSubmit(editText.text.toString())
            true
        }
    }

    fun setMenuItem(menuItem: MenuItem) {
        menuItem.setOnMenuItemClickListener {
            showSearch(true)
            true
        }
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        queryListener = listener
    }

    fun setOnSearchViewListener(listener: SearchViewListener?) {
        searchViewListener = listener
    }

    /**
     * No reveal animation runs here: the bar just appears and onSearchViewShownAnimation is called
     * at once, where the library calls it when its animation ends.
     */
    fun showSearch(animate: Boolean) {
        visibility = VISIBLE
        editText.requestFocus()
        searchViewListener?.onSearchViewShown()
        if (animate) searchViewListener?.onSearchViewShownAnimation()
    }
}
