/*
 * Reads screen size and density from an Activity or Context and converts between dp and pixels,
 * for sizing grid items. getItemWidth takes the window width from getScreenResolution, can
 * subtract 25 dp of padding through convertDpToPixel, and divides by the column count. The size
 * lookups fall back on failure: getScreenResolution to 500 by 960, and getScreenWidth and
 * getScreenHeight to 0. On API 30 and later, the Activity overloads subtract system bar insets
 * from the window bounds. Earlier versions read the display metrics instead.
 */
package zenrora.gallerylib.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets

import androidx.appcompat.app.AppCompatActivity

class ScreenSizeUtils {
    fun getItemWidth(
        activity: AppCompatActivity,
        numOfColumn: Double,
        isPadding: Boolean
    ): Double {
        val width = getScreenResolution(activity)[0].toDouble()
        // Example: at 1080 px wide and 420 dpi with padding, 25 dp is round(25 × 2.625) = 66 px,
        // so three columns give (1080 − 66) / 3 = 338.0.
        return (width - if (isPadding) convertDpToPixel(25f).toDouble() else 0.0) / numOfColumn
    }

    fun getResolutionDensity(activity: AppCompatActivity): Float {
        val metrics = activity.resources.displayMetrics
        return metrics.density
    }

    fun getScreenResolution(activity: AppCompatActivity): IntArray {
        val resolution = intArrayOf(500, 960)
        try {
            val size = Point()
            activity.getWindowManager().getDefaultDisplay().getSize(size)
            resolution[0] = size.x
            resolution[1] = size.y
        } catch (e: Exception) {
        }
        return resolution
    }

    fun getScreenWidth(context: Context): Int {
        val displayMetrics: DisplayMetrics
        var ctr = 0
        try {
            // Uses Resources display metrics with no inset handling, and returns 0 if this throws.
            displayMetrics = context.resources.displayMetrics
            ctr = displayMetrics.widthPixels
        } catch (e: Exception) {

        }
        return ctr
    }

    fun getScreenWidth(activity: Activity): Int {
        var screenWidthPx = 0
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val insets =
                    windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                screenWidthPx = windowMetrics.bounds.width() - insets.left - insets.right
            } else {
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                screenWidthPx = metrics.widthPixels
            }
        } catch (e: Exception) {

        }

        return screenWidthPx
    }

    fun getScreenHeight(activity: Activity): Int {
        var screenHeightPx = 0
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val insets =
                    windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                screenHeightPx = windowMetrics.bounds.height() - insets.bottom - insets.top
            } else {
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                screenHeightPx = metrics.heightPixels
            }
        } catch (e: Exception) {

        }

        return screenHeightPx
    }


    fun convertPixelsToDp(px: Float): Float {
        val resources: Resources = Resources.getSystem()
        val metrics: DisplayMetrics = resources.getDisplayMetrics()
        // Uses the system Resources with densityDpi/160 as the scale, and rounds to whole dp. For
        // example, 100 px at 420 dpi gives round(38.1) = 38.
        val dp = Math.round(px / (metrics.densityDpi / 160f))
        return dp.toFloat()
    }

    fun convertDpToPixel(dp: Float): Float {
        val resources: Resources = Resources.getSystem()
        val metrics: DisplayMetrics = resources.getDisplayMetrics()
        // Rounds to whole pixels before returning, so the result is always integral.
        val px = Math.round(dp * (metrics.densityDpi / 160f))
        return px.toFloat()
    }
}
