/*
 * Compresses images with Luban and wraps its callback API in suspendCancellableCoroutine, so
 * callers suspend until they get a Uri. luban first saves a bitmap to a path, then replaces that
 * file with its compressed version. compressUri compresses an existing Uri and returns the Uri of
 * the file Luban produces. When compression fails, luban returns the uncompressed saved file and
 * compressUri returns the original uri; only a failed save throws.
 */
package com.jalbero.identifyai.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toUri
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object ImageUtils {
    /**
     * Saves the bitmap as a JPEG at path, then compresses it in place with Luban. Throws an
     * IOException when the bitmap cannot be saved.
     */
    suspend fun luban(context: Context, bitmap: Bitmap, path: String) = suspendCancellableCoroutine<Uri> {
        if (com.blankj.utilcode.util.ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
            Luban.with(context)
                .load(path)
                .ignoreBy(1024)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(index: Int, compressFile: File?) {
                        // The compressed output is moved over path, so the Uri built from path
                        // points at compressed data. The result of the move is ignored.
                        com.blankj.utilcode.util.FileUtils.move(compressFile, File(path))
                        it.resume("file://$path".toUri())
                    }

                    override fun onError(index: Int, e: Throwable?) {
                        // The JPEG saved at path is still there, so it is returned uncompressed
                        // instead of failing.
                        it.resume("file://$path".toUri())
                    }

                })
                .launch()
        } else {
            it.resumeWithException(IOException("cannot save $path"))
        }
    }

    suspend fun compressUri(context: Context, uri: Uri) = suspendCancellableCoroutine<Uri> {
        // No ignoreBy is set here, so Luban's default threshold applies.
        Luban.with(context)
            .load(uri)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(index: Int, compressFile: File) {
                    it.resume(compressFile.toUri())
                }

                override fun onError(index: Int, e: Throwable?) {
                    // On failure, the caller gets back the input uri unchanged.
                    it.resume(uri)
                }

            })
            .launch()
    }
}
