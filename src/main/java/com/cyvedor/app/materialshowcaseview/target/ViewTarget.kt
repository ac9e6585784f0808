package com.cyvedor.app.materialshowcaseview.target

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.view.View

/**
 * The view a showcase step points at. Built from a view id, it looks the view up in the
 * activity; when no view has that id (yet), the activity's whole window is the target.
 */
class ViewTarget(val view: View) {

    constructor(viewId: Int, activity: Activity) :
        this(activity.findViewById<View>(viewId) ?: activity.window.decorView)

    /** The view's bounds on the screen. */
    val bounds: Rect
        get() {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }

    /** The centre of the view on the screen. */
    val point: Point
        get() = bounds.let { Point(it.centerX(), it.centerY()) }
}
