/*
 * Formats a Unix timestamp given in seconds as a date in a TextView for data binding, using the
 * bound pattern or yyyy-MM-dd when the pattern is null or empty.
 */
package com.evdevex.yinhejian.databindingadapter;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TextViewBindingAdapter {

    @BindingAdapter(value = {"pattern", "timeStampSecond"}, requireAll = false)
    public static void setTextDate(TextView textView, String pattern, long timeStamp) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        // Date takes milliseconds, so the seconds value is multiplied by 1000; for example 86400
        // becomes 86400000 ms, one day after the epoch.
        textView.setText(simpleDateFormat.format(new Date(timeStamp * 1000)));
    }

}
