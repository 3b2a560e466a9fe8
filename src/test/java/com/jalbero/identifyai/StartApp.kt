package com.jalbero.identifyai

import android.graphics.Bitmap
import android.graphics.Canvas
import com.jalbero.identifyai.ui.activity.MainActivity2
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): the stand-in servers come up on loopback, the settings point the app at
 * them, and Android's part is played by Robolectric, which creates App and the launcher activity.
 * It asserts nothing; it leaves a picture of the screen in target/start.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${activity.javaClass.simpleName} shown, screen saved to target/start.png")
    }
}
