/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves: the
 * layouts and binding adapters only need the view type, so it is a plain image view (the served
 * io.getstream:photoview continuation keeps its PhotoView final and its attacher internal).
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle)
