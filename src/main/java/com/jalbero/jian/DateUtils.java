/*
 * Converts between epoch milliseconds and the backend's date strings, and formats a second count
 * as a countdown. Each call builds its own SimpleDateFormat.
 */
package com.jalbero.jian;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /* 后台时间格式，如 create_time、vipDueTime */
    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    /**
     * 毫秒 -> "yyyy-MM-dd HH:mm:ss"
     */
    public static String parseLongTime(long time) {
        return new SimpleDateFormat(FORMAT_DATE_TIME, Locale.CHINA).format(new Date(time));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" -> 毫秒，空串或无法解析时为 0
     */
    public static long parseDateToLong(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            // The string is read in the device's default time zone. Text after a full match is
            // ignored, while a prefix that doesn't match throws ParseException and the method
            // returns 0.
            return new SimpleDateFormat(FORMAT_DATE_TIME, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 秒 -> 倒计时 "HH:mm:ss"
     */
    public static String parseSecond(long second) {
        // Hours aren't capped at 24: 90061 s gives 90061/3600 = 25, 61/60 = 1 and 61%60 = 1, so
        // "25:01:01".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    /**
     * 毫秒 -> "yyyy-MM-dd"
     */
    public static String parseYearMonthDay(long time) {
        return new SimpleDateFormat(FORMAT_DATE, Locale.CHINA).format(new Date(time));
    }
}
