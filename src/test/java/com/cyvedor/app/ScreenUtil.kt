/*
 * Test helpers that read a view hierarchy: they gather visible texts, find a view by its exact
 * text, list every view lazily, list visible fragments indented by nesting depth, and draw a view
 * into a PNG file. A ComposeView is never walked as a ViewGroup. Its text comes from its semantics
 * tree through composeTexts and is tagged "[compose]". No state is kept between calls.
 */
package com.cyvedor.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

/** Shown and inside the window (not on a page scrolled away). */
fun View.onScreen() = isShown && getGlobalVisibleRect(android.graphics.Rect())

/** Test-side helpers: what is on screen, and a PNG of it. */
object ScreenUtil {
    // Walks depth first and returns texts in that order. A view that is INVISIBLE or GONE is
    // skipped together with everything under it, and empty texts are left out.
    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            when (v) {
                is ComposeView -> out += composeTexts(v).map { "[compose] $it" }
                is TextView -> if (v.text.isNotEmpty()) out += v.text.toString()
            }
            // The children of a ComposeView are not walked, so its text is only the semantics text
            // already added above.
            if (v is ViewGroup && v !is ComposeView) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The first visible TextView under [root] that shows [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        // The search returns as soon as any child subtree gives a match, so the earliest match in
        // depth-first order wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    // Lazy and depth first, starting with root itself. It applies no visibility filter.
    fun viewsUnder(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(viewsUnder(root.getChildAt(i)))
    }

    fun composeTexts(view: ComposeView): List<String> {
        // Only the direct children are checked for the test root. If none of them is one, for
        // example before composition, the result is empty.
        val owner = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<ViewRootForTest>().firstOrNull()
            ?: return emptyList()
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            // The tree is unmerged, so every string of each node's Text list is added separately.
            if (SemanticsProperties.Text in n.config) out += n.config[SemanticsProperties.Text].map { it.text }
            n.children.forEach(::walk)
        }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    fun visibleFragments(activity: FragmentActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(f: Fragment, depth: Int) {
            // A hidden fragment hides its children too. Each level adds two spaces, so a child of
            // a top-level fragment is listed as "  ChildName".
            if (!f.isVisible) return
            out += "  ".repeat(depth) + f.javaClass.simpleName
            f.childFragmentManager.fragments.forEach { walk(it, depth + 1) }
        }
        activity.supportFragmentManager.fragments.forEach { walk(it, 0) }
        return out
    }

    fun screenshot(view: View, file: File): File {
        // Uses the view's laid-out size. With a width or height of zero, such as before layout,
        // createBitmap throws.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect. The same file is returned so it
        // can be used directly.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
