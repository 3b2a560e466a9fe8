/*
 * Plain public-field holder for a title, a description, an int icon and a VIP flag.
 */
package com.jalbero.jian;

public class EditModel {

    public String title;
    public String desc;
    public int icon;
    public boolean isVip;
}
