package com.jalbero.identifyai.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's camera and gallery apps, as Robolectric plays them for the single-picture screens. */
object PictureHost {
    private var next = 1

    /** Installs a camera app and a gallery app, so the screens' resolveActivity finds them. */
    fun answerCameraAndGallery() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"), app("com.android.gallery3d", "Pick"))
        pm.addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), app("com.android.camera2", "Capture"))
    }

    private fun app(pkg: String, name: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { packageName = pkg; this.name = "$pkg.$name" }
    }

    fun writeJpeg(bitmap: Bitmap, file: File): File {
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }

    /** A content:// uri of the media store that the gallery hands back for the picked picture. */
    fun galleryImage(bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/${next++}")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        return uri
    }
}

/**
 * Runs the main looper (its clock moving on, for debounces) and lets background work go on until
 * done() holds, for at most 20 s of real time.
 */
fun waitFor(done: () -> Boolean): Boolean {
    repeat(200) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        if (done()) return true
        Thread.sleep(100)
    }
    return false
}

/** Runs a screen's start() from a host activity and builds the activity it starts. */
fun <T : android.app.Activity> startFrom(cls: Class<T>, start: (android.app.Activity) -> Unit): T {
    val host = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    start(host)
    val intent = shadowOf(host).nextStartedActivity
    return org.robolectric.Robolectric.buildActivity(cls, intent).setup().get()
}
