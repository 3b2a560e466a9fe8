/*
 * Builds .docx and PDF files in the app's external cache from text and image files, and converts a
 * .docx into a PDF by copying its paragraph text. Every function switches to Dispatchers.IO,
 * creates the target folder before writing and returns a file Uri for the written file.
 * createDocFile and createPdf name their output with the current millisecond time, while doc2Pdf
 * writes to the Uri it is given. No state is shared, so the calls can run in any order.
 */
package com.jalbero.identifyai.util

import android.net.Uri
import androidx.core.net.toFile
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import com.jalbero.global.appContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.poi.util.Units
import org.apache.poi.xwpf.usermodel.XWPFDocument

object FileUtils {
    suspend fun createDocFile(content: List<String>, vararg images: Uri) = withContext(Dispatchers.IO) {
        val document = XWPFDocument()
        // Only one paragraph is created and every run is appended to it, so pictures and text flow
        // inline rather than as separate paragraphs.
        val run = document.createParagraph()

        if (images.isEmpty()) {
            content.forEach {
                // Word ignores a newline in run text, so each line ends in a break
                it.split("\n").forEach { line -> run.createRun().apply { setText(line); addBreak() } }
            }
        } else {
            var i = 0
            // Each image is paired with content[i] as text in the same run, so content is read by
            // position, one entry per image.
            images.forEach { uri ->
                val imageFile = uri.toFile()
                val imageStream = FileInputStream(imageFile)
                run.createRun().apply {
                    // Pictures are embedded as JPEG at 150×70 points whatever their size.
                    // Units.toEMU gives 12700 EMU per point, so 150pt is 1,905,000 EMU.
                    addPicture(
                        imageStream,
                        XWPFDocument.PICTURE_TYPE_JPEG,
                        imageFile.name,
                        Units.toEMU(150.0),  // 150pt 宽
                        Units.toEMU(70.0)   // 70pt 高
                    )
                    setText(content[i])
                    i++
                }
                imageStream.close()
            }
        }

        // The !! throws when externalCacheDir is null. The name comes from the millisecond clock.
        val docFile = File("${appContext.externalCacheDir!!.path}/doc.file/", "doc_${System.currentTimeMillis()}.docx")
        docFile.parentFile?.mkdirs()

        val output = FileOutputStream(docFile)
        output.use { document.write(it) }
        // The stream is already closed by use, and the document is closed after it has been
        // written.
        document.close()
        return@withContext Uri.fromFile(docFile)
    }

    suspend fun createPdf(content: String, vararg images: Uri) = withContext(Dispatchers.IO) {
        val document = Document()

        val pdfFile = File("${appContext.externalCacheDir!!.path}/pdf.file/", "pdf_${System.currentTimeMillis()}.pdf")
        pdfFile.parentFile?.mkdirs()

        // The writer must be bound before open() so that the added content reaches pdfFile.
        PdfWriter.getInstance(document, FileOutputStream(pdfFile))
        document.open()

        images.forEach {
            val image = Image.getInstance(it.toFile().absolutePath)
            val maxWidth = document.pageSize.width - document.leftMargin() - document.rightMargin()
            val maxHeight = document.pageSize.height - document.topMargin() - document.bottomMargin()
            val widthScaleFactor = maxWidth / image.width
            val heightScaleFactor = maxHeight / image.height
            // Taking the smaller ratio fits the whole image inside the margins and keeps its
            // aspect; small images are enlarged. For example, a 2000×1000 image on the default A4
            // page with 36pt margins (523×770 area) gets min(0.2615, 0.77) = 0.2615, that is
            // 26.15%.
            val scalingFactor = min(widthScaleFactor, heightScaleFactor)

            image.scalePercent(scalingFactor * 100)
            image.alignment = Image.ALIGN_CENTER
            document.add(image)
        }

        // All text goes after all images, in a single paragraph.
        val paragraph = Paragraph()
        paragraph.add(content)

        document.add(paragraph)
        document.close()

        return@withContext Uri.fromFile(pdfFile)
    }

    suspend fun doc2Pdf(uri: Uri, pdf: Uri) = withContext(Dispatchers.IO) {
        pdf.toFile().parentFile?.mkdirs()
        val input = FileInputStream(uri.toFile())
        val output = FileOutputStream(pdf.toFile())
        val pdfDoc = Document()
        val doc = XWPFDocument(input)
        PdfWriter.getInstance(pdfDoc, output)
        pdfDoc.open()

        // 遍历Word文档中的所有段落
        for (paragraph in doc.paragraphs) {
            val text = paragraph.text
            val chunk = Chunk(text)
            pdfDoc.add(chunk)
            // A Chunk does not end its line, so the extra Paragraph puts the next text on a new
            // line.
            pdfDoc.add(Paragraph("\n"))
        }
        // The PDF is closed first so that it is fully written before the streams are closed.
        pdfDoc.close()
        doc.close()
        input.close()
        output.close()

        return@withContext pdf
    }
}
