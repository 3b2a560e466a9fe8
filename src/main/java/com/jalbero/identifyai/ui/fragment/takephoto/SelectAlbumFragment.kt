/*
 * Shows the PictureSelector album picker for images inside this fragment and hands the picked
 * images to the activity-scoped ScanFileViewModel, which is shared with the next screen. initData
 * first reads the "model" argument, because that mode sets how many images can be picked. A result
 * is converted by SelectAlbumViewModel, posted to the shared view model and followed by navigation
 * to the cut-out screen. A cancel only pops this fragment.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.config.CameraXConfig
import com.jalbero.identifyai.ui.config.setSelectConfig
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentSelectAlbumBinding

class SelectAlbumFragment : BaseFragment<FragmentSelectAlbumBinding>() {

    private val mViewModel: SelectAlbumViewModel by viewModels()
    private val actViewModel: ScanFileViewModel by activityViewModels()

    override fun initView() {
        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this
    }

    override fun initData() {
        arguments?.let {
            // A missing "model" key gives "default"; when arguments is null, albumModel keeps its
            // initial value.
            mViewModel.albumModel = it.getString("model", "default")
        }

        // "replace" mode limits the picker to one image, and every other mode allows up to 30. The
        // picker is built into fragment_container, and both of its outcomes come back through the
        // listener below.
        PictureSelector.create(this)
            .setSelectConfig(CameraXConfig(
                model = SelectMimeType.ofImage(),
                CameraXConfig.MeOnCameraInterceptListener(),
                imageEngine = CameraXConfig.MeImageEngine(),
                maxSelectNum = if (mViewModel.albumModel == "replace") {1} else { 30 }
            ))
            .setSelectorUIStyle(
                PictureSelectorStyle().apply {
                    bottomBarStyle.setBottomSelectNumTextSize(0)
                }
            )
            .isDisplayCamera(false)
            .setImageSpanCount(3)
            .buildLaunch(R.id.fragment_container,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                        if (mViewModel.albumModel == "replace") {
                            // postValue can be called from any thread, and observers get the
                            // mapped list later on the main thread.
                            actViewModel.result.postValue(
                                mViewModel.mappingResult(result))
                        } else {
                            actViewModel.result.postValue(
                                mViewModel.mappingResult(result))
                        }
                        // The list is posted before navigating, so the cut-out screen can read it
                        // from the shared activity view model.
                        this@SelectAlbumFragment.findNavController()
                            .navigate(R.id.action_selectAlbumFragment_to_cut_out_fragment)
                    }
                    override fun onCancel() {
                        // Cancelling posts nothing and returns to the previous screen.
                        this@SelectAlbumFragment.findNavController().popBackStack()
                    }
                })
    }
}
