/*
 * Starts a looping shine on a view by loading the left_to_right animation resource and playing it
 * on that view.
 */
package com.cyvedor.app.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.cyvedor.app.R

object AnimUtils {
    fun shineAnimation(view: View) {


        val shineAnim = AnimationUtils.loadAnimation(
            view.context,
            R.anim.left_to_right
        )


        // This is set before startAnimation, so the animation repeats from its first run until the
        // view's animation is cleared.
        shineAnim.repeatCount = Animation.INFINITE
        view.startAnimation(shineAnim)

        shineAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}
        })


    }
}
