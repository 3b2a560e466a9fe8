/*
 * Mutable pair of start and end offsets, both 0 until setStartEnd runs.
 */
package com.jalbero.jian;

/**
 * 一段文字的起止位置
 */
public class LineInfo {

    private int startPoint;
    private int endPoint;

    /**
     * Stores both values as given, with no ordering check.
     */
    public void setStartEnd(int start, int end) {
        startPoint = start;
        endPoint = end;
    }

    public int getStartPoint() {
        return startPoint;
    }

    public int getEndPoint() {
        return endPoint;
    }
}
