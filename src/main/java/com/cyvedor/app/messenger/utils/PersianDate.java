/*
 * Converts dates between the Gregorian and Jalali calendars by way of an integer day count: JG2JD
 * and Jal2JD turn a date into that count, and JD2JG and JD2Jal turn a count back into a date.
 * JalCal supplies the start day of a Jalali year and its leap position. The gYear/gMonth/gDay,
 * jYear/jMonth/jDay, leap and march fields are scratch outputs shared by these helpers, so each
 * helper must run before the next one reads them. The public methods then copy the result into
 * year/month/day, which getDayName, getMonthName and toString read.
 */
package com.cyvedor.app.messenger.utils;

import com.cyvedor.app.App;
import com.cyvedor.app.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PersianDate {
    /**
     * These hold the result of the last public conversion: Jalali values after gregorianToPersian,
     * goToDateWithOffset or getCurrentJalaliDate, and Gregorian values after persianToGregorian.
     */
    private int year;
    private int month;
    private int day;
    /**
     * JD2JG writes these three fields, and JalCal also overwrites gYear with jy + 621.
     */
    private int gYear;
    private int gMonth;
    private int gDay;
    private int jYear;
    private int jMonth;
    private int jDay;
    private int hour;
    private int minute;
    /**
     * Both are set only by JalCal. JD2Jal reads leap and both Jal2JD and JD2Jal read march, so
     * JalCal has to run first.
     */
    private int leap;
    private int march;
    public String[] dayNames,monthNames;

    public PersianDate() {
        // The constructor reads App.instance, so the application object must exist before any
        // PersianDate is created.
        dayNames = new String[]{getString(R.string.shanbe), getString(R.string.shanbe1), getString(R.string.shanbe2), getString(R.string.shanbe3), getString(R.string.shanbe4), getString(R.string.shanbe5), getString(R.string.shanbe6)};
        monthNames = new String[]{getString(R.string.farvardin), getString(R.string.ordibehesht), getString(R.string.khordad), getString(R.string.tir), getString(R.string.mordad), getString(R.string.shahrivar), getString(R.string.mehr), getString(R.string.aban), getString(R.string.azar), getString(R.string.dey), getString(R.string.bahman), getString(R.string.esfand)};
    }


    private String getString(int res){
        return App.instance.getString(res);
    }

    /**
     * Each entry is the count of days before a month: row 0 is a 365-day year, row 1 ends at 366.
     * For example, index 7 is 216 = 6*31 + 30. Only row 0 is read.
     */
    private int[][] hshSumOfDays = new int[][]{
            {0, 31, 62, 93, 124, 155, 186, 216, 246, 276, 306, 336, 365},
            {0, 31, 62, 93, 124, 155, 186, 216, 246, 276, 306, 336, 366}
    };

    //روز در تاریخ شمسی
    public String getDayName() {


        int gy = 1380;
        // Builds a running count from the year, the month start and the day, then adds or removes
        // one day for each leap year between year and 1380. For example, year 1380, month 1, day 1
        // gives 4 + 0 + 1 = 5, neither loop runs, and dayNames[5] is returned.
        int dayOfYear = year - 1376 + hshSumOfDays[0][month - 1] + day;
        for (int i = gy; i < year; i++) {
            if (isLeap(i)) dayOfYear++;
        }
        for (int i = year; i < 1380; i++) {
            if (isLeap(i)) dayOfYear--;
        }

        int diffw = dayOfYear ;
        diffw = diffw % 7;
        // Java's % keeps the sign of the dividend, so a negative count such as -3 gives -3 and is
        // moved to 4.
        diffw = diffw < 0 ? diffw + 7 : diffw;
        return dayNames[diffw];
    }


    //ماه در تاریخ شمسی
    public String getMonthName() {
        // month must be 1 to 12, otherwise the array index throws.
        return monthNames[month - 1];
    }

    private boolean isLeap(int year1) {

        // Moves the base 1375 in steps of 33 to the cycle that holds year1, then tests whether
        // year1 equals one of the ascending offsets, which is what Arrays.binarySearch needs. For
        // 1379, jp stays 1375 and 1375+4 matches. For 1370, diff is -5, jp becomes 1342 and
        // 1342+28 matches. A diff of 0 takes the else branch, so 1375 is found as 1342+33.
        double jp = 1375;
        double diff = year1 - jp;
        if (diff > 0)
           jp += diff >= 33 ? Math.floor(diff / 33) * 33 : 0;

        else
           jp -= diff >= -33 ? 33 : (Math.floor(Math.abs(diff / 33)) + 1) * 33;
        double[] leapTable = {jp, jp + 4, jp + 8, jp + 12, jp + 16, jp + 20, jp + 24, jp + 28, jp + 33};
        int index = Arrays.binarySearch(leapTable, year1);
        return index >= 0;
    }

    public String getCurrentJalaliDate() {
        Date currentGregorianData = new Date();
        // Locale.ENGLISH makes the formatters print ASCII digits, so Integer.parseInt can read
        // them.
        int currentYear = Integer.parseInt(new SimpleDateFormat("yyy", Locale.ENGLISH).format(currentGregorianData));
        int currentMonth = Integer.parseInt(new SimpleDateFormat("MM", Locale.ENGLISH).format(currentGregorianData));
        int currentDay = Integer.parseInt(new SimpleDateFormat("dd", Locale.ENGLISH).format(currentGregorianData));
        gregorianToPersian(currentYear, currentMonth, currentDay);
        day=getDay();
        month=getMonth();
        year=getYear();//real year
        // Unlike toString, the parts are not zero-padded.
        return getYear() + "/" + getMonth() + "/" + getDay();
    }

    /**
     * Uses truncating integer division throughout. When UT is 0 a further correction term is
     * subtracted: gregorianToPersian passes 0 and Jal2JD passes 1.
     */
    private int JG2JD(int year, int month, int day, int UT) {
        int l1 = 1461 * (year + 4800 + (month - 14) / 12) / 4;
        int l2 = 367 * (month - 2 - 12 * ((month - 14) / 12)) / 12;
        int l3 = 3 * ((year + 4900 + (month - 14) / 12) / 100) / 4;
        int c = l1 + l2 - l3 + day - 32075;
        if (UT == 0) {
            c = c - 3 * ((year + 100100 + (month - 8) / 6) / 100) / 4 + 752;
        }
        return c;
    }

    /**
     * This is the inverse of JG2JD and stores its result in gYear/gMonth/gDay instead of returning
     * it. UT 0 pairs with JG2JD's UT 0.
     */
    private void JD2JG(int JD, int UT) {
        int j = 4 * JD + 139361631;
        if (UT==0)
            j += ( (4 * JD + 183187720) / 146097) * 3 / 4 * 4 - 3908;


        int i = (j % 1461) / 4 * 5 + 308;
        gDay = i % 153 / 5 + 1;
        gMonth = i / 153 % 12 + 1;
        gYear = j / 1461 - 100100 + ((8 - gMonth) / 6);
    }

    private void JD2Jal(int JD) {
        JD2JG(JD, 0);
        // First guesses the Jalali year from the Gregorian year, then measures jmByJd, the days
        // since that year's first day in March. JalCal sets gYear again to jYear + 621, which is
        // the same value here.
        jYear = gYear - 621;
        JalCal(jYear);
        int jy2jm = JG2JD(gYear, 3, march, 0);
        int jmByJd = JD - jy2jm;
        if (jmByJd >= 0) {
            // The first six months have 31 days, so offsets 0 to 185 fall in them. For example, 40
            // gives month 2, day 10, while 200 becomes 14 and gives month 7, day 15.
            if (jmByJd <= 185) {
                jMonth = 1 + jmByJd / 31;
                jDay = (jmByJd % 31) + 1;
            } else {
                jmByJd -= 186;
                jMonth = 7 + (jmByJd / 30);
                jDay = (jmByJd % 30) + 1;
            }
        } else {
            // A negative offset lies in the previous year; adding 179 counts from that year's
            // month 7. For example, -1 gives 178, which is month 12, day 29, or day 30 when leap
            // is 1.
            jYear--;
            jmByJd += 179;
            if (leap == 1)
                jmByJd++;
            jMonth = 7 + (jmByJd / 30);
            jDay = (jmByJd % 30) + 1;
        }

    }

    private int Jal2JD(int jy, int jm, int jd) {
        JalCal(jy);
        int gY = gYear;

        // Offset of the month start is (jm-1)*31 less one day for each 30-day month before jm. For
        // example, jm=8 gives 217 - 1 = 216 and jm=12 gives 341 - 5 = 336, which match the
        // hshSumOfDays row.
        return JG2JD(gY, 3, march, 1) + (jm - 1) * 31 - (jm / 7) * (jm - 7) + jd - 1;
    }


    /*This function determines if the Jalali (Persian) year is
	leap (366-day long) or is the common year (365 days), and
	finds the day in March (Gregorian calendar) of the first
	day of the Jalali year (jy).
    @param jy Jalali calendar year (-61 to 3177)
    The results are stored in the leap (0 to 4) and march fields.
       	 */
    private void JalCal(int jy) {
        // When jy is 3178 or more, no break is above it, so the loop ends without setting values
        // and leap and march stay 0.
        leap = 0;
        march = 0;
        int jp = -61;
        int[] breaks = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
        gYear = jy + 621;
        int leapj = -14;
        int jm;
        for (int i = 1; i <= 19; i++) {
            jm = breaks[i];
            int jump = jm - jp;
            if (jy >= jm) {
                // A whole span between breaks adds 8 leap days per 33 years plus one per full 4
                // years of the remainder.
                leapj += (jump / 33) * 8 + (((jump % 33) / 4));
                jp = jm;
            } else {
                int n = jy - jp;
                leapj += (n / 33) * 8 + (((n % 33) + 3) / 4);
                if (jump % 33 == 4 && jump - n == 4)
                    leapj++;
                int leapgg = gYear / 4 - (gYear / 100 + 1) * 3 / 4 - 150;
                march = 20 + leapj - leapgg;
                if (jump - n < 6)
                    n = n - jump + (jump + 4) / 33 * 33;
                // Java's % can give -1 here, for example when n+1 is a multiple of 33, and that
                // case is stored as 4.
                leap = (((n + 1) % 33) - 1) % 4;
                if (leap == -1) {
                    leap = 4;
                }
                break;
            }
        }
    }

    @Override
    public String toString() {
        // Zero-pads each part; for example, year 99, month 7, day 5 prints "0099-07-05".
        return String.format("%04d-%02d-%02d", getYear(), getMonth(), getDay());
    }

    public void gregorianToPersian(String date) {
        // Expects "year-month-day" with digits in each part. Fewer than three parts throw
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException. The locals
        // hide the fields of the same names.
        String[] dateSplit = date.split("-");
        int gYear=Integer.parseInt(dateSplit[0]);
        int gMonth=Integer.parseInt(dateSplit[1]);
        int gDay=Integer.parseInt(dateSplit[2]);
        int jd=JG2JD(gYear,gMonth,gDay,0);
        JD2Jal(jd);
        year=jYear;
        month=jMonth;
        day=jDay;
    }

    public void gregorianToPersian(int gYear,int gMonth,int gDay) {
        // The parameters hide the gYear/gMonth/gDay fields, so the fields are changed only through
        // JD2Jal.
        int jd=JG2JD(gYear,gMonth,gDay,0);
        JD2Jal(jd);
        year=jYear;
        month=jMonth;
        day=jDay;
    }

    public void persianToGregorian(int jYear,int jMonth,int jDay) {
        int JD=Jal2JD(jYear,jMonth,jDay);
        JD2JG(JD,0);
       // After this, year/month/day hold Gregorian values, which getDayName and getMonthName would
       // still read as Jalali.
       year=gYear;
       month=gMonth;
       day=gDay;
    }
    public void getCurrentTime(){
        Date mDate = new Date();
        // HH gives 0 to 23. The two fields are set only here.
        hour=Integer.parseInt(new SimpleDateFormat("HH", Locale.getDefault()).format(mDate));
        minute=Integer.parseInt(new SimpleDateFormat("mm", Locale.getDefault()).format(mDate));
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * The offset counts from the current system date, not from the stored date; a negative value
     * goes back. The method changes this object and returns it for chaining.
     */
    public PersianDate goToDateWithOffset(int dayOffset){
        Calendar calendar=Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR,dayOffset);
        Date newDate=calendar.getTime();

        int newYear = Integer.parseInt(new SimpleDateFormat("yyy", Locale.ENGLISH).format(newDate));
        int newMonth = Integer.parseInt(new SimpleDateFormat("MM", Locale.ENGLISH).format(newDate));
        int newDay = Integer.parseInt(new SimpleDateFormat("dd", Locale.ENGLISH).format(newDate));
        gregorianToPersian(newYear, newMonth, newDay);
        return this;
    }

}
