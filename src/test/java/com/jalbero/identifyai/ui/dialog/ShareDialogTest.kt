/*
 * Tests ShareDialog's share types and targets against two real JPEG pages. show() builds a
 * ScanningModel from the pages and two page texts, then returns the newest ShareDialog attached to
 * the decor view. click() moves the shadow clock a second before each click and idles afterwards.
 * Exports finish off the main thread, so started() polls for a started activity. The sent streams
 * are read back through the content resolver and checked with iText for PDFs and Apache POI for
 * Word files. The Album provider is registered under the MediaStore authority and catches pictures
 * the dialog downloads, while the last test checks that SelectTypeShareDialog keeps the URIs it is
 * shown with.
 */
package com.jalbero.identifyai.ui.dialog

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.ui.activity.ScanFlow
import com.jalbero.identifyai.ui.activity.ShellFlow
import com.jallalix.qnscan.R
import java.io.File
import java.time.Duration
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareDialogTest {
    /**
     * A plain FragmentActivity, created and resumed, hosts each dialog.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    init {
        // FileProvider keeps its roots in a static cache, which would still hold an earlier test's folders.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** Two scanned pages as the scan screens keep them: JPEG files named by file:// URIs. */
    private val pages = listOf(Color.RED, Color.BLUE).mapIndexed { i, color ->
        val bitmap = Bitmap.createBitmap(60 + i * 20, 40, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(color)
        val file = File(activity.externalCacheDir, "page_$i.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        "file://$file"
    }

    /**
     * The dialog is the last ShareDialog among the decor's children, so a second show() in the
     * same test returns the new one.
     */
    private fun show(type: ShareType, text: List<String> = listOf("first page", "second page"), config: ShareConfig = ShareConfig(type)): ShareDialog {
        ShareDialog.show(activity, ScanningModel(imagePaths = pages, from = 0, textContent = text), config)
        ShadowLooper.idleMainLooper()
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.last { it is ShareDialog } as ShareDialog
    }

    private fun click(view: View) {
        // Every click lands at least a second after the previous one on the shadow clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Waits (bounded) for the export on IO to end in a started activity. */
    private fun started(): Intent {
        // Polling is bounded at 20 s of real time. Without a start, nextStartedActivity is null
        // and fails at the non-null Intent return.
        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * ACTION_SEND_MULTIPLE carries a list of streams; every other action carries a single
     * EXTRA_STREAM.
     */
    private fun streams(intent: Intent): List<Uri> =
        if (intent.action == Intent.ACTION_SEND_MULTIPLE) intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        else listOf(intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)

    private fun read(uri: Uri) = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }

    /**
     * Only VISIBLE counts; GONE and INVISIBLE both read as not shown.
     */
    private fun ShareDialog.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun pictureShareDeselectsAPageAndSendsAPdfOfTheRestThroughTheChooser() {
        val dialog = show(ShareType.PICTURE)
        assertTrue(dialog.shown(R.id.pdf) && dialog.shown(R.id.image))
        assertFalse(dialog.shown(R.id.world) || dialog.shown(R.id.image_world) || dialog.shown(R.id.text))
        assertEquals("已选择2张图片", dialog.findViewById<TextView>(R.id.selected_count).text.toString())

        val list = dialog.findViewById<RecyclerView>(R.id.img_list)
        // measure(0, 0) is UNSPECIFIED in both directions; the layout after it creates the item
        // views clicked below.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Clicking the second page deselects it, and the count drops from 2 to 1.
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("已选择1张图片", dialog.findViewById<TextView>(R.id.selected_count).text.toString())

        click(dialog.findViewById(R.id.more))
        // A null parent means "more" dismissed the dialog before sharing.
        assertNull(dialog.parent)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", send.type)
        val pdf = PdfReader(read(streams(send).single()))
        assertEquals(1, pdf.numberOfPages)
        val pictures = pdf.getPageResources(1).getAsDict(PdfName.XOBJECT)
        // The one picture left is 60 px wide, the first page, so the deselected 80 px page was
        // left out.
        assertEquals(60, pictures.getAsStream(pictures.keys.single()).getAsNumber(PdfName.WIDTH).intValue())
        // Pictures only: the PDF page has no text layer.
        assertEquals("", PdfTextExtractor.getTextFromPage(pdf, 1).trim())
    }

    @Test
    fun sharingWithEveryPageDeselectedWarnsAndSendsNothing() {
        val dialog = show(ShareType.PICTURE)
        val list = dialog.findViewById<RecyclerView>(R.id.img_list)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (0..1).forEach { click(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        click(dialog.findViewById(R.id.more))
        assertEquals("没有选中图片", ShellFlow.lastToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun imagesGoToWeChatAsTheyAre() {
        val dialog = show(ShareType.PICTURE)
        click(dialog.findViewById(R.id.image))
        click(dialog.findViewById(R.id.vx))
        val send = started()
        assertEquals("com.tencent.mm", send.`package`)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val sent = streams(send).map { read(it) }
        // The image type sends each page's bytes unchanged, compared byte for byte with the files
        // on disk.
        assertEquals(pages.map { File(Uri.parse(it).path!!).readBytes().toList() }, sent.map { it.toList() })
    }

    @Test
    fun wordWithPicturesGoesToQqHoldingTheTextAndThePages() {
        val dialog = show(ShareType.FILE)
        // The FILE type hides the PDF and image choices.
        assertFalse(dialog.shown(R.id.pdf) || dialog.shown(R.id.image))
        click(dialog.findViewById(R.id.image_world))
        click(dialog.findViewById(R.id.qq))
        val send = started()
        assertEquals("com.tencent.mobileqq", send.`package`)
        val doc = XWPFDocument(read(streams(send).single()).inputStream())
        // Word with pictures embeds both pages and both texts.
        assertEquals(2, doc.allPictures.size)
        assertTrue(doc.paragraphs.joinToString { it.text }.let { it.contains("first page") && it.contains("second page") })
    }

    @Test
    fun wordHoldsTheTextOnlyAndTextGoesAsText() {
        var dialog = show(ShareType.FILE)
        // With no type clicked, FILE exports Word holding text only.
        click(dialog.findViewById(R.id.more))
        val word = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val doc = XWPFDocument(read(streams(word).single()).inputStream())
        assertEquals(0, doc.allPictures.size)
        assertTrue(doc.paragraphs.joinToString { it.text }.contains("second page"))
        // Each page's text ends in a line break that Word shows.
        assertEquals(2, doc.paragraphs.single().runs.sumOf { it.ctr.sizeOfBrArray() })

        dialog = show(ShareType.FILE)
        click(dialog.findViewById(R.id.text))
        click(dialog.findViewById(R.id.vx))
        val text = started()
        assertEquals("com.tencent.mm", text.`package`)
        // The text type sends plain text, each page followed by a blank line.
        assertEquals("first page\n\nsecond page\n\n", text.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun noneHidesTypesAndImagesAndTheBackgroundCloses() {
        // canDownload = false hides the download button as well as the type and selection rows.
        val dialog = show(ShareType.NONE, config = ShareConfig(ShareType.NONE, canDownload = false))
        assertFalse(dialog.shown(R.id.type_layout) || dialog.shown(R.id.select_layout) || dialog.shown(R.id.download))
        assertTrue(dialog.shown(R.id.more))
        // A click on the background layout dismisses the dialog.
        click(dialog.findViewById(R.id.layout))
        assertNull(dialog.parent)
    }

    @Test
    fun downloadSavesTheSelectedPagesToTheAlbum() {
        // External storage is reported as mounted for the download to go ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Registered under MediaStore.AUTHORITY, so the dialog's media-store inserts reach this
        // provider.
        val album = Robolectric.buildContentProvider(Album::class.java).create(MediaStore.AUTHORITY).get()
        click(show(ShareType.PICTURE).findViewById(R.id.download))
        val end = System.currentTimeMillis() + 20_000
        // Waits, bounded at 20 s, until both pages have been inserted.
        while (album.files.size < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // The widths 60 and 80 show both pages were saved, in page order.
        assertEquals(listOf(60, 80), album.files.map { BitmapFactory.decodeFile(it.path).width })
    }

    /** The host's media store: each picture inserted into it is a file in one folder. */
    class Album : ContentProvider() {
        /**
         * The file at index i belongs to the item with id i + 1.
         */
        val files = mutableListOf<File>()
        /**
         * Ids start at 1, so the id of the first insert maps to index 0.
         */
        private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt() - 1]
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The index prefix keeps two inserts with the same display name from sharing a file;
            // the first insert gets id 1.
            files += File(context!!.filesDir, "${files.size}_" + values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        /**
         * The query answers with a single DATA row holding the file's path, whatever is asked for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
        /**
         * Every update reports one changed row.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 1
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun getType(uri: Uri) = "image/jpeg"
    }

    @Test
    fun selectTypeShareKeepsTheFilesItIsShownWith() {
        val uris = pages.map { Uri.parse(it) }
        SelectTypeShareDialog.show(activity, *uris.toTypedArray())
        ShadowLooper.idleMainLooper()
        // The dialog's view model holds the same URIs, in the order they were passed.
        assertEquals(uris, ScanFlow.popup(activity, SelectTypeShareDialog::class.java)!!.mViewModel.uris.value)
    }
}
