/*
 * A screen where the user takes a photo or picks one from the album, pages through the resulting
 * images one at a time, and exports crops of them. A camera or album result is compressed by the
 * view model and posted to dataList. The dataList observer then hands the list to the pager
 * adapter. share crops every view the adapter holds in imageList, writes each crop back into the
 * view model, and only then calls saveCrop. A non-null cropResult is shown in the form view.
 */
package com.jalbero.identifyai.ui.activity

import com.jalbero.identifyai.ui.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.jalbero.identifyai.ui.activity.model.FormViewModel
import com.jalbero.identifyai.ui.adapter.CameraResultCropAdapter
import com.jalbero.identifyai.ui.config.CameraXConfig
import com.jalbero.identifyai.ui.config.setCameraConfig
import com.jalbero.identifyai.ui.config.setSelectConfig
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jallalix.qnscan.databinding.ActivityFormBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class FormActivity : Hilt_FormActivity<ActivityFormBinding, FormViewModel>() {
    companion object {
        /**
         * Opens this screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, FormActivity::class.java)
            context.startActivity(starter)
        }
    }

    var file: File? = null

    val adapter: CameraResultCropAdapter by lazy {
        CameraResultCropAdapter()
    }

    var photoname: String = ""

    //存储位置
    val photoPath: String by lazy {
        "${externalCacheDir}/image"
    }
    var fileType:String = "文件扫描"

    /**
     * Each call builds a new name from fileType, an underscore and the current millis, so at
     * millis 1000 the name is fileType followed by "_1000.jpg". It stores that name in photoname
     * and the File in file, and creates the parent folder if it is missing. It does not create the
     * image file itself.
     */
    val photoFile: () -> File = {
        //照片全路径
        photoname = fileType+"_" + System.currentTimeMillis() + ".jpg"
        File(photoPath, photoname).also {
            file = it
            //如果不存在创建照片路径
            it.parentFile?.mkdirs()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        mBinding.viewPager.let { viewPager->
            viewPager.adapter = adapter
            // Swiping is off, so pages change only through last and next.
            viewPager.isUserInputEnabled = false
            // Keeps up to ten pages on each side of the current page attached instead of recycled.
            viewPager.offscreenPageLimit = 10
        }
        // Each posted list replaces the adapter's whole data set.
        mViewModel.dataList.observe(this) {
            adapter.datas = it
        }
        // Null results are ignored, so the form keeps its last data.
        mViewModel.cropResult.observe(this){formJsonModel->
            formJsonModel?.let {
                mBinding.form.setData(it)
            }
        }


    }

    fun last(view: View) {
        // Stops at page 0 rather than going negative.
        if (mBinding.viewPager.currentItem > 0) {
            mBinding.viewPager.currentItem = mBinding.viewPager.currentItem - 1
        }
    }

    fun next(view: View) {
        // Moves only while a later page exists. With an empty list this never moves.
        if (mBinding.viewPager.currentItem + 1 < adapter.datas.size) {
            mBinding.viewPager.currentItem = mBinding.viewPager.currentItem + 1
        }
    }

    fun take(view: View) {
        PictureSelector.create(view.context).setCameraConfig(CameraXConfig(SelectMimeType.ofImage(),
                CameraXConfig.MeOnCameraInterceptListener()
            ))?.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 结果回调
                    LogUtils.d("LocalMedia = $result")
                    // Compression runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed. postValue delivers the list on the main thread.
                    lifecycleScope.launch {
                        mViewModel.dataList.postValue(mViewModel.compress(view.context, result))
                    }
                }

                override fun onCancel() {
                    // 取消
                    LogUtils.d("onCancel")
                    // Cancelling posts an empty list, which clears the pager.
                    mViewModel.dataList.postValue(ArrayList())
                }

            })
    }

    /**
     * Same flow as take, but it picks from the album and allows at most one image.
     */
    fun album(view: View) {
        PictureSelector.create(view.context).setSelectConfig(CameraXConfig(SelectMimeType.ofImage(),
                CameraXConfig.MeOnCameraInterceptListener(),
                imageEngine= CameraXConfig.MeImageEngine(),
                maxSelectNum=1
            ))?.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 结果回调
                    LogUtils.d("LocalMedia = $result")
                    lifecycleScope.launch {
                        mViewModel.dataList.postValue(mViewModel.compress(view.context, result))
                    }
                }

                override fun onCancel() {
                    // 取消
                    LogUtils.d("onCancel")
                    mViewModel.dataList.postValue(ArrayList())
                }

            })

    }

    fun share(view: View) {
        lifecycleScope.launch {
            // Crops are written back one at a time inside the coroutine, so saveCrop starts only
            // after every entry has been updated.
            adapter.imageList.forEach { (index, cropImageView) ->
                mViewModel.updateList(index, cropImageView.crop())
            }
            // Saves "from_<millis>.xls" under the cache's pdf/from/ folder. The !! throws if
            // externalCacheDir is null.
            mViewModel.saveCrop("from_"+System.currentTimeMillis()+".xls","${externalCacheDir!!.path}/pdf/from/")
        }
    }

    fun record(view: View) {
        RecordActivity.start(view.context)
    }
}
