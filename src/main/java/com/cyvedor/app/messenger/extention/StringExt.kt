/*
 * Decodes a Base64 string and reads the bytes as UTF-8 text.
 */
package com.cyvedor.app.messenger.extention

import android.util.Base64
import java.nio.charset.Charset

fun String.decode() = Base64.decode(this , Base64.DEFAULT).toString(Charset.forName("UTF-8"))
