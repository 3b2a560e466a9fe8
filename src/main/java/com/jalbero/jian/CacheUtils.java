/*
 * Reports and clears cached data in the download and image-cache directories. The size is the sum
 * of both directories, formatted for display by getCacheSize, and cleanCache deletes the contents
 * of both.
 */
package com.jalbero.jian;

import java.io.File;

public class CacheUtils {

    public static long getCacheSizeLong() {
        return FileUtils.getFileSize(new File(ConstantPath.DOWNLOAD_PATH)) + FileUtils.getFileSize(new File(ConstantPath.IMAGECACHE_PATH));
    }

    public static String getCacheSize() {
        return FormatUtils.formatBytesInByte(getCacheSizeLong());

    }

    public static void autoCleanCache() {
    }

    public static void cleanCache() {
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(ConstantPath.DOWNLOAD_PATH);
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(ConstantPath.IMAGECACHE_PATH);
    }

}
