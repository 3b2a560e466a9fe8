/*
 * Turns a bitmap into a Base64 image, sends it through the repository for text recognition, and
 * exposes the recognized lines as LiveData; when openTranslation is set, those lines also feed a
 * translation request exposed as a second LiveData. Both pipelines start from a MutableStateFlow
 * request holder, wait 500 ms for input to settle, and cancel an older pending request when a
 * newer one arrives. Neither pipeline runs until its LiveData is observed.
 */
package com.jalbero.identifyai.ui.activity.model

import dagger.hilt.android.lifecycle.HiltViewModel
import android.graphics.Bitmap
import android.util.Base64
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.Toaster
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.data.repository.Repository
import com.jalbero.identifyai.model.TranslationModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class OcrViewModel @Inject constructor(private val repository: Repository) :
    ViewModel() {

    /**
     * Read only when an OCR response is mapped, so it must be set before that response arrives for
     * translation to be triggered.
     */
    var openTranslation = false

    val resultPath = ObservableField<Bitmap>()

    val contentText = ObservableField<String>()

    private val ocrResultReq: MutableStateFlow<String> = MutableStateFlow("")

    private val translationResultReq: MutableStateFlow<TranslationModel?> = MutableStateFlow(null)

    /**
     * The initial empty string is dropped by the filter, so nothing is requested until
     * getOcrResult runs.
     */
    val ocrResult: LiveData<String> = ocrResultReq
        .debounce(500)
        .filter { query -> query.isNotEmpty() }
        .transformLatest {
            emitAll(repository.ocrImages(it).onCompletion {})
        }
        .mapLatest { result ->
            val text = StringBuffer("")
            // Lines are kept separately here for the translation request, while text joins them
            // with newlines.
            val resultList = mutableListOf<String>()
            if (result is HttpResult.Success) {
                result.value.words_result.forEach {
                    text.append(it.words);text.append("\n");resultList.add(it.words)
                }
                //翻译
                if (openTranslation) {
                    translation(resultList)
                }
            }
            text.toString()
        }
        .asLiveData()

    /**
     * The initial null is dropped, so no translation is requested until translation(list) sets a
     * value.
     */
    val translationResult: LiveData<StringBuffer> = translationResultReq
        .debounce(500)
        .filterNotNull()
        .transformLatest {
            emitAll(
                repository.translationText(it)
                    .onStart { }
                    .onCompletion { })
        }
        .mapLatest { data ->
            val temp = StringBuffer()
            if (data is HttpResult.Success) {
                val resultData = data.value
                // each dst is a list rendered as "[a, b, ...]"; split it back into its items
                val result = mutableListOf<String>().apply {
                    resultData.result.trans_result.forEach {
                        addAll(it.dst.replace("[", "").replace("]", "").split(", ").toList())
                    }
                }
                // For example, items "hello" and "world" become "hello\nworld\n".
                result.forEach {
                    temp.append(it+"\n")
                }
            }

            // On failure a toast is shown and an empty buffer is emitted.
            if (data is HttpResult.Failure) {
                Toaster.show(data.message)
            }
            temp
        }
        .asLiveData()

    fun translation(wordsList: MutableList<String>) {
        // The list is sent as its toString form, so ["Hi", "there"] becomes "[Hi, there]"; the
        // mapping above splits that form back into items.
        translationResultReq.value = TranslationModel("auto", "en", wordsList.toString())
    }


    // logs each character of a fixed sample string
    fun translation() {

        var str = "[10:40, beauty, beauty, 623, B/s, 00, ranging, recognition]"
        str.toList().forEach {
            LogUtils.d(it)
        }


    }


    fun getOcrResult(bitmap: Bitmap) {
        // The image is compressed to at most 7 * 1024 = 7168 bytes. Because a StateFlow ignores a
        // value equal to its current one, an identical encoding does not trigger a new request.
        ocrResultReq.value =
            Base64.encodeToString(ImageUtils.compressByQuality(bitmap, 7 * 1024L), Base64.NO_WRAP)
    }


}
