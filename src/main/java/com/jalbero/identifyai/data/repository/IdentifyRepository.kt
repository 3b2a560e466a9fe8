/*
 * Wraps a remote recognition service and a local database of scanning records behind suspend
 * functions, most of which return cold flows of HttpResult. Every network method first checks the
 * shared accessToken field and fetches a token through api.getAccessToken when it is empty, so one
 * token serves the whole repository. Recognition, OCR, translation and form calls map error_code 0
 * to Success and any other code, or a thrown exception, to Failure. Scanning records pass through
 * scanningMapper to become entities before insert, update and delete, and saveScanningResult also
 * copies their images into the external cache while emitting progress indices.
 */
package com.jalbero.identifyai.data.repository

import android.net.Uri
import android.util.Base64
import androidx.core.net.toFile
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.jalbero.global.appContext
import com.jalbero.identifyai.data.entity.ScanningResultEntity
import com.jalbero.identifyai.data.local.AppDataBase
import com.jalbero.identifyai.data.mapper.Mapper
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.data.remote.IdentifyService
import com.jalbero.identifyai.model.FromReqBean
import com.jalbero.identifyai.model.IdentifyRequestBean
import com.jalbero.identifyai.model.OcrEntity
import com.jalbero.identifyai.model.OcrRequestBean
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.model.TranslationModel
import com.jalbero.identifyai.model.TranslationRequestBean
import com.jalbero.identifyai.util.ImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 图片识别仓库类
 */
