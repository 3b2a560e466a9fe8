/*
 * Resolves two absolute directory paths once, when the class is first used: downloads under
 * external files, images under external cache.
 */
package com.jalbero.jian;

import com.jalbero.identifyai.App;

import java.io.File;

public class ConstantPath {

    //安装包下载目录
    public static String DOWNLOAD_PATH = new File(App.Companion.getInstance().getExternalFilesDir(null), "download").getAbsolutePath();
    //图片缓存目录
    public static String IMAGECACHE_PATH = new File(App.Companion.getInstance().getExternalCacheDir(), "image").getAbsolutePath();
}
