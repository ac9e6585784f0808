/*
 * Builds Android intents that hand content or links to other apps, and offers one clipboard
 * helper. Each function stands alone and starts its activity at once, so none keeps state or needs
 * a call order.
 */
package com.cyvedor.app.messenger.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.cyvedor.app.App
import com.cyvedor.app.R

object SocialIntent {

    data class EntryStruct(
        val title: String?,
        val shareBody: String?,
        val url: String?
    )

    fun shareVideo(context: Context, uri: Uri?, text: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "video/*"
        context.startActivity(shareIntent)
    }

    fun openCallIntent(context: Context, phone: String) {
        val callIntent = Intent().apply {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call.
            action = Intent.ACTION_DIAL
            data = Uri.parse("tel: $phone")
        }
        context.startActivity(callIntent)
    }

    fun openInstagram(context: Context, instagram: String) {
        val uri = Uri.parse("http://instagram.com/_u/$instagram")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)

        // Limiting the intent to the Instagram package makes startActivity throw when that app is
        // missing, which triggers the fallback below: the plain profile URL without the _u
        // segment, opened by any handler.
        likeIng.setPackage("com.instagram.android")
        try {
            context.startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/$instagram")
                )
            )
        }
    }

    fun openTelegram(context: Context, telegram: String) =
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$telegram"))
        )

    /**
     * Share text to other Apps
     */
    fun shareText(activity: Activity, title: String?, shareBody: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // The chooser title comes from R.string.share_using, and a null subject or body is passed
        // through as given.
        activity.startActivity(
            Intent.createChooser(
                shareIntent,
                activity.resources.getString(R.string.share_using)
            )
        )
    }

    /**
     * Jump to whatsapp chat
     */
    fun whatsapp(number: String, context: Context, text: String = "") {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    String.format(
                        "https://api.whatsapp.com/send?phone=%s&text=%s",
                        number,
                        text
                    )
                )
            )
        )
    }

    /**
     * Open Url with browser
     */
    fun openUrl(activity: AppCompatActivity, url: String?) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        )
    }

    fun copyToClipBoard(text: String) {
        // Uses the App singleton rather than a caller's Context; if the service lookup gives null,
        // the copy is skipped without error.
        val clipboardManager =
            App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("", text)
        clipboardManager?.setPrimaryClip(clipData)
    }
}
