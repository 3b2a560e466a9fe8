// Stand-in for SmartCropper (me.pqpo.smartcropperlib), which is not served: only the members this
// app calls. Document edges are found and flattened with OpenCV.
package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class SmartCropper {

    static {
        OpenCVLoader.initDebug();
    }

    /**
     * Prepares the detector; here that is loading the OpenCV natives.
     */
    public static void buildImageDetector(Context context) {
        OpenCVLoader.initDebug();
    }

    /**
     * The document's four corners in bitmap pixels: top-left, top-right, bottom-right,
     * bottom-left. Without a document outline they are the bitmap's own corners.
     */
    public static Point[] scan(Bitmap srcBmp) {
        Mat mat = new Mat();
        Utils.bitmapToMat(srcBmp, mat);
        org.opencv.core.Point[] corners = findCorners(mat);
        Point[] points = new Point[4];
        for (int i = 0; i < 4; i++) {
            points[i] = new Point((int) Math.round(corners[i].x), (int) Math.round(corners[i].y));
        }
        return points;
    }

    /**
     * The quadrilateral cropPoints (in scan's order) of srcBmp, warped flat to a rectangle as wide
     * and high as its longer opposite edges.
     */
    public static Bitmap crop(Bitmap srcBmp, Point[] cropPoints) {
        Mat mat = new Mat();
        Utils.bitmapToMat(srcBmp, mat);
        org.opencv.core.Point[] corners = new org.opencv.core.Point[4];
        for (int i = 0; i < 4; i++) {
            corners[i] = new org.opencv.core.Point(cropPoints[i].x, cropPoints[i].y);
        }
        Mat out = warp(mat, corners);
        Bitmap bitmap = Bitmap.createBitmap(out.cols(), out.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(out, bitmap);
        return bitmap;
    }

    /**
     * Gray, blur, Canny edges, then the largest contour that approxPolyDP reduces to a convex
     * four-corner polygon.
     */
    private static org.opencv.core.Point[] findCorners(Mat rgba) {
        Mat gray = new Mat();
        Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY);
        Imgproc.GaussianBlur(gray, gray, new Size(5, 5), 0);
        Mat edges = new Mat();
        Imgproc.Canny(gray, edges, 50, 150);
        // Closes small gaps in the outline so it forms one contour.
        Imgproc.dilate(edges, edges, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(3, 3)));
        List<MatOfPoint> contours = new ArrayList<>();
        Imgproc.findContours(edges, contours, new Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
        org.opencv.core.Point[] best = null;
        double bestArea = 0;
        for (MatOfPoint contour : contours) {
            MatOfPoint2f curve = new MatOfPoint2f(contour.toArray());
            MatOfPoint2f approx = new MatOfPoint2f();
            Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true);
            if (approx.total() != 4 || !Imgproc.isContourConvex(new MatOfPoint(approx.toArray()))) continue;
            double area = Imgproc.contourArea(approx);
            if (area > bestArea) {
                bestArea = area;
                best = approx.toArray();
            }
        }
        if (best == null) {
            int right = rgba.cols() - 1;
            int bottom = rgba.rows() - 1;
            return new org.opencv.core.Point[]{new org.opencv.core.Point(0, 0), new org.opencv.core.Point(right, 0),
                    new org.opencv.core.Point(right, bottom), new org.opencv.core.Point(0, bottom)};
        }
        return order(best);
    }

    /**
     * Sorted by angle around their centre the corners run clockwise on screen (y grows downwards);
     * the run starts at top-left, the corner with the smallest x + y.
     */
    private static org.opencv.core.Point[] order(org.opencv.core.Point[] points) {
        double x = 0;
        double y = 0;
        for (org.opencv.core.Point p : points) {
            x += p.x / 4;
            y += p.y / 4;
        }
        final double cx = x;
        final double cy = y;
        Arrays.sort(points, Comparator.comparingDouble(p -> Math.atan2(p.y - cy, p.x - cx)));
        int first = 0;
        for (int i = 1; i < 4; i++) {
            if (points[i].x + points[i].y < points[first].x + points[first].y) first = i;
        }
        org.opencv.core.Point[] ordered = new org.opencv.core.Point[4];
        for (int i = 0; i < 4; i++) {
            ordered[i] = points[(first + i) % 4];
        }
        return ordered;
    }

    private static Mat warp(Mat src, org.opencv.core.Point[] corners) {
        double width = Math.max(distance(corners[0], corners[1]), distance(corners[3], corners[2]));
        double height = Math.max(distance(corners[0], corners[3]), distance(corners[1], corners[2]));
        MatOfPoint2f from = new MatOfPoint2f(corners);
        MatOfPoint2f to = new MatOfPoint2f(new org.opencv.core.Point(0, 0), new org.opencv.core.Point(width - 1, 0),
                new org.opencv.core.Point(width - 1, height - 1), new org.opencv.core.Point(0, height - 1));
        Mat out = new Mat();
        Imgproc.warpPerspective(src, out, Imgproc.getPerspectiveTransform(from, to),
                new Size(Math.round(width), Math.round(height)));
        return out;
    }

    private static double distance(org.opencv.core.Point a, org.opencv.core.Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
