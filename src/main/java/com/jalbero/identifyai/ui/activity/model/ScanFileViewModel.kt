/*
 * Holds the scan screen's state: it turns images into Base64 for the repository's OCR calls, turns
 * OCR and translation replies into newline-joined text, saves scan results, and merges cut-out
 * lists into cutOutResult. Callers start each request by setting a MutableStateFlow through a
 * method, and then observe the matching LiveData, whose flow pipeline calls the repository and
 * maps the reply. Callers set replaceIndex, addIndex and albumModel before calling
 * updateCutoutResult, which reads them to choose how to merge the new list, then resets the index
 * it used.
 */
package com.jalbero.identifyai.ui.activity.model

import dagger.hilt.android.lifecycle.HiltViewModel
import android.net.Uri
import android.util.Base64
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.toast.Toaster
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.jalbero.global.appContext
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.data.repository.Repository
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.model.TranslationModel
import com.jalbero.identifyai.ui.dialog.model.OcrResultModel
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import org.opencv.android.OpenCVLoader
import javax.inject.Inject

@HiltViewModel
class ScanFileViewModel @Inject constructor(
    private val repository: Repository,
) : ViewModel() {

    private val _result = MutableLiveData<ArrayList<CutOutInfo>>()
    val result: MutableLiveData<ArrayList<CutOutInfo>> = _result

    val cutOutResult = MutableLiveData<ArrayList<CutOutInfo>>()

    var replaceIndex = -1

    var cutoutIndex = -1

    var addIndex = -1

    var albumModel = "default"

    var toDocument = false

    init {
        // Loads the OpenCV native libraries once, when the ViewModel is created, before any image
        // work.
        OpenCVLoader.initDebug()
    }

    private val _ocrResultReq = MutableStateFlow("")

    /**
     * Because of the 500 ms debounce, only the last Base64 value set within that window reaches
     * the repository, and the filter skips the initial empty value. transformLatest drops an
     * in-flight request when a newer one arrives.
     */
    val ocrResult: LiveData<String> = _ocrResultReq.debounce(500).filter {
        it.isNotEmpty()
    }.transformLatest { str ->
        emitAll(repository.ocrImages(str).onStart { })
    }.mapLatest { result ->
        val strBuilder = StringBuffer()
        // Each recognised line gets a trailing newline. A non-success result leaves the builder
        // empty, which also triggers the toast below.
        if (result is HttpResult.Success) {
            result.value.words_result.forEach {
                strBuilder.append(it.words)
                strBuilder.append("\n")
            }
        }
        if (strBuilder.isEmpty()) ToastUtils.showShort("未识别到文字内容")
        strBuilder.toString()
    }.asLiveData(timeoutInMs = 0)

    fun getOcrResult(imageUri: Uri?) {
        // A null Uri does nothing, and toFile accepts only file-scheme Uris.
        imageUri ?: return
        val bitmap = ImageUtils.getBitmap(imageUri.toFile())
        val base64Data = Base64.encodeToString(
            ImageUtils.bitmap2Bytes(bitmap),
            Base64.NO_WRAP
        )
        // Setting the StateFlow is what starts the ocrResult pipeline. A value equal to the
        // current one is not emitted again.
        _ocrResultReq.value = base64Data
    }

    /**
     * Images are handled one after another, suspending on each repository call, so entry i of the
     * returned list matches imageUris[i].
     */
    suspend fun getOcrResults(imageUris: Array<Uri>): ArrayList<OcrResultModel> {
        val dataList = ArrayList<OcrResultModel>(imageUris.size)
        imageUris.forEachIndexed { index, uri ->
            val newUri = com.jalbero.identifyai.util.ImageUtils.compressUri(appContext, uri)
            val bitmap = ImageUtils.getBitmap(newUri.toFile())
            val base64Data = Base64.encodeToString(
                ImageUtils.bitmap2Bytes(bitmap),
                Base64.NO_WRAP
            )
            val entity = repository.ocrImagesResult(base64Data)
            val strBuilder = StringBuffer()
            // A null entity means no text was found. That image still gets an entry, with an empty
            // string.
            if (entity != null) {
                entity.words_result.forEach {
                    strBuilder.append(it.words)
                    strBuilder.append("\n")
                }
            } else {
                ToastUtils.showShort("第${index + 1}张图片,未识别到文字内容")
            }
            dataList.add(index, OcrResultModel(uri, MutableLiveData(strBuilder.toString())))
        }
        return dataList
    }

    /**
     * For example, ["a", "b"] gives "a\nb\n".
     */
    fun list2String(list: List<String>): String {
        val strBuilder = StringBuffer()
        list.forEach {
            strBuilder.append("$it\n")
        }
        return strBuilder.toString()
    }

    private val _translationResultReq = MutableStateFlow<TranslationModel?>(null)

    /**
     * Uses the same debounce and latest-request pipeline as ocrResult, with the null filter
     * skipping the initial value.
     */
    val translationResult: LiveData<String> =
        _translationResultReq.debounce(500).filter { it != null }.transformLatest { model ->
            emitAll(repository.translationText(model!!).onStart { }.onCompletion { })
        }.mapLatest {
            val strBuilder = StringBuffer()
            if (it is HttpResult.Success) {
                val resultList = ArrayList<String>()
                it.value.result.trans_result.forEach { resultData ->
                    val resultStr = resultData.dst.replace("[", "").replace("]", "")
                    resultList.addAll(resultStr.split(", ").toList())
                }
                resultList.forEach { item ->
                    strBuilder.append("$item\n")
                }
            }
            // A failure shows its message in a toast and yields an empty string.
            if (it is HttpResult.Failure) Toaster.show(it.message)
            strBuilder.toString()
        }.asLiveData()

    fun translation(from: String, to: String, str: String) {
        _translationResultReq.value = TranslationModel(from, to, str)
    }

    val saveFileDialogState = UnPeekLiveData(0)

    private val _saveScanResultDb = MutableStateFlow<ScanningModel?>(null)

    /**
     * There is no debounce here. onStart posts the number of images to saveFileDialogState and
     * onCompletion posts -1, so observers can open and close a progress dialog.
     */
    val saveScanResult: LiveData<Int> = _saveScanResultDb.filter {
        it != null
    }.transformLatest {
        emitAll(repository.saveScanningResult(it!!)
            .onStart { saveFileDialogState.postValue(it.imagePaths.size) }
            .onCompletion { saveFileDialogState.postValue(-1) })
        // Taken once saved, so a collection that restarts when the screen comes back does not save
        // it again.
        _saveScanResultDb.value = null
    }.asLiveData()

    fun saveScanResult(model: ScanningModel) {
        _saveScanResultDb.value = model
        toDocument = true
    }

    //处理扫描抠图结果
    fun updateCutoutResult(list: ArrayList<CutOutInfo>) {
        // Replace mode applies when replaceIndex >= 0 or albumModel is "replace". Otherwise cutout
        // mode posts the list unchanged, add mode inserts it at addIndex, and any other case posts
        // it as is. For example, [A, B, C] with addIndex 1 and list [X] gives [A, X, B, C].
        if (replaceIndex < 0 && albumModel != "replace") {
            if (cutoutIndex < 0 && albumModel != "cutout") {
                if (addIndex < 0 && albumModel != "add" && albumModel != "add1") {
                    cutOutResult.postValue(list)
                } else {
                    val oldList = cutOutResult.value
                    var newList = list
                    oldList?.let {
                        // addAll changes the list held by cutOutResult in place, and that same
                        // list is then posted.
                        it.addAll(addIndex, list)
                        newList = it
                    }
                    addIndex = -1
                    cutOutResult.postValue(newList)
                }
            } else {
                cutOutResult.postValue(list)
            }
        } else {
            //处理单个图片替换
            val oldList = cutOutResult.value
            oldList?.let {
                // Only the first element of list replaces the item at replaceIndex. If
                // cutOutResult has no value, nothing is posted and replaceIndex keeps its value.
                it[replaceIndex] = list[0]
                cutOutResult.postValue(it)
                replaceIndex = -1
            }

        }
    }
}
