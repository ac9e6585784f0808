/*
 * Extension helpers that unwrap a Context to its Activity and scale dp to pixels by display
 * density.
 */
package zenrora.gallerylib.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.DisplayMetrics

fun Context.activity(): Activity {
    var context = this
    while (context !is Activity) {
        // A context that is neither an Activity nor a ContextWrapper makes the !! throw.
        context = (context as? ContextWrapper)!!.baseContext
    }
    return context
}

fun Int.dpToPx(displayMetrics: DisplayMetrics): Int {
    // Truncates, e.g. 10 at density 2.625 gives 26.
    return (this * displayMetrics.density).toInt()
}
