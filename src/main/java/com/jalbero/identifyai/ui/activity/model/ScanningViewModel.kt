/*
 * Turns camera shots or gallery picks into an in-memory list of bitmaps, then saves that list as
 * JPEG files plus one scanning record. take and album open the picker. On a result, compress reads
 * each pick into a Bitmap off the main thread and the list is posted to dataList; a cancel posts
 * an empty list. updateList swaps single pages in place. saveCrop writes whatever dataList holds
 * at that moment, so it must run after a result has been posted.
 */
package com.jalbero.identifyai.ui.activity.model

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.net.Uri
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalbero.identifyai.data.entity.ScanningEntity
import com.jalbero.identifyai.data.repository.Repository
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.ui.config.CameraXConfig
import com.jalbero.identifyai.ui.config.setCameraConfig
import com.jalbero.identifyai.ui.config.setSelectConfig
import com.jalbero.identifyai.util.SelectPicUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ScanningViewModel @Inject constructor(
    private val repository: Repository,
) : ViewModel() {

    /**
     * Holds the current pages in pick order. updateList replaces pages by their position here,
     * saveCrop writes them in this order, and index 0 becomes the record's icon.
     */
    val dataList = MutableLiveData<ArrayList<Bitmap>>()

    /**
     * 拍照
     */
    fun take(view: View) {
        // The picker is built from view.context and the value returned by setCameraConfig.
        // forResult is reached only when that value is non-null; otherwise nothing opens and
        // dataList keeps its value.
        PictureSelector.create(view.context).run {
            setCameraConfig(
                config = CameraXConfig(
                    SelectMimeType.ofImage(),
                    CameraXConfig.MeOnCameraInterceptListener()
                )
            )
        }?.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                LogUtils.d("LocalMedia = $result")
                // Reading the bitmaps is a suspend call, so it runs in viewModelScope and is
                // cancelled with the ViewModel. postValue lets the finished list be published from
                // any thread.
                viewModelScope.launch {
                    dataList.postValue(compress(view.context, result))
                }
            }

            override fun onCancel() {
                LogUtils.d("onCancel")
                // An empty list, not null, tells observers that the pick ended without pages.
                dataList.postValue(arrayListOf())
            }
        })
    }

    /**
     * 相册
     */
    fun album(view: View) {
        // Same flow as take, but it goes through setSelectConfig and adds an image engine to the
        // config.
        PictureSelector.create(view.context).run {
            setSelectConfig(
                config = CameraXConfig(
                    SelectMimeType.ofImage(),
                    CameraXConfig.MeOnCameraInterceptListener(),
                    imageEngine = CameraXConfig.MeImageEngine()
                )
            )
        }?.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                LogUtils.d("LocalMedia = $result")
                viewModelScope.launch {
                    dataList.postValue(compress(view.context, result))
                }
            }

            override fun onCancel() {
                LogUtils.d("onCancel")
                dataList.postValue(arrayListOf())
            }
        })
    }

    /**
     * 替换原图片
     */
    fun updateList(index: Int, bitmap: Bitmap) {
        // Does nothing if no list has been posted yet, and an index outside 0 until size throws.
        // The list is changed in place without a new post, so observers see the change only when
        // they read the value again.
        dataList.value?.let {
            it[index] = bitmap
        }
    }

    /**
     * 将选择结果读取为 Bitmap，并提示读取进度
     */
    suspend fun compress(context: Context, result: ArrayList<LocalMedia>): ArrayList<Bitmap> {
        val imageList = arrayListOf<Bitmap>()
        withContext(Dispatchers.IO) {
            result.forEach {
                val uri = Uri.parse(it.path)
                val filePathByUri = SelectPicUtil.getFilePathByUri(context, uri)
                imageList.add(ImageUtils.getBitmap(filePathByUri))
                // read is copied for each page so every toast keeps its own count; with three
                // picks the toasts show 1/3, 2/3 and 3/3.
                val read = imageList.size

                // Toasts are shown on the main thread. These launches are children of the
                // withContext scope, so compress returns only after they have run.
                launch(Dispatchers.Main){
                    ToastUtils.showShort("$read/${result.size}")
                }
            }
        }

        return imageList
    }

    /**
     * 将图片保存为 jpg，并写入扫描记录
     */
    suspend fun saveCrop(name: String, path: String) {
        // This runs in the ViewModel's own job on the IO dispatcher, so the save is cancelled when
        // the ViewModel is cleared and the encoding and writes stay off the main thread.
        withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            val localList = arrayListOf<String>()
            dataList.value?.forEach {
                // path is used as a directory prefix, so it must end with a separator.
                val jpegPath = "${path}temp_${System.currentTimeMillis()}_${localList.size}.jpg"
                // Names come out as <path>temp_<millis>_0.jpg, temp_<millis>_1.jpg and so on. The
                // index from localList.size keeps names distinct when several pages fall in the
                // same millisecond.
                ImageUtils.save(it, jpegPath, Bitmap.CompressFormat.JPEG)
                localList.add(jpegPath)
            }
            // With no pages there is nothing to save, so no record is written.
            if (localList.isEmpty()) return@withContext
            // The record lists the JPEG paths in page order, uses the first as its icon and stores
            // the page count, so two pages give number 2.
            val scanningModel = ScanningModel(
                name = name,
                imagePaths = localList,
                c_time = System.currentTimeMillis(),
                from = 0,
                icon = localList[0],
                number = localList.size
            )
            // Runs once the loop has attempted every write, still on the IO dispatcher.
            repository.saveScanningImage(scanningModel)
        }
    }

    fun share(path: Path) {

    }

    fun saveScanning(entity: ScanningEntity) {
        TODO("Not yet implemented")
    }

}
