/*
 * Formats timestamps as Persian-locale labels and compares calendar days. timestampToHumanDate
 * formats the time as HH:mm, then uses isToday and isYesterday to pick a today or yesterday string
 * resource. Otherwise it falls back to a Persian weekday, day and month built from the yyyy-MM-dd
 * date.
 */
package com.cyvedor.app.messenger.utils

import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import java.util.Calendar

/**
 * A utility class for dates utils
 */


object DateUtils {

    fun timestampToHumanDate(unixTimestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = unixTimestamp

        val d: String = TextEditor.timestampTimeFormat(
            calendar.timeInMillis,
            "HH:mm",
            "fa"
        )

        val date: String = TextEditor.timestampTimeFormat(
            calendar.timeInMillis,
            "yyyy-MM-dd",
            "fa"
        )

        val day = if (isToday(calendar)) {
            ApplicationActivityMessenger.instance.getString(R.string.today) + "، " + d
        } else if (isYesterday(calendar)) {
            ApplicationActivityMessenger.instance.getString(R.string.yesterday) + "، " + d
        } else {
            // The Gregorian yyyy-MM-dd string is converted by PersianDate; if building the label
            // from its fields throws, the label is an empty string.
            val rz = PersianDate()
            rz.gregorianToPersian(date)
            try {
                d + " " + rz.dayName + " " + rz.day + " " + rz.monthName
            } catch (e: Exception) {
                ""
            }
        }

        return "$day"
    }

    /**
     * Days match only when era, year and day-of-year all agree, so the same calendar date in
     * different years does not match. A null on either side gives false.
     */
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        return if (cal1 == null || cal2 == null) {
            false
        } else cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]

    }

    fun isToday(cal: Calendar?): Boolean {
        return isSameDay(cal, Calendar.getInstance())
    }

    fun isToday(unixTimestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = unixTimestamp
        return isSameDay(calendar, Calendar.getInstance())
    }

    fun isYesterday(cal: Calendar?): Boolean {
        val now = Calendar.getInstance()
        // add carries into the month, so on the 1st this lands on the last day of the previous
        // month.
        now.add(Calendar.DATE, -1)
        return isSameDay(cal, now)
    }
}
