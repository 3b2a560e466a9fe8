/*
 * Runs a capture screen: it shows a live camera preview, collects captured photos in a
 * fragment-scoped view model, and hands finished results to an activity-scoped view model before
 * navigating to the cut-out screen. initView wires the buttons, and initData requests permissions,
 * builds the camera and registers observers. A capture goes from takePhoto through
 * mViewModel.addPic to the picPool observer, and a result goes through the result observer into
 * actViewModel. The shared albumModel string decides whether the mode selector is visible and what
 * Back does.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.jalbero.ext.clickNoRepeat
import com.jalbero.ext.visibleOrInvisible
import com.jalbero.global.appContext
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.config.CameraXConfig
import com.jalbero.identifyai.ui.config.setCameraConfig
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import com.jalbero.identifyai.util.CameraXFactory
import com.jalbero.identifyai.util.SelectPicUtil
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentTakePhotoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakePhotoFragment : BaseFragment<FragmentTakePhotoBinding>() {
    /**
     * mViewModel lives only as long as this fragment, while actViewModel is shared with the host
     * activity, so its albumModel and result stay available to the other fragments it navigates
     * to.
     */
    private val mViewModel: TakePhotoViewModel by viewModels()
    private val actViewModel: ScanFileViewModel by activityViewModels()


    /**
     * Stays null until every requested permission is granted in startCamera, and takePhoto does
     * nothing while it is null.
     */
    var cameraX: CameraXFactory? = null

    init {
        isDarkFont = false
    }

    override fun initView() {

        mBinding.model = mViewModel
        // Lets LiveData expressions in the layout bound to model update the views.
        mBinding.lifecycleOwner = this
        mBinding.trim.clickNoRepeat {
            mViewModel.changeTrimState()
        }
        mBinding.lamp.clickNoRepeat {
            mViewModel.changeLampState()
        }
        mBinding.takePhoto.clickNoRepeat {
            takePhoto()
        }
        mBinding.cancel.clickNoRepeat {
            requireActivity().finish()
        }
        mBinding.album.clickNoRepeat {
            //转跳相册制定模式
            val data = Bundle()
            // The album screen receives the current album mode under the key "model".
            data.putString("model",actViewModel.albumModel)
            findNavController().navigate(R.id.action_take_photo_fragment_to_selectAlbumFragment,data)
        }
        mBinding.takePhoto.visibility = View.VISIBLE
        // postValue delivers on the main thread later, and the type observer added in initData
        // still gets the latest value once it is active.
        mViewModel.type.postValue(0)
    }


    override fun initData() {
        startCamera()
        mViewModel.picPool.observe(this, {
            // In single mode, every picture added to the pool immediately completes the capture.
            if (mViewModel.singleModel.value!!) {
                mViewModel.takeDone()
            }
        })
        mViewModel.result.observe(this, {
            // The result is copied into the shared view model first, so it is there when the
            // cut-out fragment opens.
            actViewModel.result.postValue(it)
            findNavController().navigate(R.id.action_take_photo_fragment_to_cut_out_fragment)
        })
        mViewModel.type.observe(this, {
            //判断当前是什么模式
            when(actViewModel.albumModel){
                "add" -> mBinding.selectTakeModel.visibleOrInvisible(false)
                "add1" -> mBinding.selectTakeModel.visibleOrInvisible(false)
                "replace" ->mBinding.selectTakeModel.visibleOrInvisible(false)
                else -> mBinding.selectTakeModel.visibleOrInvisible(true)
            }
        })
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            // In "default" mode this screen ends the activity, and in any other mode Back returns
            // to the previous destination.
            if (actViewModel.albumModel == "default")
                requireActivity().finish()
            else
                findNavController().popBackStack()
        }
    }

    /**
     * The capture runs on the IO dispatcher. A null uri means the capture failed, and the toast
     * asks the user to try again.
     */
    fun takePhoto() = main.launch(Dispatchers.IO) {
        cameraX?.run {
            val uri = takePhoto()
            if (uri != null) {
                mViewModel.addPic(uri)
            } else ToastUtils.showShort("扫描错误请重试")
        }
    }

    fun startCamera() {
        // Both permissions are requested together, and the camera is built only when all of them
        // are granted.
        XXPermissions.with(requireActivity()).permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(object :
                OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant leaves cameraX null.
                    if (!allGranted) {
                        Toaster.show("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    // The camera is bound to this fragment's lifecycle and renders into
                    // viewFinder.
                    cameraX = CameraXFactory.Builder(requireContext()).setLifecycle(this@TakePhotoFragment).build()
                    cameraX?.startCamera(mBinding.viewFinder)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // After a permanent denial only the system settings page can grant the
                    // permissions, so that page is opened for them.
                    if (doNotAskAgain) {
                        Toaster.show("被永久拒绝授权，请手动授予权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireActivity(), permissions)
                    } else {
                        Toaster.show("获取权限失败")
                    }
                }
            })
    }

    /**
     * Picks images through PictureSelector with a CameraX interceptor, and its results go to
     * mViewModel.result, so they reach the same observer as camera captures.
     */
    private fun take(){
        PictureSelector.create(requireContext()).apply {
            setCameraConfig(
                CameraXConfig(
                    SelectMimeType.ofImage()
                )
            )?.setCameraInterceptListener { fragment, cameraMode, requestCode ->
                SimpleCameraX.of().run {
                    isAutoRotation(true)
                    setCameraMode(cameraMode)
                    setVideoFrameRate(25)
                    // 3 * 1024 * 1024 = 3,145,728.
                    setVideoBitRate(3 * 1024 * 1024)
                    isDisplayRecordChangeTime(true)
                    isManualFocusCameraPreview(true)
                    isZoomCameraPreview(true)
                    // Coil loads the preview image into the given view for the camera screen.
                    setImageEngine { context, url, imageView ->
                        val imageLoader = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(url)
                            .target(imageView)
                            .build()
                        imageLoader.enqueue(request)
                    }
                    start(fragment.requireActivity(), fragment, requestCode)
                }

            }?.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    mViewModel.result.postValue(mappingResult(result))
                }

                override fun onCancel() {
                    LogUtils.d("onCancel")
                }
            })
        }
    }

    /**
     * Keeps the input order and returns an empty list for empty input.
     */
    fun mappingResult(list: ArrayList<LocalMedia>): ArrayList<CutOutInfo> {
        val result = ArrayList<CutOutInfo>()
        list.forEach {
            val uri = Uri.parse("file://" + SelectPicUtil.getFilePathByUri(appContext, Uri.parse(it.path)))
            result.add(CutOutInfo(uri))
        }
        return result
    }


}
