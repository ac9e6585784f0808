/*
 * Stand-in for SimpleSearchView's DimensUtils (see SimpleSearchView.kt).
 */
package com.ferfalk.simplesearchview.utils

import android.content.Context
import kotlin.math.roundToInt

object DimensUtils {
    @JvmStatic
    fun convertDpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
