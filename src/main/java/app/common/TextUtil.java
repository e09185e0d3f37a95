/*
 * String helpers: a yyyy-MM-dd date formatter, a phone number check, and blank tests that treat
 * whitespace-only text as empty. A few more patterns and formatters are declared as private
 * constants.
 */
package app.common;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String formatDate(Long time) {
        // format(Object) accepts a Number as epoch milliseconds, so the Long is formatted as a
        // date; a null time makes format throw IllegalArgumentException.
        return dateFormat.format(time);
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then 8 more digits. For
        // example, "13800000000" matches, while "12800000000" and any 12-digit string do not.
        String regEx = "^((13[0-9])|(15[0-9])|(18[0-9])|(16[0-9])|(14[0-9])|(17[0-9])|(19[0-9]))\\d{8}$";
        Pattern pattern = Pattern.compile(regEx);
        // A null phoneNumber throws NullPointerException here.
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    public static boolean isNotEmpty(String value) {
        // Because of trim, whitespace-only text counts as empty, so isNotEmpty("  ") is false and
        // isEmpty("  ") is true.
        return value != null && !"".equals(value.trim());
    }

    public static boolean isEmpty(String value) {
        return value == null || "".equals(value.trim());
    }

    /**
     * Matches tokens such as "[em3=120]": exactly one digit after "em", then one or more digits
     * after "=".
     */
    private static final Pattern msgSettingPagePattern = Pattern.compile("\\[em\\d=\\d+\\]");
    /**
     * Captures the digits of text that starts with 回复, then digits, then 楼：, with anything after
     * that.
     */
    private static final Pattern shareContentPattern = Pattern.compile("^回复(\\d+)楼：.*$");
    /**
     * Captures the decimal number in an entity such as "&#65;"; the lazy +? stops at the first
     * semicolon.
     */
    private static final Pattern ESCAPE_PATTERN = Pattern.compile("&#(\\d+?);");
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat MSG_TIME_FORMAT = new SimpleDateFormat("H:m");
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat WILL_RECEIVE_MSG_TIME_FORMAT = new SimpleDateFormat("E");
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat TIME_WHEN_PREVIOUS_DATE_EXISTS = new SimpleDateFormat("M-d H:m");
}
