/*
 * Data-layer contract the app uses for local scanning records and for remote recognition services.
 * Network operations emit HttpResult through a Flow so that callers can branch on success or
 * failure. Local lookups emit model lists. Update and delete report that they are done through a
 * callback.
 */
package com.jalbero.identifyai.data.repository

import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.model.FromModel
import com.jalbero.identifyai.model.IdentifyEntity
import com.jalbero.identifyai.model.OcrEntity
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.model.TranslationEntity
import com.jalbero.identifyai.model.TranslationModel

import kotlinx.coroutines.flow.Flow

interface Repository {
    /**
     * The token comes wrapped in HttpResult, so callers branch with doSuccess and doFailure.
     */
    suspend fun getAccessToken(): Flow<HttpResult<String>>

    /**
     * The Flow emits an Int for the saved models.
     */
    suspend fun saveScanningResult(vararg model: ScanningModel):Flow<Int>

    suspend fun updateScanningData(model: ScanningModel, callback: () -> Unit)

    suspend fun deleteScanningData(model: ScanningModel, callback: () -> Unit)

    suspend fun getScanningImage(name: String): Flow<List<ScanningModel>>

    suspend fun saveScanningImage(entity: ScanningModel)

    suspend fun identifyImage(imageStr: String): Flow<HttpResult<IdentifyEntity>>

    suspend fun translationText(model: TranslationModel): Flow<HttpResult<TranslationEntity>>

    /**
     * Defaults ask for page 0 with 20 items and an empty name.
     */
    suspend fun searchScanningData(name:String="",page:Int=0,size:Int=20):Flow<List<ScanningModel>>

    suspend fun scanningFrom(image:ScanningModel):Flow<HttpResult<FromModel>>

    suspend fun ocrImages(imagePath:String):Flow<HttpResult<OcrEntity>>

    /**
     * Unlike ocrImages, it returns the OCR result directly as a nullable value, with no Flow or
     * HttpResult around it.
     */
    suspend fun ocrImagesResult(imagePath:String):OcrEntity?
}
