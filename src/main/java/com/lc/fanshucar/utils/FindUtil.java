package com.lc.fanshucar.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Highlights a search keyword in a list item's text.
 */
public class FindUtil {

    /**
     * Returns text with every occurrence of keyword in the given colour. With a null or empty
     * keyword (or no text) the text is returned unchanged.
     */
    public static CharSequence findSearch(int color, String text, String keyword) {
        if (TextUtils.isEmpty(keyword) || text == null) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(keyword);
        while (start >= 0) {
            int end = start + keyword.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, end);
        }
        return spannable;
    }
}
