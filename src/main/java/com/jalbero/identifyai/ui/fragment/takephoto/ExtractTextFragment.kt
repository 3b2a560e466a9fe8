/*
 * Shows OCR-extracted text next to its source image, and lets the user copy, share or translate
 * the text, or toggle the original image. initData fills the fragment-scoped ExtractTextViewModel
 * from the "content" and "uri" arguments, and the layout binds to that model. Each image URI it
 * emits is forwarded to the activity-scoped ScanFileViewModel for OCR. Sharing reads the first
 * entry of that activity model's cutOutResult, so that list must already be non-null and
 * non-empty.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalbero.ext.clickNoRepeat
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.dialog.ShareConfig
import com.jalbero.identifyai.ui.dialog.ShareDialog
import com.jalbero.identifyai.ui.dialog.ShareType
import com.jalbero.identifyai.ui.dialog.TranslateSelectorDialog
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentExtractTextBinding

//提取文字
class ExtractTextFragment : BaseFragment<FragmentExtractTextBinding>() {
    private val mViewModel: ExtractTextViewModel by viewModels()
    /**
     * Activity-scoped, so cutOutResult and OCR work are shared with the other fragments of the
     * scan flow.
     */
    private val actViewModel: ScanFileViewModel by activityViewModels()

    override fun initView() {
        mBinding.model = mViewModel
        // Without a lifecycle owner, the LiveData fields in the binding would not refresh the
        // views.
        mBinding.lifecycleOwner = this
        // Back pops only this destination instead of finishing the activity; the done and back
        // buttons call onBackPressed, so they go through this callback too.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            findNavController().popBackStack()
        }

        mBinding.copy.clickNoRepeat {
            // Copies the text as currently shown in content, not mViewModel.result.
            ClipboardUtils.copyText(mBinding.content.text)
            ToastUtils.showShort("已复制到剪贴板")
        }
        mBinding.done.clickNoRepeat {
            requireActivity().onBackPressed()
        }
        mBinding.back.clickNoRepeat {
            requireActivity().onBackPressed()
        }
        mBinding.translation.clickNoRepeat {
            // The chosen languages travel as Serializable extras, along with the displayed text
            // under "str".
            TranslateSelectorDialog.show(requireContext()) { from, to ->
                findNavController().navigate(
                    R.id.action_extractTextFragment_to_translateFragment,
                    Bundle().apply {
                        putSerializable("from", from)
                        putSerializable("to", to)
                        putString("str", mBinding.content.text.toString())
                    }
                )

            }
        }
        mBinding.closeOriginalDrawing.clickNoRepeat {
            // Flips the flag each tap; the layout reacts through the ObservableBoolean.
            mViewModel.closeOriginalDrawing.set(!mViewModel.closeOriginalDrawing.get())
        }


        mBinding.share.clickNoRepeat {
            // The first cut-out URI serves as both the single image path and the share name.
            ShareDialog.show(
                requireContext(),
                ScanningModel(
                    imagePaths = arrayListOf(actViewModel.cutOutResult.value!![0].uri.toString()),
                    name =   actViewModel.cutOutResult.value!![0].uri.toString(),
                    from = 3,
                    textContent = listOf(mBinding.content.text.toString())
                ), ShareConfig(type = ShareType.FILE, canDownload = true, showAll = true)
            )
        }

    }

    override fun initData() {
        mViewModel.result.value = requireArguments().getString("content")
        mViewModel.imageUri.value = Uri.parse(requireArguments().getString("uri"))
        // LiveData delivers the value set just above once the fragment starts, so OCR runs at
        // least once, then again on each later URI change.
        mViewModel.imageUri.observe(this) {
            actViewModel.getOcrResult(it)
        }

    }


}
