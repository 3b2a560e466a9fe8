/*
 * Drives the card-scanning screen under Robolectric with native graphics, then checks what its
 * view model's repository stores. A test taps a card type in the list, plays the album pick and
 * the crop through CropActivity, and waits for the saved record. scan() links the two activities
 * by hand: it passes each started-for-result intent on to the next activity and feeds the result
 * back, so the order of those calls matters. The second test checks only the photo file each tap
 * prepares, before any camera would run.
 */
package com.jalbero.identifyai.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.identifyai.model.ScanningModel
import com.jallalix.qnscan.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardScanningActivityTest {

    /** A white card on a dark table, small enough to be cropped at full size. */
    private fun card(): Bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(Color.DKGRAY)
        // The white rectangle spans 40..260 by 40..160, which is 220x120, the size the first test
        // expects back within 6 pixels.
        canvas.drawRect(40f, 40f, 260f, 160f, Paint().apply { color = Color.WHITE })
    }

    /** Taps the card type at position, crops an album picture and comes back to the list. */
    private fun scan(position: Int): CardScanningActivity {
        PictureHost.answerCameraAndGallery()
        val cards = startFrom(CardScanningActivity::class.java) { CardScanningActivity.start(it) }
        val rv = cards.findViewById<RecyclerView>(R.id.rv)
        // The list holds seven card types, and the second test walks positions 0 to 5 of them.
        assertEquals(7, rv.adapter!!.itemCount)
        // Scrolling and then idling the looper lays out the row, so the holder lookup below has a
        // view to tap.
        rv.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.root).performClick()
        // The tap starts CropActivity for a result, and this intent is kept so the crop's answer
        // comes back against the same request.
        val toCrop = shadowOf(cards).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropActivity::class.java, toCrop.intent).setup().get()
        val pick = shadowOf(crop).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(PictureHost.galleryImage(card())))
        // Idling lets the picked picture load into the crop screen before OK is pressed.
        ShadowLooper.idleMainLooper()
        crop.findViewById<View>(R.id.btn_ok).performClick()
        // CropActivity's result code and data are handed back to the list screen by hand, which
        // starts the save.
        shadowOf(cards).receiveResult(toCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        return cards
    }

    /**
     * Blocks on the first value that the repository's flow of records emits.
     */
    private fun records(cards: CardScanningActivity): List<ScanningModel> =
        runBlocking { cards.mViewModel.repository.getScanningImage("").first() }

    @Test
    fun householdRegisterIsCroppedAndSavedUnderItsType() {
        val cards = scan(2)
        // Saving runs in the background, so the test polls for up to 20 s until a record appears.
        assertTrue(waitFor { records(cards).isNotEmpty() })
        val record = records(cards).single()
        assertTrue(record.name, record.name.startsWith("户口本_"))
        assertEquals(1, record.from)
        // The saved picture is the white card cut out of the table.
        val saved = BitmapFactory.decodeFile(record.imagePaths.single())
        assertEquals(220.0, saved.width.toDouble(), 6.0)
        assertEquals(120.0, saved.height.toDouble(), 6.0)
    }

    @Test
    fun eachTypeBeforeThePassportNamesItsRecord() {
        // The names follow list order for positions 0 to 5, and the seventh type is not checked.
        val names = listOf("身份证扫描", "银行卡", "户口本", "驾驶证", "行驶证", "营业执照")
        PictureHost.answerCameraAndGallery()
        val cards = startFrom(CardScanningActivity::class.java) { CardScanningActivity.start(it) }
        val rv = cards.findViewById<RecyclerView>(R.id.rv)
        names.forEachIndexed { position, name ->
            rv.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            // Taps closer than a second apart (wall clock) are ignored.
            if (position > 0) Thread.sleep(1100)
            rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.root).performClick()
            // Pops the request this tap started, so the queue does not build up across the loop;
            // the prepared file is checked instead.
            shadowOf(cards).nextStartedActivityForResult
            assertTrue(cards.file!!.name, cards.file!!.name.startsWith(name + "_"))
            // The photo's folder is there for the picture to be written, and the path itself is free.
            assertTrue(cards.file!!.parentFile!!.isDirectory)
            assertFalse(cards.file!!.exists())
        }
    }
}
