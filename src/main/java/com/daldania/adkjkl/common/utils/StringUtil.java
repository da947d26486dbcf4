package com.daldania.adkjkl.common.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.daldania.adkjkl.utils.SDCardUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtil {

    public static Spanned covertHtmlSpanned(String html) {
        if (html == null) {
            html = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * One decimal place with a dot, so the text parses back as a double: 12.29999 gives "12.3".
     */
    public static String getDoubleNum(double num) {
        return new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(num);
    }

    /**
     * Shows a byte size split in two views: 1536 bytes puts "1.50" in num and "KB" in unit.
     */
    public static void changeSize2String(TextView num, TextView unit, long size) {
        String text = SDCardUtils.formatFileSize(size, false);
        int split = text.length();
        while (split > 0 && Character.isLetter(text.charAt(split - 1))) {
            split--;
        }
        num.setText(text.substring(0, split));
        unit.setText(text.substring(split));
    }
}
