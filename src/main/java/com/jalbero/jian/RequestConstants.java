/*
 * Holds the endpoint URLs for network requests; every one except the three external ones is built
 * from a single backend host. Most app endpoints sit under the /ai-material prefix. The ad SDK
 * login, report and logout endpoints sit under /ad-sdk, and the update check sits directly under
 * the host with its own path. The host has a fixed default but can be pointed elsewhere through
 * the qnscan.backend.url system property.
 */
package com.jalbero.jian;

/**
 * HOST is a static final read once when the class initialises, so setting the property after that
 * has no effect on any URL.
 */
public class RequestConstants {

    /* 后台地址，系统属性 qnscan.backend.url 可改指 */
    private static final String HOST = System.getProperty("qnscan.backend.url", "https://api.vendor.example:808");
    /* 1.主接口，正常使用 */
    private static final String URL_HOST = HOST + "/ai-material";
    /* 2.SDK接口，SDK 中使用 */
    private static final String SDK_URL_HOST = HOST + "/ad-sdk";


    //通过Token获取返回值：
    public static final String URL_BAIDU_TOKEN = "https://aip.baidubce.com/oauth/2.0/token";
    //文本搜索入口
    public static final String URL_BAIDU_WORD = "https://aip.baidubce.com/rpc/2.0/nlp/v1/lexer";

    //搜索图片以获取连接地址
    public static final String URL_BAIDU_IMAGE = "https://image.baidu.com/search/acjson";

    //发送短信验证码//phone
    public static final String URL_SEND_SMS = URL_HOST + "/send-sms";

    //登录接口
    public static final String URL_LOGIN = URL_HOST + "/login";

    //获取用户信息
    public static final String URL_GET_USERINFO = URL_HOST + "/get-user-info";

    //反馈入口 //content//contacts
    public static final String URL_FEEDBACK = URL_HOST + "/feedback";

    //混剪结果生成接口
    public static final String URL_GET_VIDEO_LIST = URL_HOST + "/get-video-list";

    //获取模板分组
    public static final String URL_GET_TEMPLATE_GROUP_LIST = URL_HOST + "/get-template-group";

    //获取版本更新
    public static final String URL_APP_UPDATE = HOST + "/one-wave-news/app-update";

    //获取混剪首页视频列表
    public static final String URL_MAIN_VIDEO_LIST = URL_HOST + "/main-video-list";

    /* 广告联盟 */
    //SDK登录
    public static final String URL_SDK_LOGIN = SDK_URL_HOST + "/login";
    //广告上报接口
    public static final String URL_AD_REPORT = SDK_URL_HOST + "/ad-report";

    //退出登录
    public static final String URL_LOGOUT = SDK_URL_HOST + "/log-out";

    /* VIP */
    //会员信息列表
    public static final String URL_VIP_INFO_LIST = URL_HOST + "/vip-info-list";
    //购买会员
    public static final String URL_BUY_VIP = URL_HOST + "/buy-vip";
    //校验订单状态
    public static final String URL_CHECK_ORDER = URL_HOST + "/check-order";

}
