/*
 * Static helpers for display formatting: grouped numbers, zero-padded numbers and durations,
 * country-code phone normalization, locale-specific timestamp strings, Gregorian-to-Persian date
 * strings, tinting a TextView's compound drawables, and a span that forces a given Typeface. No
 * state is shared between calls. The two date methods reuse timestampTimeFormat, and
 * getDurationString pads each part through twoDigitString.
 */
package com.cyvedor.app.utils;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvedor.app.messenger.utils.PersianDate;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TextEditor {

    /**
     * Groups digits by the default locale, so 1234567 becomes "1,234,567" under an English locale;
     * other locales may use other separators or digits.
     */
    public static String commaSeprator(int amount) {
        return NumberFormat.getInstance().format(amount);
    }
    /**
     * color is a color resource id, resolved through the view's context. Each of the four compound
     * drawable slots that is set gets an SRC_IN filter, so it keeps its shape and takes that
     * color, while empty slots are skipped.
     */
    public static void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Pads only single-character values: 7 gives "07", while 12 gives "12".
     */
    public static String twoDigits(int n) {
        return (String.valueOf(n).length() == 1) ? ("0" + n) : ("" + n);
    }

    /**
     * Rewrites known prefixed forms of a ten-digit number to "98" plus the ten digits, choosing
     * the case by raw length before any trimming. For example, "09121234567" (11 characters) and
     * "00989121234567" (14 characters) both become "989121234567". Unmatched input falls through
     * to trim(), and a null argument throws on length().
     */
    public static String convertToStandardMobileNumber(String mobileNumber) {

        switch (mobileNumber.length()) {

            // Ten digits with no prefix: "9121234567" becomes "989121234567".
            case 10:
                return "98" + mobileNumber;

            case 11:
                if (mobileNumber.charAt(0) == '0') {
                    return "98" + mobileNumber.substring(1);
                }
                break;

            case 12:
                if (mobileNumber.substring(0, 2).equals("98")) {
                    if (mobileNumber.charAt(3) != '0') {
                        return "98" + mobileNumber.substring(2);
                    }

                }
                break;
            // Thirteen characters allow an extra 0 after 98, a plus sign, or a leading 0 before
            // 98; the checks run in this order and the first match returns.
            case 13:

                if (mobileNumber.substring(0, 2).equals("98")) {
                    if (mobileNumber.charAt(2) == '0') {
                        return "98" + mobileNumber.substring(3);
                    }

                }

                // A "+98" prefix followed by ten digits only needs the plus sign dropped.
                if (mobileNumber.substring(0, 3).equals("+98")) {
                    if (mobileNumber.charAt(3) != '0') {
                        return mobileNumber.substring(1);
                    }

                }

                if (mobileNumber.substring(0, 3).equals("098")) {
                    if (mobileNumber.charAt(3) != '0') {
                        return "98" + mobileNumber.substring(3);
                    }

                }
                break;
            // Fourteen characters: either "0098" before ten digits, or "+98" or "098" followed by
            // an extra 0 that substring(4) drops.
            case 14:

                if (mobileNumber.substring(0, 4).equals("0098")) {
                    if (mobileNumber.charAt(4) != '0') {
                        return "98" + mobileNumber.substring(4);
                    }

                }
                if (mobileNumber.substring(0, 3).equals("+98")) {
                    if (mobileNumber.charAt(3) == '0') {
                        return "98" + mobileNumber.substring(4);
                    }
                }

                if (mobileNumber.substring(0, 3).equals("098")) {
                    if (mobileNumber.charAt(3) == '0') {
                        return "98" + mobileNumber.substring(4);
                    }

                }
                break;

            // Fifteen characters: "0098" plus an extra 0, so "009809121234567" becomes
            // "989121234567".
            case 15:
                if (mobileNumber.substring(0, 4).equals("0098")) {
                    if (mobileNumber.charAt(4) == '0') {
                        return "98" + mobileNumber.substring(5);
                    }
                }
        }

        // Lengths are checked before trimming, so a padded number that reaches here comes back
        // trimmed but otherwise unchanged.
        return mobileNumber.trim();
    }

    /**
     * Formats epoch milliseconds with the given pattern in the loc language and the default time
     * zone, building a new formatter on every call.
     */
    public static String timestampTimeFormat(long l, String format, String loc) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, new Locale(loc));
        return sdf.format(new Date(l));
    }

    /**
     * Day and time always use the "fa" locale, and only the month name follows loc. format(l)
     * accepts the long as a Number of milliseconds. The result is the day, the month abbreviation
     * and then HH:mm, separated by spaces.
     */
    public static String displayTimestampTimeFormat(long l, String loc) {
        SimpleDateFormat format = new SimpleDateFormat("MMM", new Locale(loc));
        return timestampTimeFormat(l, "dd", "fa") + " " + format.format(l) + " " + timestampTimeFormat(l, "HH:mm", "fa");
    }

    /**
     * Splits the total into parts but prints seconds first: 3725 gives hours 1, minutes 2 and
     * seconds 5, and returns "05 : 02 : 01".
     */
    public static String getDurationString(int durationInSeconds) {
        int hours = durationInSeconds / 3600;
        int minutes = (durationInSeconds % 3600) / 60;
        int seconds = durationInSeconds % 60;
        return twoDigitString(seconds) + " : " + twoDigitString(minutes) + " : " + twoDigitString(hours);
    }

    /**
     * Zero and 1 to 9 gain a leading 0, so 4 gives "04"; two or more digits are returned as they
     * are.
     */
    public static String twoDigitString(int number) {

        if (number == 0) {
            return "00";
        }

        if (number / 10 == 0) {
            return "0" + number;
        }

        return String.valueOf(number);
    }

    /**
     * Parses dateString with the given pattern and locale, then reads the Gregorian year, month
     * and day back through English-locale formatting so that Integer.parseInt sees Latin digits.
     * PersianDate converts them, and the result is joined as year/month/day. A string that fails
     * to parse yields null.
     */
    public static String toPersianDateTime(String dateString, String pattern, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        try {
            Date date = format.parse(dateString);
            PersianDate persianDate = new PersianDate();
            persianDate.gregorianToPersian(Integer.parseInt(timestampTimeFormat(date.getTime(), "yyyy", "en")),
                    Integer.parseInt(timestampTimeFormat(date.getTime(), "MM", "en")),
                    Integer.parseInt(timestampTimeFormat(date.getTime(), "dd", "en")));
            return persianDate.getYear() + "/" + persianDate.getMonth() + "/" + persianDate.getDay();
        } catch (ParseException e) {

        }
        return null;
    }

    /**
     * Swaps in a fixed Typeface during both drawing and measuring, so layout widths match the
     * drawn glyphs; the family string only goes to the TypefaceSpan constructor.
     */
    public static class CustomTypefaceSpan extends TypefaceSpan {
        private final Typeface newType;

        public CustomTypefaceSpan(String family, Typeface type) {
            super(family);
            newType = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, newType);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyCustomTypeFace(paint, newType);
        }

        /**
         * Styles that the paint's old typeface had but tf lacks are faked. With an old BOLD_ITALIC
         * (3) and a plain BOLD tf (1), fake = 3 & ~1 = 2, so italic is simulated by a -0.25 skew
         * while bold comes from tf itself. A paint with no typeface counts as style 0, and nothing
         * is faked.
         */
        public static void applyCustomTypeFace(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(tf);
        }
    }
}
