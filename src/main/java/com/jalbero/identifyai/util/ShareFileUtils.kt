package com.jalbero.identifyai.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import java.io.File

/**
 * Files go out as content Uris of the app's FileProvider (authority "<package>.fileProvider"), so
 * every path must lie under a root of its file_paths. One file is sent with ACTION_SEND, several
 * with ACTION_SEND_MULTIPLE.
 */
object ShareFileUtils {
    private const val PACKAGE_WECHAT = "com.tencent.mm"
    private const val PACKAGE_QQ = "com.tencent.mobileqq"

    fun shareFile2WeChat(context: Context, vararg path: String) {
        start(context, fileIntent(context, null, path).setPackage(PACKAGE_WECHAT))
    }

    fun shareText2WeChat(context: Context, text: String) {
        start(context, textIntent(text).setPackage(PACKAGE_WECHAT))
    }

    fun shareFile2qq(context: Context, vararg path: String) {
        start(context, fileIntent(context, null, path).setPackage(PACKAGE_QQ))
    }

    fun shareText2qq(context: Context, text: String) {
        start(context, textIntent(text).setPackage(PACKAGE_QQ))
    }

    /**
     * Through the system chooser. A null mime is taken from the first file's extension.
     */
    fun shareFile(context: Context, title: String?, mime: String?, vararg path: String) {
        start(context, Intent.createChooser(fileIntent(context, mime, path), title))
    }

    fun shareText(context: Context, text: String) {
        start(context, Intent.createChooser(textIntent(text), null))
    }

    private fun fileIntent(context: Context, mime: String?, path: Array<out String>): Intent {
        val uris = path.map {
            FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", File(it))
        }
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        }
        return intent.setType(mime ?: mimeOf(path.firstOrNull()))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    private fun textIntent(text: String): Intent =
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    private fun mimeOf(path: String?): String =
        path?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(it).extension.lowercase()) } ?: "*/*"

    /**
     * A target app that is not installed gets a toast instead of a crash.
     */
    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("未安装该应用")
        }
    }
}
