/*
 * Creates an empty, uniquely named JPEG temp file in the external cache, ready for an image to be
 * written into it.
 */
package com.jalbero.ext

import android.content.Context
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

@Throws(IOException::class)
fun Context.createImageFile(): File {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val imageFileName = "JPEG_${timeStamp}_"
    // A null externalCacheDir leaves dir null, so createTempFile uses the system temp directory.
    val dir = externalCacheDir?.path?.let { File(it) }
    return File.createTempFile(
        imageFileName,  /* prefix */
        ".jpg",         /* suffix */
        dir /* directory */
    )
}
