package com.cyvedor.app.messenger.call.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.cyvedor.app.R

/**
 * The call screen's Material theme: the app's blue and amber on a light background (the call
 * card draws black text, so there is no dark variant).
 */
@Composable
fun WebrtcSampleComposeTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = colorResource(R.color.colorPrimary),
            primaryVariant = colorResource(R.color.colorPrimaryDark),
            secondary = colorResource(R.color.colorAccent),
            error = colorResource(R.color.errorColor),
        ),
        content = content,
    )
}
