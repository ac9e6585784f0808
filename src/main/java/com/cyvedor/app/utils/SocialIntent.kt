/*
 * Opens outside apps and screens: the dialer, Instagram, Telegram, WhatsApp, a share chooser, a
 * URL, a map search and the in-app messenger. Each function builds an Intent and starts it at once
 * on the given Context or Activity. Only openInstagram catches ActivityNotFoundException, so in
 * the others a missing handler throws to the caller.
 */
package com.cyvedor.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger

object SocialIntent {

    data class EntryStruct(val title: String?, val shareBody: String?, val url: String?)


    fun openCallIntent(
        context: Context,
        phone: String,
    ){
        val intent = Intent()
        /**
         * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
         */
        intent.action= Intent.ACTION_DIAL
        intent.data= Uri.parse("tel: $phone")
        context.startActivity(intent)
    }

    fun openInstagram(context: Context, instagram: String) {
        val uri: Uri = Uri.parse("http://instagram.com/_u/$instagram")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        // Limiting the intent to the Instagram app makes startActivity throw when that app is
        // missing, and the catch then opens the web profile.
        likeIng.setPackage("com.instagram.android")
        try {
            context.startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$instagram")))
        }
    }

    fun openTelegram(context: Context, telegram: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$telegram")))
    }

    fun shareText(activity: Activity, title: String?, shareBody: String?) {
        val sharingIntent = Intent(android.content.Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title)
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody)
        // The chooser lets the user pick the target app, under the share_using title.
        activity.startActivity(Intent.createChooser(sharingIntent, activity.resources.getString(R.string.share_using)))
    }

    fun whatsapp(number: String, context: Context, text: String = "") {
        context.startActivity(
                Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(
                                String.format("https://api.whatsapp.com/send?phone=%s&text=%s",
                                        number,
                                        text
                                )
                        )
                )
        )
    }

    fun openUrl(activity: AppCompatActivity, url: String?) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        activity.startActivity(i)
    }

    fun direction(context: Context, lat: String?, lng: String?, title: String?) {
        // The q query asks the map app to search the coordinates, with the title in parentheses as
        // the label; for example, 35.7, 51.4 and Shop give geo:0,0?q=35.7,51.4 (Shop).
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$lat,$lng ($title)")))
    }

    
    fun startMessengerForSupport(activity: Activity, name: String, phone: String) {
        val messengerIntent = Intent(activity, ApplicationActivityMessenger::class.java)
        // These extra key strings must match the names the messenger activity reads.
        messengerIntent.putExtra("default_fragment", "ContactListFragment")
        messengerIntent.putExtra("market_support_name_key", name)
        messengerIntent.putExtra("market_support_phone_key", phone)
        // If the messenger activity is already in the task, the activities above it are closed
        // instead of a new copy being stacked on top.
        messengerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(messengerIntent)
    }

}
