/*
 * Loads the bundled emojis raw resource into a JSONArray on a background thread. The resource is
 * read as UTF-8 in 1024-char chunks into a StringWriter and then parsed. emojiList holds an empty
 * array until parsing succeeds, so readers see no emojis before loading finishes or if it fails.
 */
package com.cyvedor.app.messenger.utils

import android.content.Context
import com.cyvedor.app.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.io.Writer
import org.json.JSONArray
import org.json.JSONException

/**
 * A utility class for loading Emojies.
 *
 */
object EmojiLoader {
     /**
      * Starts empty; loadEmojies replaces the whole array once parsing succeeds.
      */
     var emojiList: JSONArray = JSONArray()

    fun loadEmojies(context: Context) {
        // Returns at once, and the read and parse run on a new thread, so callers cannot expect
        // emojiList to be filled when this returns.
        object : Thread() {
            override fun run() {
                super.run()
                val stream: InputStream = context.getResources().openRawResource(R.raw.emojis)
                val writer: Writer = StringWriter()
                val buffer = CharArray(1024)
                try {
                    val reader: Reader? = try {
                        BufferedReader(InputStreamReader(stream, "UTF-8"))
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        null
                    }
                    var n: Int
                    while (reader!!.read(buffer).also { n = it } != -1) {
                        writer.write(buffer, 0, n)
                    }
                    try {
                        // On malformed JSON the previous array stays in place.
                        emojiList = JSONArray(writer.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }.start()
    }
}
