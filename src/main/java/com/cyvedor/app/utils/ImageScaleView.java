/*
 * An ImageView that scales its drawable up to cover the whole view and pins it to the top or
 * bottom edge, centred horizontally. The edge comes from the matrixType layout attribute. The
 * image matrix is recomputed in setFrame each time the view's bounds are assigned, before the
 * frame is applied. The platform honours an image matrix only when the view's scale type is
 * MATRIX.
 */
package com.cyvedor.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyvedor.app.R;

public class ImageScaleView extends AppCompatImageView {

    /**
     * The integer values match the attribute's values. fromValue falls back to TOP_CENTER for any
     * unknown number, e.g. 5.
     */
    private enum MatrixCropType {
        TOP_CENTER(0),
        BOTTOM_CENTER(1);

        private int mValue;

        MatrixCropType(int value) {
            mValue = value;
        }

        public static MatrixCropType fromValue(int value) {
            for (MatrixCropType type : values()) {
                if (type.mValue == value) {
                    return type;
                }
            }

            return MatrixCropType.TOP_CENTER;
        }
    }

    private MatrixCropType mMatrixType = MatrixCropType.TOP_CENTER;

    public ImageScaleView(Context context) {
        this(context, null);
    }

    public ImageScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // attrs is null when the view is created from code, and the crop type then stays
        // TOP_CENTER. A missing attribute reads as 0, which is also TOP_CENTER.
        if (attrs != null) {
            TypedArray a = context.getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.ImageScaleView, 0, 0);
            try {
                mMatrixType = MatrixCropType.fromValue(a.getInteger(R.styleable.ImageScaleView_matrixType, 0));
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        if (getDrawable() != null) {
            float viewWidth = r - l;
            float viewHeight = b - t;

            float drawableWidth = getDrawable().getIntrinsicWidth();
            float drawableHeight = getDrawable().getIntrinsicHeight();

            float scaleRatio = 1.f;

            // The drawable is only ever enlarged. If it is at least as big as the view in both
            // directions, the scale stays 1 and the image is cropped at its intrinsic size.
            // Example: view 400x300, drawable 200x200, ratios 2 and 1.5, max 2, so the drawable
            // becomes 400x400.
            if (viewWidth > drawableWidth || viewHeight > drawableHeight) {
                float widthRatio = viewWidth / drawableWidth;
                float heightRatio = viewHeight / drawableHeight;

                scaleRatio = Math.max(widthRatio, heightRatio);
            }

            float newDrawableWidth = drawableWidth * scaleRatio;
            float newDrawableHeight = drawableHeight * scaleRatio;
            float dx;

            Matrix matrix = getImageMatrix();
            matrix.setScale(scaleRatio, scaleRatio, 0f, 0f);

            // dx is negative when the scaled drawable is wider than the view, which centres the
            // horizontal crop. Example: view 300x400, drawable 200x200, scale max(1.5, 2) = 2
            // gives 400x400 and dx = -50. For BOTTOM_CENTER the vertical shift 400 - 400 = 0 here;
            // with the earlier 400x300 view it is -100, showing the bottom 300 rows.
            switch (mMatrixType) {
                case TOP_CENTER:
                    dx = (viewWidth - newDrawableWidth) / 2;
                    matrix.postTranslate(dx, 0);
                    break;
                case BOTTOM_CENTER:
                    dx = (viewWidth - newDrawableWidth) / 2;
                    matrix.postTranslate(dx, viewHeight - newDrawableHeight);
                    break;
            }

            setImageMatrix(matrix);
        }

        // Runs after the matrix is set, so the frame change is applied with the new matrix already
        // in place.
        return super.setFrame(l, t, r, b);
    }
}
