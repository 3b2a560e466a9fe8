/*
 * Backs the share dialog. initType turns a ShareConfig into LiveData flags, the offered format
 * codes and a default format. The layout reports tapped options through typeSelected and picked
 * images through statisticsSelect. share reads the latest selection, has createFile build output
 * for the current format, and then sends it to a share target or to saveUri. The format codes 0–4
 * tie together showType, currentSelectType and the view tags.
 */
package com.jalbero.identifyai.ui.dialog.vm

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalbero.identifyai.ui.dialog.ShareConfig
import com.jalbero.identifyai.ui.dialog.ShareType
import com.jalbero.identifyai.ui.dialog.model.ShareImageModel
import com.jalbero.identifyai.util.FileUtils
import com.jalbero.identifyai.util.ShareFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareViewModel : ViewModel() {

    val systemShare = MutableLiveData(false)

    val saveAlbum = MutableLiveData(false)

    /**
     * True when either the system share or the album action is offered.
     */
    val place = MutableLiveData(false)

    val selectList = MutableLiveData<List<ShareImageModel>>()

    val typeVisibility = MutableLiveData(true)

    val content = MutableLiveData<List<String>>(listOf())

    /**
     * -1 means no format chosen yet; createFile then falls through to the text-only document.
     */
    val currentSelectType = MutableLiveData(-1)

    /**
     * Format codes whose options stay visible; NONE leaves this full list in place.
     */
    val showType = MutableLiveData<List<Int>>(mutableListOf(0, 1, 2, 3, 4))

    fun typeSelected(v: View) {
        // The view's tag must be a numeric string holding a format code; any other tag makes toInt
        // throw.
        currentSelectType.postValue(v.tag.toString().toInt())
    }

    fun statisticsSelect(data: List<ShareImageModel>) {
        // Keeps only entries flagged select, and posts the result, so it reaches selectList.value
        // only on a later main-thread pass.
        selectList.postValue(data.filter { it.select })
    }

    fun initType(config: ShareConfig) {
        systemShare.postValue(config.showAll)
        saveAlbum.postValue(config.canDownload)
        place.postValue(config.showAll || config.canDownload)
        viewModelScope.launch(Dispatchers.Main) {
            // PICTURE offers codes 0 and 1 (default 0), and FILE offers codes 2–4 (default 2).
            // NONE only hides the format row, keeping the previous list and selection.
            when (config.type) {
                ShareType.PICTURE -> {
                    typeVisibility.postValue(true)
                    showType.postValue(mutableListOf(0, 1))
                    currentSelectType.postValue(0)
                }

                ShareType.FILE -> {
                    typeVisibility.postValue(true)
                    showType.postValue(mutableListOf(2, 3, 4))
                    currentSelectType.postValue(2)
                }

                ShareType.NONE -> typeVisibility.postValue(false)
                else -> {}
            }
        }

    }

    fun joinContent(content: List<String>): String {
        val builder = StringBuilder()
        content.forEach {
            // Each entry is followed by a blank line, the last one included: a, b gives
            // a\n\nb\n\n, and an empty list gives an empty string.
            builder.append(it).append("\n\n")
        }
        return builder.toString()
    }

    fun share(context: Context, shareTarget: Int) {
        viewModelScope.launch {
            // Reads the last delivered selection; a list still pending from postValue in
            // statisticsSelect is not seen. Without pictures (NONE) the empty list shares the text.
            selectList.value?.takeIf { it.isNotEmpty() || typeVisibility.value == false }?.also {
                // The file is built before the target is checked, so the album branch also creates
                // it even though it saves the original images.
                val file = createFile(it)

                // Targets 1 and 2 use the WeChat and QQ helpers and 3 the generic share; a null
                // file (format 4) sends the joined text instead.
                return@also when (shareTarget) {
                    1 -> {
                        if (file != null) {
                            ShareFileUtils.shareFile2WeChat(
                                context,
                                *file.map { file -> file.toFile().absolutePath }.toTypedArray()
                            )
                        } else ShareFileUtils.shareText2WeChat(context, joinContent(content.value!!))
                    }

                    2 -> {
                        if (file != null) {
                            ShareFileUtils.shareFile2qq(
                                context,
                                *file.map { file -> file.toFile().absolutePath }.toTypedArray()
                            )
                        } else ShareFileUtils.shareText2qq(context, joinContent(content.value!!))

                    }

                    3 -> {
                        if (file != null) {
                            ShareFileUtils.shareFile(
                                context,
                                null,
                                null,
                                *file.map { file -> file.toFile().absolutePath }.toTypedArray()
                            )
                        } else ShareFileUtils.shareText(context, joinContent(content.value!!))
                    }

                    else -> {
                        // Saves the selected source images, so the chosen format does not affect
                        // this branch.
                        saveUri(*it.map { file -> file.image }.toTypedArray())
                    }
                }
            } ?: ToastUtils.showShort("没有选中图片")
        }
    }

    // 0: PDF of the images, 1: the images, 3: document with the images, 4: nothing; otherwise a text-only document
    suspend fun createFile(list: List<ShareImageModel>): List<Uri>? {
        // Format 2 has no branch; like -1, it produces the text-only document at the end.
        when (currentSelectType.value) {
            0 -> {
                return mutableListOf(FileUtils.createPdf("", *list.map { it.image }.toTypedArray()))
            }

            1 -> {
                return list.map { it.image }.toMutableList()
            }

            3 -> {
                return mutableListOf(
                    FileUtils.createDocFile(
                        content.value!!,
                        *list.map { it.image }.toTypedArray()
                    )
                )
            }

            4 -> {
                return null
            }

        }
        return mutableListOf(FileUtils.createDocFile(content.value!!))
    }

    fun saveUri(vararg uri: Uri) {
        var all = true
        // Only paths ending in .jpg are saved; other paths are skipped silently and do not count
        // as failures.
        uri.forEachIndexed { index, it ->
            if (it.path?.endsWith(".jpg") == true) {
                val save2Album = ImageUtils.save2Album(
                    ImageUtils.getBitmap(it.toFile()),
                    Bitmap.CompressFormat.JPEG
                )
                if (save2Album == null) {
                    all = false
                    // Reports the position 1-based, so index 0 shows as 1.
                    ToastUtils.showShort("下载第${index + 1}张失败")
                }
            }
        }
        // Also shown when nothing was saved, for example when every URI was skipped.
        if (all) {
            ToastUtils.showShort("下载到相册成功")
        }
    }
}
