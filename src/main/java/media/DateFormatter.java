package media;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/** Formats a time in milliseconds as the device's date and time. */
public final class DateFormatter {
    private final Context context;

    public DateFormatter(Context context) {
        this.context = context;
    }

    public String format(long time) {
        Date date = new Date(time);
        return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }
}
