/*
 * Loads picked images as bitmaps, keeps them in an editable list, saves that list as JPEG files
 * and sends the saved set off for scanning, exposing the parsed form as LiveData. The caller puts
 * the bitmaps from compress into dataList; updateList then replaces single entries. saveCrop
 * writes every bitmap, builds a ScanningModel and pushes it into _cropResult, which cropResult
 * turns into a repository request and a FormJsonModel or null.
 */
package com.jalbero.identifyai.ui.activity.model

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.data.repository.Repository
import com.jalbero.identifyai.model.FormJsonModel
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.util.SelectPicUtil
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest

@HiltViewModel
class FormViewModel @Inject constructor(
    val repository: Repository
) : ViewModel() {

    val image = ObservableField<String?>()
    /**
     * Nothing in this class assigns it, so updateList and saveCrop do nothing while it is null.
     */
    val dataList = MutableLiveData<ArrayList<Bitmap>>()

    val scanningResult = MutableStateFlow<String?>(null)
    // 裁剪后结果
    val _cropResult = MutableStateFlow<ScanningModel?>(null)
    /**
     * Only a crop that stays unchanged for 500 ms is scanned, the initial null is dropped, and
     * flatMapLatest cancels a request still running when a newer crop arrives.
     */
    val cropResult  = _cropResult.debounce(500)
        .filter { it != null   }
        .flatMapLatest { crop-> repository.scanningFrom(crop!!) }
        .mapLatest {
           var result:FormJsonModel? = null
            if (it is HttpResult.Success) {
                // result_data holds a JSON string that is parsed into FormJsonModel; unreadable JSON
                // gives null, as a failure does.
                result = try {
                    GsonUtils.fromJson(it.value.result.result_data, FormJsonModel::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            // A failure is shown as a toast and emits null, the same as unreadable JSON or any
            // other result type.
            if (it is HttpResult.Failure) {
                ToastUtils.showShort(it.message)
            }
            result
        }
        .asLiveData()


    /**
     * 更新指定的下标
     */
    fun updateList(index : Int, bitmap: Bitmap){
        // Changes the list in place without setting the LiveData value, so observers are not
        // notified; an index outside the list throws.
        dataList.value?.set(index, element = bitmap)
    }

    /**
     * 保存剪切
     */
    suspend fun  saveCrop(
        name :String,
        path : String,
    ){
        // Uses viewModelScope's job on the IO dispatcher, so clearing the ViewModel cancels the
        // saving and the compression and writes stay off the main thread.
        withContext(viewModelScope.coroutineContext + Dispatchers.IO){
            // path is joined directly, so it must end with a separator, e.g. "/cache/" gives
            // "/cache/temp_<millis>_0.jpg"; the index keeps names apart within one save.
            val croppedImages = dataList.value?.mapIndexed { index, bitmap ->
                val croppedImagePath = "${path}temp_${System.currentTimeMillis()}_$index.jpg"
                ImageUtils.save( bitmap, croppedImagePath, Bitmap.CompressFormat.JPEG  )
                // scanningFrom reads the first entry as a Uri
                "file://$croppedImagePath"
            }

            // A null or empty list emits nothing, so no scan starts.
            if (!croppedImages.isNullOrEmpty()){
                val scan =  ScanningModel(
                    name = name,
                    imagePaths = croppedImages,
                    c_time = System.currentTimeMillis(),
                    from = 2,
                    icon = croppedImages[0],
                    number = croppedImages.size,
                )
                _cropResult.value = scan
            }
        }
    }

    /**
     * Returns only after every bitmap is decoded.
     */
    suspend fun compress(context: Context, result:ArrayList<LocalMedia>): ArrayList<Bitmap> {
        val bitmaps = ArrayList<Bitmap>()
        withContext(Dispatchers.IO) {
            // Bitmaps keep the order of result; progress reads as "2/5" after the second of five
            // images.
            for (i in result.indices){
                val parse = Uri.parse(result[i].path)
                val filePath = SelectPicUtil.getFilePathByUri(context, parse)
                bitmaps.add(ImageUtils.getBitmap(filePath))
                // 在主线程提示进度
                launch(Dispatchers.Main) {
                    // These Main launches are children of withContext, which waits for them before
                    // compress returns.
                    ToastUtils.showShort(
                        "${i + 1}/${result.size}"
                    )
                }
            }
        }
        return bitmaps
    }

}
