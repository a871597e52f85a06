/*
 * Formats price strings. Two methods build spannables that size either the yen sign or the
 * character before it. The others divide an amount by 10000 and truncate it to two decimals, and
 * format the difference of two amounts to two decimals.
 */
package com.lc.fanshucar.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PriceUtils {
    // 设置¥前一个字符的字号
    public static SpannableString displayLabelledPrice(String price, int sizeDp){
        SpannableString priceString = new SpannableString(price);
        // price must contain ¥ after at least one character: "x¥5" resizes only "x". With no ¥, or
        // with ¥ first, the start index is out of range and setSpan throws.
        priceString.setSpan(new AbsoluteSizeSpan(sizeDp,true),price.indexOf("¥")-1,price.indexOf("¥"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return priceString;
    }
    // 在价格前加¥，并设置¥的字号
    public static SpannableString displayPrice(String price, int sizeDp){
        price = "¥"+price;
        SpannableString priceString = new SpannableString(price);
        // The span covers only index 0, the prepended ¥; passing true makes sizeDp a dp value.
        priceString.setSpan(new AbsoluteSizeSpan(sizeDp,true),0,1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return priceString;
    }

    public static String format(String price){
        BigDecimal amount = new BigDecimal(price);
        // "123456" divided by 10000 gives 12.3456, which truncates to "12.34". Dividing by 10000
        // always terminates, so divide() without a scale cannot throw here; non-numeric input
        // throws NumberFormatException.
        return amount.divide(new BigDecimal(10000)).setScale(2, RoundingMode.DOWN).toString();
    }
    public static String formatDifference(String price1, String price2){
        BigDecimal n1 = new BigDecimal(price1);
        BigDecimal n2 = new BigDecimal(price2);
        BigDecimal subtract = n1.subtract(n2);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // "10" minus "2.5" gives "7.50"; DecimalFormat rounds further digits HALF_EVEN, and a
        // negative difference keeps its minus sign.
        return decimalFormat.format(subtract);
    }
}
