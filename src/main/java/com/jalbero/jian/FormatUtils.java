/*
 * Renders a byte count in binary units with two decimals.
 */
package com.jalbero.jian;

import java.util.Locale;

public class FormatUtils {

    /**
     * 字节数 -> "512B"、"1.50KB"、"2.00MB"、"1.20GB"
     */
    public static String formatBytesInByte(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            // Units step by 1024: 1536 bytes gives 1536/1024 = 1.50KB. Negative counts stay in the
            // first branch as plain bytes.
            return String.format(Locale.CHINA, "%.2fKB", bytes / 1024.0);
        } else if (bytes < 1024 * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fMB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.CHINA, "%.2fGB", bytes / (1024.0 * 1024 * 1024));
    }
}
