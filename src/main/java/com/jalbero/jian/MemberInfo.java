/*
 * Plain data for one membership plan: level (one of the level_ constants, 0 to 4), display texts
 * and prices, styling, and per-plan upload, download and save limits.
 */
package com.jalbero.jian;

import android.graphics.drawable.Drawable;

public class MemberInfo {

    public static final int level_normal = 0, level_year = 1, level_quarter = 2, level_month = 3, level_temp = 4;
    public int level;
    public String name, desc, original_price, current_price,tips;
    public Drawable vipBg;

    public int vipIcon, textColor;

    public int uploadMaxCount, downloadMaxCount, saveMaxCount;

}
