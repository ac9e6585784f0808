/*
 * Draws its children turned by a multiple of 90 degrees. `setViewRotation` only stores the number
 * of quarter turns, for example 450 becomes 810 % 360 = 90 and then 1. The new angle takes effect
 * at the next measure and draw. For quarter and three-quarter turns, `onMeasure` measures with the
 * width and height specs swapped, and `dispatchDraw` transforms the canvas before drawing the
 * children.
 */
package com.cyvedor.app.messenger.ui.customeView.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that rotates all of the content children at defined angle.
 */
public class MarkerRotationLayout extends FrameLayout {
    // Rotation angle {0..3} x 90 deg
    private int mRotation;

    public MarkerRotationLayout(final Context context) {
        super(context);
    }

    public MarkerRotationLayout(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MarkerRotationLayout(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Example: a 100-wide, 40-tall space is measured as 40 wide and 100 tall, then reported
        // back as at most 100 by 40.
        if (mRotation == 1 || mRotation == 3) {
            // Swapped for sideways layout
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Sets rotation angle.
     */
    public void setViewRotation(final int angle) {
        // Range of angle accepted 0..360 & range of mRotation 0..3
        mRotation = ((angle + 360) % 360) / 90;
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {
        // Zero draws straight through with no canvas change.
        if (mRotation == 0) {
            super.dispatchDraw(canvas);
            return;
        }

        // Each canvas call transforms the calls that follow it, so the order of the translate,
        // rotate and translate steps is significant. A positive angle turns the content clockwise.
        if (mRotation == 1) {
            // 90 deg
            canvas.translate(getWidth(), 0);
            canvas.rotate(90, getWidth() / 2.0f, 0);
            canvas.translate(getHeight() / 2.0f, getWidth() / 2.0f);
        } else if (mRotation == 2) {
            // 180 deg
            canvas.rotate(180, getWidth() / 2.0f, getHeight() / 2.0f);
        } else {
            // 270 deg
            canvas.translate(0, getHeight());
            canvas.rotate(270, getWidth() / 2.0f, 0);
            canvas.translate(getHeight() / 2.0f, -getWidth() / 2.0f);
        }

        // The children are drawn through the transformed canvas.
        super.dispatchDraw(canvas);
    }
}
