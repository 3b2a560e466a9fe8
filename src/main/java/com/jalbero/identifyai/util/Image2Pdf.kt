/*
 * Draws a list of bitmaps into a PDF with one page per bitmap, in list order. Each page takes the
 * view's measured size and has its bitmap centred on it. The file is written synchronously to
 * outPath.
 */
package com.jalbero.identifyai.util

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.view.View
import java.io.FileOutputStream

object Image2Pdf {
    /**
     * The view must already be measured, because its measuredWidth and measuredHeight set the size
     * of every page.
     */
    fun convertPdf(view: View, paths: ArrayList<Bitmap>, outPath: String) {
        val paint = Paint().apply {
            textSize = 30f
            color = android.graphics.Color.BLACK
        }

        val pdfDocument = PdfDocument()

        for ((index, bitmap) in paths.withIndex()) {
            val pageInfo = PdfDocument.PageInfo.Builder(
                view.measuredWidth, view.measuredHeight, index + 1
            ).create()

            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas
            canvas.drawBitmap(
                bitmap, (view.measuredWidth - bitmap.width) / 2f, (view.measuredHeight - bitmap.height) / 2f, paint
            )

            pdfDocument.finishPage(page)
        }
        // use closes the stream once writeTo finishes, and the document is then released.
        FileOutputStream(outPath).use { pdfDocument.writeTo(it) }
        pdfDocument.close()
    }
}
