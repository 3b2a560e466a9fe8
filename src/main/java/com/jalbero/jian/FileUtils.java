/*
 * Sums byte sizes recursively over a file or a whole directory tree.
 */
package com.jalbero.jian;

import java.io.File;

public class FileUtils {

    /**
     * 文件或目录（含子目录）的总字节数，不存在为 0
     */
    public static long getFileSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or when access is denied; such a directory adds
        // 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
