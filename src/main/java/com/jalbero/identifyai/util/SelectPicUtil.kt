package com.jalbero.identifyai.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object SelectPicUtil {

    /**
     * A file:// Uri (or a bare path) gives its path. A content:// Uri gives the media store's
     * _data path when that file exists, else a copy of the stream in the cache dir. Null for a
     * null Uri, another scheme or an unreadable stream.
     */
    @JvmStatic
    fun getFilePathByUri(context: Context, uri: Uri?): String? {
        uri ?: return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> queryDataPath(context, uri) ?: copyToCache(context, uri)
            else -> null
        }
    }

    /**
     * Providers without a _data column answer null here, or throw, which also counts as null.
     */
    private fun queryDataPath(context: Context, uri: Uri): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
    }.getOrNull()?.takeIf { File(it).exists() }

    private fun copyToCache(context: Context, uri: Uri): String? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File.createTempFile("select_", ".jpg", context.cacheDir)
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file.absolutePath
    }
}
