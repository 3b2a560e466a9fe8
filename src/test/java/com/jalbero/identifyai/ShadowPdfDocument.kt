package com.jalbero.identifyai

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's PDF writer (android.graphics.pdf.PdfDocument, native Skia on a phone), which
 * Robolectric does not play: each page is drawn on a white bitmap of the page's size, and writeTo
 * puts the pages into a PDF with iText. Every run applies it (robolectric.properties).
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val pages = mutableListOf<Bitmap>()
    private var current: Bitmap? = null

    /** No native document: the pages are kept here. */
    @Implementation
    fun __constructor__() {}

    @Implementation
    fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        current = bitmap
        val page = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        page.isAccessible = true
        return page.newInstance(Canvas(bitmap), pageInfo)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        pages.add(current!!)
        current = null
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        val document = Document(Rectangle(pages[0].width.toFloat(), pages[0].height.toFloat()), 0f, 0f, 0f, 0f)
        PdfWriter.getInstance(document, out).setCloseStream(false)
        pages.forEachIndexed { index, bitmap ->
            val size = Rectangle(bitmap.width.toFloat(), bitmap.height.toFloat())
            document.setPageSize(size)
            if (index == 0) document.open() else document.newPage()
            val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            document.add(Image.getInstance(png).apply { setAbsolutePosition(0f, 0f); scaleAbsolute(size.width, size.height) })
        }
        document.close()
    }

    @Implementation
    fun close() {
        pages.clear()
    }
}
