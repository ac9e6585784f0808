/*
 * Holds stateless text helpers: phone normalization toward 98-prefixed numbers, number and date
 * formatting, duration strings, Persian date conversion, drawable tinting and a typeface span. The
 * date helpers build on timestampTimeFormat, which displayTimestampTimeFormat and
 * toPersianDateTime call once per field. The duration helpers split seconds and pad each part with
 * twoDigitString.
 */
package com.cyvedor.app.messenger.utils

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TextEditor {

    fun convertPhoneToNationalFormat(phone: String?): String? {
        val phoneUtil = PhoneNumberUtil.getInstance()

        return try {
            // Parses with IR as the default region, so a national number such as 09123456789 comes
            // out in E.164 as +989123456789; input it cannot parse is logged and gives null.
            val swissNumberProto: Phonenumber.PhoneNumber = phoneUtil.parse(phone, "IR")
            phoneUtil.format(swissNumberProto, PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
            null
        }
    }

    /**
     * Convert number to comma separated form
     */
    fun commaSeparator(wallet: Int): String {
        // Grouping follows the device default locale, so 1234567 becomes 1,234,567 under an
        // English locale.
        val formatter: NumberFormat = NumberFormat.getInstance()
        return formatter.format(wallet)
    }

    fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // color is a color resource id, resolved through the TextView's context; SRC_IN keeps each
        // drawable's shape and replaces its colour. Empty slots among the four compound drawables
        // are null and skipped.
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(textView.context, color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /**
     * convert single digit to two digit
     * @param number get single digit like 2
     * @return 02 in String
     */
    fun twoDigits(number: Int): String =
        "${(if (number.toString().length == 1) "0" else "")}$number"

    /**
     * convert various forms of phone number from user
     * into standard mobile phone number in this form
     * 98XXXXXXXXXX
     */
    fun convertToStandardMobileNumber(number: String): String {

        // Length picks the prefix style. For example, 9123456789 (10), 09123456789 (11),
        // +989123456789 (13) and 00989123456789 (14) all give 989123456789. If a length's
        // conditions do not match, the input falls through to the trim at the end.
        when (number.length) {
            10 -> {
                return "98$number"
            }

            11 -> {
                if (number[0] == '0') return "98" + number.substring(1)
            }

            12 -> {
                if ((number.substring(0, 2) == "98") && (number[3] != '0')) return "98" + number.substring(
                    2
                )
            }

            13 -> {
                if ((number.substring(0, 2) == "98") && (number[2] == '0')) return "98" + number.substring(
                    3
                )
                if ((number.substring(0, 3) == "+98") && (number[3] != '0')) return number.substring(1)
                if ((number.substring(0, 3) == "098") && (number[3] != '0')) return "98" + number.substring(
                    3
                )
            }

            14 -> {
                if ((number.substring(0, 4) == "0098") && (number[4] != '0')) return "98" + number.substring(
                    4
                )
                // Example: +9809123456789 passes this check, and substring(4) drops both the +98
                // and the 0.
                if ((number.substring(0, 3) == "+98") && (number[3] == '0')) return "98" + number.substring(
                    4
                )
                if ((number.substring(0, 3) == "098") && (number[3] == '0')) return "98" + number.substring(
                    4
                )
            }

            15 -> {
                if ((number.substring(0, 4) == "0098") && (number[4] == '0')) return "98" + number.substring(
                    5
                )
            }

            else -> {}
        }

        // Only unmatched input reaches this line, and it is returned with leading and trailing
        // characters up to space removed, so it may not be in 98 form.
        return number.trim { it <= ' ' }
    }


    /**
     * Timestamp conversion
     * @param timestamp time as timestamp like 1521791254000
     * @param format expected format like yyyy/MM/dd
     * @param local language like en, fa
     * @return expected format as String
     */
    @JvmStatic
    fun timestampTimeFormat(timestamp: Long?, format: String?, local: String?): String {
        return if (timestamp == null) {
            ""
        } else {
            // SimpleDateFormat uses the device default time zone, so the same timestamp can show a
            // different day on another device.
            val formatter = SimpleDateFormat(format, Locale(local))
            formatter.format(Date(timestamp))
        }
    }

    /**
     * Convert timestamp to local date time
     */
    fun displayTimestampTimeFormat(timestamp: Long, local: String?): String {
        // month name in the requested locale
        val dateFormat = SimpleDateFormat("MMM", Locale(local))

        val mDay = timestampTimeFormat(timestamp, "dd", local = "fa")
        val mMonth = dateFormat.format(timestamp)
        val mHour = timestampTimeFormat(timestamp, "HH:mm", local = "fa")
        return "$mDay $mMonth $mHour"
    }

    @Throws(ParseException::class)
    fun getMilliFromDate(strDate: String?): Long {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
        // A null strDate leaves date null, so the !! below throws NullPointerException; text
        // without an offset such as +0330 throws ParseException.
        val date = strDate?.let { format.parse(it) }
        return date!!.time
    }

    /**
     * Convert second to reading format
     */
    fun getDurationString(seconds: Int): String {
        // Example: 3725 gives hours 1, minutes 2, seconds 5, and from here on the local seconds
        // shadows the parameter. The result lists seconds first: 05 : 02 : 01.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val seconds = seconds % 60

        return twoDigitString(seconds)
            .toString() + " : " + twoDigitString(minutes) + " : " + twoDigitString(hours)
    }

    fun getDurationStringRtl(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val seconds = seconds % 60

        // Same split as getDurationString but with hours first, so 3725 gives 01 : 02 : 05.
        return twoDigitString(hours)
            .toString() + " : " + twoDigitString(minutes) + " : " + twoDigitString(seconds)
    }

    fun twoDigitString(number: Int): String {

        if (number == 0) {
            return "00"
        }

        // number / 10 == 0 catches 1 through 9, so 7 becomes 07, while 10 and above come back
        // unchanged.
        if (number / 10 == 0) {
            return "0$number"
        }
        return number.toString()
    }

    /**
     * Convert DateTime in default Locale to Persian Date
     */
    @JvmStatic
    fun toPersianDateTime(dateTime: String?, format: String?, local: Locale?): String? {
        // Null or blank input gives an empty string while a parse failure gives null, so callers
        // see two different empty results.
        if (dateTime == null || dateTime.isBlank()) {
            return ""
        }
        val defFormat = SimpleDateFormat(format, local)
        var date: Date? = null
        try {
            date = defFormat.parse(dateTime)
            val date1 = PersianDate()
            // The Gregorian year, month and day are formatted back out of the parsed date as text,
            // then turned into integers for gregorianToPersian.
            date1.gregorianToPersian(
                Integer.parseInt(
                    timestampTimeFormat(
                        date?.time,
                        "yyyy",
                        "fa"
                    )
                ),
                Integer.parseInt(
                    timestampTimeFormat(
                        date?.time,
                        "MM",
                        "fa"
                    )
                ),
                Integer.parseInt(
                    timestampTimeFormat(
                        date?.time,
                        "dd",
                        "fa"
                    )
                )
            )
            return "${date1.year}/${date1.month}/${date1.day}"
        } catch (e: ParseException) {
        }
        return null
    }

    class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {
        /**
         * Applying the face in both updateDrawState and updateMeasureState keeps the measured
         * width in line with the drawn text.
         */
        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, newType)
        }

        companion object {
            fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
                val old = paint.typeface
                // A paint with no typeface counts as style 0, so nothing gets faked.
                val oldStyle = old?.style ?: 0
                // styles the old typeface had that the new one lacks are faked
                val fake = oldStyle and tf.style.inv()
                // Example: an old BOLD_ITALIC (3) face with a new BOLD (1) face gives fake = 3 and
                // not 1 = 2, which is ITALIC, so only the skew is applied.
                if (fake and Typeface.BOLD != 0) {
                    paint.isFakeBoldText = true
                }
                if (fake and Typeface.ITALIC != 0) {
                    paint.textSkewX = -0.25f
                }
                paint.typeface = tf
            }
        }
    }
}
