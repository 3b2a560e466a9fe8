package com.jalbero.identifyai.ui.activity.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.LogUtils
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.data.repository.Repository
import com.jalbero.identifyai.model.IdentifyEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class CameraViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    /**
     * Starts empty and empty strings are dropped; nothing sets it, so nothing is requested.
     */
    private val identifyResultReq = MutableStateFlow("")

    /**
     * A newer photo cancels the running request. Once an error is logged, the flow ends.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val identifyResult: LiveData<HttpResult<IdentifyEntity>?> =
        identifyResultReq.filter { it.isNotEmpty() }.transformLatest { request ->
            emitAll(repository.identifyImage(request))
        }.catch { e ->
            LogUtils.d(e.message)
        }.asLiveData()
}
