/*
 * Resolves color and drawable resources through the fragment's context; requireContext throws
 * IllegalStateException when the fragment is not attached.
 */
package com.cyvedor.app.messenger.extention

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.getColor(@ColorRes resource: Int) = ContextCompat.getColor(requireContext(),resource)
fun Fragment.getDrawable(@DrawableRes resource: Int): Drawable? = ContextCompat.getDrawable(requireContext(), resource)
