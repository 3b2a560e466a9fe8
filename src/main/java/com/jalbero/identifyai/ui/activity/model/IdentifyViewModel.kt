/*
 * Turns an image file into a compressed Base64 string and sends it through a debounced request
 * flow that asks the repository to identify the image. getIdentifyResult is the only writer of
 * that flow, and identifyResult is what the UI observes. Because of asLiveData, the repository is
 * only queried while identifyResult has an active observer.
 */
package com.jalbero.identifyai.ui.activity.model

import android.util.Base64
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.data.repository.Repository
import com.jalbero.identifyai.model.IdentifyEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class IdentifyViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    /**
     * Starts empty, and the filter below skips empty strings, so no request runs until
     * getIdentifyResult supplies an image.
     */
    private val identifyResultReq = MutableStateFlow("")
    var imageUri = ObservableField("")

    /**
     * Calls within 500 ms collapse into the last one, and transformLatest cancels a running
     * identification when a newer image arrives. Errors are logged rather than delivered as
     * values.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val identifyResult: LiveData<HttpResult<IdentifyEntity>?> =
        identifyResultReq.debounce(500).filter { image ->
            image.isNotEmpty()
        }.transformLatest { request ->
            emitAll(repository.identifyImage(request))
        }.catch { e ->
            LogUtils.d(e.message)
        }.asLiveData()

    fun getIdentifyResult(path: String) {
        // Decodes the file scaled to at most 1048 by 1048, then compresses it to a 4096-byte limit
        // before encoding.
        val bitmap = ImageUtils.getBitmap(path, 1048, 1048)
        val bytes = ImageUtils.compressByQuality(bitmap, 4096L)
        identifyResultReq.value = Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

}
