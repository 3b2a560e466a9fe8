/*
 * Order reply: an order id and payment payloads, an Alipay string or the nested WeChat Pay fields.
 */
package com.jalbero.jian;

public class OrderInfo {
    public String order_id;
    public String alipay;

    public WXPayInfo wxpay;

    public static class WXPayInfo {
        public String noncestr;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;
    }
}
