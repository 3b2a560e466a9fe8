/*
 * Helpers that wrap a string in a SpannableString, attach one styling span over a character range,
 * and then either set the result on a TextView or return it. start and end are character offsets
 * with end exclusive, and both must lie within the string, or setSpan throws
 * IndexOutOfBoundsException. Each call builds a new SpannableString, so calling two helpers on the
 * same TextView keeps only the last style. setBoldSpan is the exception: it applies several ranges
 * and returns the text to the caller.
 */
package com.jalbero.jian;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.List;

/**
 * 文字加载样式工具类
 */
public class TextStyleUtils {


    /*
     * 文字颜色
     */
    public static void setForegroundColorSpan(TextView textview, String tvCont, int colors, int start, int end) {

        // colors is a packed ARGB color int, not a resource id.
        SpannableString styleText = new SpannableString(tvCont);

        //with文字的颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colors);
        //参数2，3分别为 颜色的 起始位置 和结束位置。
        styleText.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textview.setText(styleText);
    }

    /*
     * 删除线
     */
    public static void setStrikethroughSpan(TextView textview, String tvCont, int start, int end) {

        SpannableString styleText = new SpannableString(tvCont);


        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        styleText.setSpan(strikethroughSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textview.setText(styleText);
    }

    /*
     * 绝对字体大小
     * setSpan  :控制起始位置和结尾位
     */
    public static void setAbsoluteSizeSpan(TextView textview, String tvCont, int AbsoluteSize, int start, int end) {

        SpannableString styleText = new SpannableString(tvCont);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(AbsoluteSize, true); //  大小以dp为单位

        styleText.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textview.setText(styleText);
    }


    /*
     * 相对字体大小
     *  setSpan  :控制起始位置和结尾位
     */
    public static void setRelativeSizeSpan(TextView textview, String tvCont, float RelativeSize, int start, int end) {

        SpannableString styleText = new SpannableString(tvCont);

        // RelativeSize scales the TextView's current size; for example, 1.5f draws the range at
        // one and a half times the normal size.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(RelativeSize);
        styleText.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textview.setText(styleText);
    }


    /*
     * 背景颜色
     * setSpan  :控制起始位置和结尾位
     */

    public static void setBackgroundColorSpan(TextView textview, String tvCont, int BackgroundColor, int start, int end) {

        SpannableString styleText = new SpannableString(tvCont);

        BackgroundColorSpan colorSpan = new BackgroundColorSpan(BackgroundColor);
        styleText.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textview.setText(styleText);
    }


    /*
     * 点击事件
     *
     * 点击事件由传入的 ClickableSpan 控制。
     */

    public static void setClickableSpan(TextView textView, String tvCont, int start, int end, ClickableSpan clickableSpan) {

        SpannableString styleText = new SpannableString(tvCont);
        styleText.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        textView.setMovementMethod(LinkMovementMethod.getInstance());      //不设置 没有点击事件
        textView.setText(styleText);

    }


    /*
     * 跳转到本地或者网页
     *
     * 参数URL : 要打开的链接地址
     */

    public static void setURLSpan(TextView textView, String tvCont, String url, int start, int end) {

        SpannableString styleText = new SpannableString(tvCont);
        // When tapped, URLSpan opens url through an ACTION_VIEW intent, so the URL's scheme
        // decides which app handles it.
        URLSpan urlSpan = new URLSpan(url);
        styleText.setSpan(urlSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        textView.setMovementMethod(LinkMovementMethod.getInstance());      //不设置 没有点击事件
        textView.setText(styleText);
    }

    public static SpannableString setBoldSpan(String tvCont, List<LineInfo> list) {

        SpannableString styleText = new SpannableString(tvCont);
        // An empty list returns the text unstyled.
        for (LineInfo lineInfo : list) {
            // A new StyleSpan is created for each range because setting the same span object again
            // moves it rather than adding a second copy.
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // The INCLUSIVE_INCLUSIVE flag has no visible effect here, since a SpannableString's
            // text cannot change after it is created.
            styleText.setSpan(boldSpan, lineInfo.getStartPoint(), lineInfo.getEndPoint(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }
        return styleText;
    }


}
