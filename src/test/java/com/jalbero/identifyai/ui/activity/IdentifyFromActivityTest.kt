/*
 * Tests IdentifyFromActivity's table recognition through the ShellFlow helpers. A ruled 2x2 table
 * page is confirmed as a whole cut-out, and the result fragment must hold each word at its row and
 * column, draw the cell edges, and save the answer as a record. Two more tests expect the retry
 * toast, once for a file that is not an image and once for a local HTTP server whose table answer
 * is cut off. The companion's init runs Servers.start() once when the class loads.
 */
package com.jalbero.identifyai.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.google.gson.Gson
import com.jalbero.identifyai.Servers
import com.jalbero.identifyai.model.FormJsonModel
import com.jalbero.identifyai.ui.activity.ShellFlow.current
import com.jalbero.identifyai.ui.activity.ShellFlow.waitFor
import com.jalbero.identifyai.ui.dialog.IdentifyFromDialog
import com.jalbero.identifyai.ui.fragment.takephoto.FromResultFragment
import com.jalbero.identifyai.ui.view.FormShowView
import com.jallalix.qnscan.R
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentifyFromActivityTest {
    companion object {
        init {
            Servers.start()
        }
    }

    /**
     * setup() runs the activity up to resumed, and idling the looper afterwards lets posted
     * start-up work finish.
     */
    private fun start() = Robolectric.buildActivity(IdentifyFromActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    /** A ruled 2x2 table: CAT DOG / RED BLUE. */
    private fun table(activity: IdentifyFromActivity): Uri = ShellFlow.page(activity, "table", 1200, 600) {
        val line = Paint().apply { color = Color.BLACK; strokeWidth = 2f; style = Paint.Style.STROKE }
        // The border plus one line at x 600 and one at y 300 split the page into four cells of
        // 550x250.
        drawRect(50f, 50f, 1150f, 550f, line)
        drawLine(600f, 50f, 600f, 550f, line)
        drawLine(50f, 300f, 1150f, 300f, line)
        val text = Paint(ShellFlow.bold).apply { textSize = 70f }
        // Word (r, c) is drawn at baseline (200 + 550c, 200 + 250r), so BLUE at (1,1) sits at
        // (750, 450) in the lower-right cell.
        listOf(listOf("CAT", "DOG"), listOf("RED", "BLUE")).forEachIndexed { r, row ->
            row.forEachIndexed { c, word -> drawText(word, 200f + 550f * c, 200f + 250f * r, text) }
        }
    }

    @Test
    fun aTwoByTwoTableComesBackCellByCellAndIsDrawn() {
        val activity = start()
        ShellFlow.confirmCutOut(activity, activity.mScanFileViewModel, listOf(table(activity)), whole = true)
        // This waitFor is ShellFlow's labelled one, not the file-level helper.
        waitFor("the table") { current(activity) is FromResultFragment }
        val form = Gson().fromJson(current(activity)!!.requireArguments().getString("data"), FormJsonModel::class.java)
        // Keys each word by its single row and column index, and single() fails if a cell spans
        // more than one.
        val cells = form.forms.single().body.associate { (it.row.single() to it.column.single()) to it.word }
        assertEquals(mapOf((0 to 0) to "CAT", (0 to 1) to "DOG", (1 to 0) to "RED", (1 to 1) to "BLUE"), cells)

        // Each cell's left edge is drawn, half the margin in from where the table starts.
        val view = current(activity)!!.requireView().findViewById<FormShowView>(R.id.form)
        waitFor("the drawn table") { view.drawable is BitmapDrawable }
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val body = form.forms.single().body
        // Integer division halves the spare width: for a 1150-wide bitmap and row-0 cells of 550 +
        // 550, the margin is (1150 - 1100 + 1) / 2 = 25.
        val margin = (bitmap.width - body.filter { it.row[0] == 0 }.sumOf { it.rect.width } + 1) / 2
        body.forEach { cell ->
            val x = cell.rect.left - body[0].rect.left + margin
            val y = cell.rect.top - body[0].rect.top + margin + cell.rect.height / 2
            // Checking x-1..x+1 allows one pixel of rounding, and a red value below 128 marks a
            // dark line.
            assertTrue("edge of $cell", (x - 1..x + 1).any { Color.red(bitmap.getPixel(it, y)) < 128 })
        }

        // The table OCR's answer is also saved as a record.
        val record = ShellFlow.records(activity).single()
        assertEquals(2, record.from)
        assertEquals(form, Gson().fromJson(record.formJson, FormJsonModel::class.java))
    }

    @Test
    fun aServerErrorGivesTheRetryToast() {
        val activity = start()
        val notAnImage = File(activity.cacheDir, "broken.jpg").apply { writeText("not an image") }
        var result: String? = null
        IdentifyFromDialog.show(activity, Uri.fromFile(notAnImage)) { result = it }
        waitFor("the retry toast") { ShellFlow.lastToast() != null }
        assertEquals("请重试~", ShellFlow.lastToast())
        assertNull(result)
        // The dialog stays open as the only popup after the failure.
        assertEquals(1, ShellFlow.popups<IdentifyFromDialog>(activity).size)
    }

    @Test
    fun anUnreadableTableAnswerGivesTheRetryToast() {
        // An AI server whose table answer is cut off inside its result_data.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = (if (ex.requestURI.path.endsWith("/token")) """{"access_token":"24.t"}"""
                    else """{"log_id":"1","result":{"result_data":"{\"form_num\":1,\"forms\":[","ret_code":3}}""").toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            // Port 0 lets the system pick a free port, which is read back from server.address
            // below.
            start()
        }
        // The current URL is kept so the finally block can put it back after the test.
        val aiUrl = System.getProperty("qnscan.ai.url")
        System.setProperty("qnscan.ai.url", "http://127.0.0.1:${server.address.port}/")
        try {
            val activity = start()
            IdentifyFromDialog.show(activity, table(activity)) {}
            waitFor("the retry toast") { ShellFlow.lastToast() != null }
            assertEquals("请重试~", ShellFlow.lastToast())
        } finally {
            System.setProperty("qnscan.ai.url", aiUrl)
            server.stop(0)
        }
    }
}
