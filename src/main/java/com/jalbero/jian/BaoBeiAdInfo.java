package com.jalbero.jian;

public class BaoBeiAdInfo {

    public String desc;//描述
    public String download;//下载地址
    public String icon;//图标
    public String image;//图片
    public String packageName;//包名
    public String title;//标题
    public String url;//链接
}
