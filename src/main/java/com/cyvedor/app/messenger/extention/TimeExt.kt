package com.cyvedor.app.messenger.extention

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

// Accepts only the +03:30 and +04:30 offsets of the device's time zone; anything else throws.
fun currentTimeCheckTimeZone(): Long {
    return try {
        // The "z" pattern yields text like GMT+03:30; an offset without "+" makes index 1 throw.
        val df = SimpleDateFormat("z", Locale.getDefault())
        val tz = TimeZone.getTimeZone("GMT")
        val dateZone = df.format(Calendar.getInstance(tz, Locale.getDefault()).time)
        return when (dateZone.split("+")[1]) {
            "03:30" -> {
                System.currentTimeMillis()
            }
            "04:30" -> {
                // Subtracts one hour, expressed in milliseconds.
                System.currentTimeMillis() - 3600 * 1000L
            }
            else -> {
                throw Exception()

            }
        }

    } finally {
    }
}
