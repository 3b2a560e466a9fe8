/*
 * Plain data holder for one VIP plan, filled by fastjson from the list response.
 */
package com.jalbero.jian;

public class VipInfo {

    public int vip_id;
    public String name;
    public String original_price;
    public String current_price;
    public String tips;
    public int vip_duration;
    public int give_duration;
    public boolean isSelect;
}
