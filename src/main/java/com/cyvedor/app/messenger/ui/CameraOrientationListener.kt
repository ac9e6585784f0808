/*
 * Receives device orientation readings at normal sensor delay and writes snapped orientation
 * values back into fields of the owning CameraActivity.
 */
package com.cyvedor.app.messenger.ui

import android.hardware.SensorManager
import android.view.OrientationEventListener

class CameraOrientationListener(private val activity: CameraActivity) :
    OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {

    override fun onOrientationChanged(iAngle: Int) {
        // Snaps the angle, in 15 degree steps, to the nearest quarter rotation
        val iOffset = intArrayOf(
            0, 0, 0, 90, 90, 90,
            90, 90, 90, 180, 180, 180,
            180, 180, 180, 270, 270, 270,
            270, 270, 270, 0, 0, 0
        )

        // A reading of -1 is the listener's unknown orientation, reported when the device lies
        // flat, so the earlier values are kept.
        if (iAngle == -1) return

        // Angles 0 to 359 divided by 15 give indexes 0 to 23; for example 100 / 15 = 6 gives 90
        // and 350 / 15 = 23 gives 0.
        val i = iOffset[iAngle / 15]
        if (activity.iOrientation != i) {
            activity.iOrientation = i
            // mOrientation is set only for 0, 270 and 90, so at 180 it keeps its earlier value.
            if (activity.iOrientation == 0) {
                activity.mOrientation = 90
            } else if (activity.iOrientation == 270) {
                activity.mOrientation = 0
            } else if (activity.iOrientation == 90) {
                activity.mOrientation = 180
            }
        }
        // Runs on every reading, even when the snapped orientation has not changed.
        activity.mPhotoAngle = activity.normalize(iAngle)
    }
}
