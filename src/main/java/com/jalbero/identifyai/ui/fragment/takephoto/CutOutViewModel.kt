/*
 * Makes compressed cache copies of picked images for a cut-out screen and tracks page navigation.
 * setPageInfo sets the page count, then updatePageInfo posts the arrow flags and the
 * "current/total" label. Putting a non-empty list in copyFile starts copyAndCompressFiles. Its
 * per-file counts reach observers through copyFileResult, and the last count is replaced by the
 * finished list in tempFileList. copyFiles is a separate suspending path that rewrites each item's
 * uri in place.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.FileUtils
import com.jalbero.global.appContext
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import java.io.File
import java.io.Serializable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CutOutViewModel : ViewModel() {
    /**
     * Set through openAuto with postValue, so any thread may toggle it; the new value is delivered
     * on the main thread.
     */
    val auto = MutableLiveData(true)
    var currentPage = 1
    var pageSum = 1
    val pageInfo = MutableLiveData<String?>(null)
    val left = MutableLiveData(false)
    val right = MutableLiveData(true)
    /**
     * Each new list put here starts a batch through copyFileResult; empty lists are filtered out.
     */
    val copyFile = MutableStateFlow(arrayListOf<CutOutInfo>())
    /**
     * Rewritten by copyAndCompressFiles as each file finishes and read by copyFileResult once a
     * batch is complete.
     */
    val tempFileList = arrayListOf<CutOutInfo>()
    fun openAuto(b: Boolean) {
        auto.postValue(b)
    }

    fun setPageInfo(list: List<CutOutInfo>) {
        // Lists of zero or one item leave the current page and the total as they were.
        if (list.size > 1) {
            currentPage = 1
            pageSum = list.size
        }
    }

    fun updatePageInfo() {
        left.postValue(currentPage != 1)
        right.postValue(currentPage < pageSum)
        // Page 1 of 1 gives no label and both arrows off; page 2 of 5 gives "2/5" with both arrows
        // on.
        pageInfo.postValue(
            if (max(
                    pageSum,
                    currentPage
                ) <= 1
            ) null else "$currentPage/$pageSum"
        )
    }

    // Emits the number of processed files, then the finished list once all are done
    val copyFileResult: LiveData<Serializable> = copyFile.filter { list->
        list.size > 0
    }.flatMapLatest {
        // flatMapLatest cancels a batch still running when copyFile gets a new list, so only the
        // newest batch reports.
        copyAndCompressFiles(it)
    }.mapLatest { index ->
            if (index >= copyFile.value.size) {
                 // Once the count reaches the batch's size, a copy of the finished list is sent in
                 // place of the number, so a later batch does not change it.
                 ArrayList(tempFileList)

            } else {
                // The count is compared with the list now held in copyFile: for 3 files, counts 1
                // and 2 pass through and count 3 becomes the list.
                index
            }


        }.asLiveData()

    /**
     * Returns a cold flow, so nothing is copied until it is collected; files are handled one at a
     * time in order, emitting 1, 2 and so on up to the list size.
     */
    suspend fun copyAndCompressFiles(fileList: List<CutOutInfo>): Flow<Int> {
        val copyFileList = arrayListOf<CutOutInfo>()
        return flow {
            fileList.forEach {
                // Falls back to a plain copy when compression fails
                val copyFile = suspendCoroutine<File?> { cont ->
                    Luban.with(appContext).load(it.uri.toFile())
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(index: Int, compressFile: File) {
                                // Resumes the loop with the compressed file, so the next file
                                // starts only after this one is done.
                                cont.resume(compressFile)
                            }

                            override fun onError(index: Int, e: Throwable) {
                                cont.resume(null)
                            }

                        }).launch()
                } ?: kotlin.run {
                    val copyFile = File(
                        "${appContext.externalCacheDir!!.absolutePath}/cut.file/cut_file_${System.currentTimeMillis()}.jpg"
                    )
                    FileUtils.copy(
                        it.uri.toFile(), copyFile
                    )
                    copyFile
                }
                val file = Uri.fromFile(copyFile)
                copyFileList.add(
                    CutOutInfo(
                        file
                    )
                )
                // Refilled before each count, so at the last count it holds the whole batch.
                tempFileList.clear()
                tempFileList.addAll(copyFileList)
                emit(copyFileList.size)
            }
        }
    }

    /**
     * Each item's uri is replaced by its compressed file or, on any Throwable, by a plain copy;
     * the returned uris keep the input order.
     */
    suspend fun copyFiles(list: List<CutOutInfo>): List<Uri> {
        val fileList = arrayListOf<Uri>()
        list.forEach {
            try {
                val compressFile = withContext(Dispatchers.IO) {
                    // get() compresses synchronously, hence the IO dispatcher; only the first
                    // result is used.
                    Luban.with(appContext).load(it.uri).get()
                }
                it.uri = Uri.fromFile(compressFile[0])
                fileList.add(Uri.fromFile(compressFile[0]))
            } catch (e: Throwable) {
                val copyUri = withContext(Dispatchers.IO) {
                    val copyFile = File(
                        "${appContext.externalCacheDir!!.path}/cut.file/cut_file_${System.currentTimeMillis()}.jpg"
                    )
                    // Creates the cut.file folder so the copy has a place to go.
                    copyFile.parentFile?.mkdirs()
                    FileUtils.copy(it.uri.toFile(), copyFile)
                    Uri.fromFile(copyFile)
                }
                it.uri = copyUri
                fileList.add(copyUri)
            }
        }
        return fileList
    }
}