class IdentifyRepository(
    val api: IdentifyService,
    val db: AppDataBase,
    val scanningMapper: Mapper<ScanningResultEntity, ScanningModel>
) : Repository {

    private val clientId = "YOUR_CLIENT_ID"
    private val clientSecret = "YOUR_CLIENT_SECRET"
    /**
     * Empty means no token yet; each request method below fetches one on demand when it sees this
     * value, and later calls reuse it.
     */
    private var accessToken =  ""


    /**
     * A returned token is stored in accessToken but never emitted; the flow emits only a Failure
     * when the request throws, and otherwise completes with no item. A null token leaves the
     * cached value unchanged.
     */
    override suspend fun getAccessToken() =flow<HttpResult<String>>{
        try {
            val data = api.getAccessToken(clientId = clientId, clientSecret = clientSecret).accessToken
            data?.let {
                accessToken = it
            }
        } catch (e: Exception) {
            emit(HttpResult.Failure(e.message))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun identifyImage(image: String) = flow {
        try {
            if (accessToken.isEmpty()) {
                // The token is requested only while the cached value is empty, then reused by
                // every later request in this repository; a response without one leaves it empty.
                accessToken = api.getAccessToken(clientId = clientId, clientSecret = clientSecret).accessToken.orEmpty()
            }

            // Sends the image string with default scene settings and a one-entry list; flowOn
            // below runs this request on the IO dispatcher.
            val data = api.identifyImages(
                accessToken, IdentifyRequestBean(
                    image, IdentifyRequestBean.SceneConf(), listOf("advanced_general")
                )
            )
            // Only error_code 0 counts as success; any other code becomes a Failure carrying
            // error_msg, so collectors handle service errors and exceptions the same way.
            if (data.error_code==0){
                emit(HttpResult.Success(data))
            }else{
                emit(HttpResult.Failure(data.error_msg))
            }
        } catch (e: Exception) {
            emit(HttpResult.Failure(e.message))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same token and error_code handling as identifyImage, but without flowOn, so the request runs
     * in the collector's context.
     */
    override suspend fun ocrImages(image: String) = flow {
        try {
            if (accessToken.isEmpty()) {
                accessToken = api.getAccessToken(clientId = clientId, clientSecret = clientSecret).accessToken.orEmpty()
            }
            val data = api.ocrImages(
                accessToken,
                OcrRequestBean(image).params
            )
            if (data.error_code == 0) {
                emit(HttpResult.Success(data))
            } else {
                emit(HttpResult.Failure(data.error_msg))
            }
        } catch (e: Exception) {
            emit(HttpResult.Failure(e.message))
        }
    }
    /**
     * Single-value variant of ocrImages: returns the result on error_code 0, and null on any other
     * code or any exception, so the failure reason is not passed on.
     */
    override suspend fun ocrImagesResult(imagePath: String):OcrEntity? {
        return try {
            if (accessToken.isEmpty()) {
                accessToken = api.getAccessToken(clientId = clientId, clientSecret = clientSecret).accessToken.orEmpty()
            }
            val data = api.ocrImages(
                accessToken,
                OcrRequestBean(imagePath).params
            )
            if (data.error_code == 0) {
                data
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    /**
     * The model is turned into the request map by TranslationRequestBean.map(); error handling
     * matches ocrImages, again without flowOn.
     */
    override suspend fun translationText(model: TranslationModel) = flow {
        try {
            if (accessToken.isEmpty()) {
                accessToken = api.getAccessToken(clientId = clientId, clientSecret = clientSecret).accessToken.orEmpty()
            }
            val data = api.translationText(
                accessToken,
                TranslationRequestBean(model).map()
            )
            if (data.error_code == 0) {
                emit(HttpResult.Success(data))
            } else {
                emit(HttpResult.Failure(data.error_msg))
            }
        } catch (e: Exception) {
            emit(HttpResult.Failure(e.message))
        }
    }

    /**
     * The mapper returns a list for one model, and every entity in it is spread into a single
     * insert call.
     */
    override suspend fun saveScanningImage(entity: ScanningModel) {
        db.scanningDao().insert(*scanningMapper.modelMapEntity(entity).toTypedArray())
    }

    /**
     * An empty name emits every stored record, mapped back to models in one call.
     */
    override suspend fun getScanningImage(name: String) = flow {
        emit(scanningMapper.entityMapModel(
            *if (name.isEmpty()) {
                db.scanningDao().getEntitys()
            } else {
                TODO("模糊查询逻辑")
            }.toTypedArray()
        ))
    }

    override suspend fun scanningFrom(model: ScanningModel) = flow {
        try {
            if (accessToken.isEmpty()) {
                accessToken = api.getAccessToken(clientId = clientId, clientSecret = clientSecret).accessToken.orEmpty()
            }
            // Only imagePaths[0] is sent; an empty list throws IndexOutOfBoundsException, which
            // the catch turns into a Failure.
            val uri = Uri.parse(model.imagePaths[0])
            val image = getCompressedBase64(uri)
            val data = api.scanningFrom(accessToken, FromReqBean(image).map())
            if (data.error_code == 0) {
                // The result data is written into the model and the model is saved before Success
                // is emitted, so the record is stored by the time the collector receives it.
                model.formJson = data.result.result_data
                saveScanningImage(model)
                emit(HttpResult.Success(data))
            } else {
                emit(HttpResult.Failure(data.error_msg))
            }

        } catch (e: Exception) {
            emit(HttpResult.Failure(e.message))
        }
    }

    // Compresses the image and returns its bytes as a Base64 string without line wraps
    suspend fun getCompressedBase64(uri: Uri): String {
        // compressUri yields a new Uri, and the bytes read from that Uri are what gets encoded.
        val result = ImageUtils.compressUri(appContext, uri)
        return Base64.encodeToString(UriUtils.uri2Bytes(result), Base64.NO_WRAP)
    }
    /**
     * Maps the from code to a file prefix, so from 2 at time 1000 gives
     * externalCacheDir/db/file/identifyform_file_1000.jpg; the !! throws when externalCacheDir is
     * null.
     */
    val generateFile: (Int) -> File = {
        val name = when (it) {
            0 -> "scan"
            2 -> "identifyform"
            3 -> "identifytext"
            else -> {
                "default"
            }
        }
        val file =
            File("${appContext.externalCacheDir!!.path}/db/file/${name}_file_${System.currentTimeMillis()}.jpg")
        file

    }
    /**
     * Nothing is inserted until every model has been copied and rewritten; the single insert after
     * the loop stores all models together.
     */
    override suspend fun saveScanningResult(vararg models: ScanningModel) = flow {
        models.forEach {
            var iconNewPath = generateFile(it.from)
            var iconOldPath = File(it.icon)
            iconNewPath.parentFile?.mkdirs()
            // If the copy fails, the icon keeps its old path.
            if (FileUtils.copy(iconOldPath,iconNewPath))
            it.icon =iconNewPath.absolutePath
            // Because file names use currentTimeMillis, this pause also makes the next generated
            // name differ from the one just used.
            delay(100)
            var nowList = mutableListOf<String>()
            it.imagePaths.forEachIndexed { index, s ->
                iconNewPath = generateFile(it.from)
                // toFile accepts only file: scheme Uris; any other scheme throws
                // IllegalArgumentException, which nothing here catches.
                iconOldPath = Uri.parse(s).toFile()
                if (FileUtils.copy(iconOldPath,iconNewPath))
                    nowList.add("file://" + iconNewPath.absolutePath)
                delay(100)
                // The emitted index restarts at 0 for each model, so collectors see per-model
                // progress.
                emit(index)
            }
            it.imagePaths = nowList
            // The name is the label for from followed by the current milliseconds, for example
            // from 0 gives the scan label plus the timestamp.
            it.name = "${generateScanName(it.from)}${System.currentTimeMillis()}"
            it.number = it.imagePaths.size
            it.c_time = System.currentTimeMillis()
        }
        db.scanningDao().insert(*scanningMapper.modelMapEntity(*models).toTypedArray())
    }
    /**
     * Uses the same codes as generateFile but returns a display label; unknown codes give
     * "default".
     */
    val generateScanName: (Int) -> String = {
        when (it) {
            0 -> "文件扫描"
            2 -> "表格识别"
            3 -> "文字识别"
            else -> {
                "default"
            }
        }
    }
    override suspend fun searchScanningData(name: String, page: Int, size: Int) =flow {
        // The name is passed wrapped in % characters, and page counts from 1: page 3 with size 20
        // gives offset 40, and page 1 gives offset 0.
        emit(scanningMapper.entityMapModel(*db.scanningDao().getEntitysByName("%$name%",(page -1)*size,size).toTypedArray()))
    }

    /**
     * callback runs only after the delete returns; if the delete throws, it is not called.
     */
    override suspend fun deleteScanningData(model: ScanningModel,callback: () -> Unit) {
        db.scanningDao().deleteEntity(*scanningMapper.modelMapEntity(model).toTypedArray())
        callback()
    }


    /**
     * As with delete, callback runs only after the update completes without throwing.
     */
    override suspend fun updateScanningData(model: ScanningModel, callback: () ->Unit) {
        db.scanningDao().updateEntity(*scanningMapper.modelMapEntity(model).toTypedArray())
        callback()
    }

}
