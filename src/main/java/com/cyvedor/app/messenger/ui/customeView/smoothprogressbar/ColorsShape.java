/*
 * Draws a horizontal line through the vertical center of the shape's width, split into equal
 * segments, one per color in array order, using the given stroke width. It changes the passed
 * paint's stroke width and color.
 */
package com.cyvedor.app.messenger.ui.customeView.smoothprogressbar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

public class ColorsShape extends Shape {

    private float mStrokeWidth;
    private int[] mColors;


    public ColorsShape(float strokeWidth, int[] colors) {
        super();
        mStrokeWidth = strokeWidth;
        mColors = colors;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    public int[] getColors() {
        return mColors;
    }

    public void setColors(int[] colors) {
        mColors = colors;
    }


    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Example: with 4 colors and a width of 200, each segment is 50 pixels wide, covering
        // 0–50, 50–100 and so on. An empty array draws nothing.
        float colorWidth = 1f/ mColors.length;
        paint.setStrokeWidth(mStrokeWidth);
        int index = 0;
        for (int color : mColors) {
            paint.setColor(color);
            // Pre-incrementing `index` makes each segment end where the next one starts.
            canvas.drawLine(index * colorWidth * getWidth() , getHeight()/2f, ++index * colorWidth * getWidth(),
                    getHeight()/2f, paint);
        }
    }
}
