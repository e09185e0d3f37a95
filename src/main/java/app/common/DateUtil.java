/*
 * Thin helpers over SimpleDateFormat that use the default locale and time zone, plus a
 * minutes:seconds formatter for durations given in milliseconds.
 */
package app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /*按指定格式格式化后再解析，格式中不包含的字段（如时分秒）会被丢弃。
    */
    public static Date normalizeDate(long date, String format) throws ParseException {
        // Each call builds a new formatter, so nothing is shared between callers; SimpleDateFormat
        // holds mutable state and is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.parse(sdf.format(new Date(date)));
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static Date parseDate(String dateStr, String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Text that does not match the pattern raises ParseException, which is passed to the
        // caller.
        return sdf.parse(dateStr);
    }

    public static String formatDuration(long duration) {
        // The whole duration is rounded to seconds first, so 59.6 s rolls over into "01:00".
        // Examples: 125000 ms gives "02:05", and 605000 ms gives "10:05".
        long totalSeconds = Math.round(duration / 1000F);
        // Minutes are not capped at 59. For example, 3,725,000 ms is 3725 s, which gives 62
        // minutes and 5 seconds, printed as "62:05".
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        StringBuilder sb = new StringBuilder();
        // This only pads to two digits, so a three-digit minute count such as 125 is printed as it
        // is.
        if (minutes < 10) {
            sb.append("");
            sb.append("0");
        }
        sb.append(minutes);
        sb.append(":");
        if (seconds < 10) {
            sb.append("0");
        }
        sb.append(seconds);
        return sb.toString();
    }

    private static final SimpleDateFormat HH_mm = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
}
