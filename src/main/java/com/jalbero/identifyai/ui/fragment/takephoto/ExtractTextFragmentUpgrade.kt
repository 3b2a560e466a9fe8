/*
 * Shows OCR results, one page per result, and lets the user copy, translate, share or finish. The
 * result list comes from the "data" argument and backs the pager adapter, the page-count title and
 * every action. Copy and translate use the page at the pager's current position. The "model"
 * argument picks what the done button does: with 1 it returns to the previous screen, and with any
 * other value it saves the results through the activity-scoped ScanFileViewModel and closes the
 * activity.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalbero.ext.clickNoRepeat
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.activity.model.ScanningTextViewModel
import com.jalbero.identifyai.ui.adapter.AdapterExtractText
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.dialog.ShareConfig
import com.jalbero.identifyai.ui.dialog.ShareDialog
import com.jalbero.identifyai.ui.dialog.ShareType
import com.jalbero.identifyai.ui.dialog.TranslateSelectorDialog
import com.jalbero.identifyai.ui.dialog.model.OcrResultModel
import com.jalbero.identifyai.util.SelectPicUtil
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentExtractTextUpgradeBinding

class ExtractTextFragmentUpgrade :
    BaseFragment<FragmentExtractTextUpgradeBinding>() {

    private val mViewModel: ExtractTextViewModel by viewModels()
    private val actViewModel: ScanFileViewModel by activityViewModels()
    private val actViewModel2: ScanningTextViewModel by activityViewModels()

    /**
     * Read once from the "data" argument. If there are no arguments, or the value is null or not
     * an ArrayList, the cast throws and the list is empty.
     */
    val data: ArrayList<OcrResultModel> by lazy {
        try {
            requireArguments().getSerializable("data") as ArrayList<OcrResultModel>
        } catch (e: Exception) {
            arrayListOf()
        }
    }
    /**
     * Falls back to 1 only when there are no arguments at all. A bundle without "model" returns
     * getInt's 0, which leads to the save branch.
     */
    val model: Int by lazy {
        try {
            requireArguments().getInt("model")
        } catch (e: Exception) {
            1
        }
    }
    val adapter: AdapterExtractText by lazy {
        AdapterExtractText()
    }

    /**
     * Shows a one-based position over the total, so position 2 of 5 results shows "3/5".
     */
    val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mBinding.title.text = "${position + 1}/${data.size}"
        }
    }


    override fun initView() {
        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.isUserInputEnabled = true
        // Keeps up to ten pages on each side of the current one attached.
        mBinding.viewPager.offscreenPageLimit = 10
        // The adapter gets the same list that the actions index by currentItem, so each page
        // number matches its list entry.
        adapter.datas = data
        mBinding.viewPager.registerOnPageChangeCallback(callback)
        mBinding.done.text = if (model == 1) "完成" else "保存"

        mBinding.done.clickNoRepeat {

            if (model == 1) {
                findNavController().popBackStack()
            } else {
                save()
                ToastUtils.showShort("保存成功")
                // The flag is set on the activity-scoped view model before finish, so other code
                // sharing that model can read it.
                actViewModel.toDocument = true
                requireActivity().finish()
            }
        }

        // The callback is tied to this fragment's lifecycle. A true "close" argument finishes the
        // activity, and missing arguments fall back to a normal pop.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            try {
                if (requireArguments().getBoolean("close")) {
                    requireActivity().finish()
                } else {
                    findNavController().popBackStack()
                }
            } catch (e: Exception) {
                findNavController().popBackStack()
            }

        }

        mBinding.copy.clickNoRepeat {
            ClipboardUtils.copyText(data[mBinding.viewPager.currentItem].text.value)
            ToastUtils.showShort("已复制到剪贴板")
        }
        mBinding.back.clickNoRepeat {
            requireActivity().finish()
        }
        mBinding.translation.clickNoRepeat {
            // The dialog returns the chosen source and target languages, which go to the translate
            // screen with the visible page's text.
            TranslateSelectorDialog.show(requireContext()) { from, to ->
                findNavController().navigate(
                    R.id.action_extractTextFragment_to_translateFragment,
                    Bundle().also {
                        it.putSerializable("from", from)
                        it.putSerializable("to", to)
                        it.putString("str", data[mBinding.viewPager.currentItem].text.value)
                    })
            }
        }
        mBinding.share.clickNoRepeat {
            // Saves before opening the share dialog, so sharing also stores the scan. The cover
            // here is the first result's raw URI string, while save uses its file path.
            save()
            ShareDialog.show(
                requireContext(),
                ScanningModel(
                    0,
                    "",
                    data.map {
                        "file://${SelectPicUtil.getFilePathByUri(requireContext(), it.uri)}"
                    }.toList(),
                    0,
                    3,
                    data[0].uri.toString(),
                    textContent = data.map { "${it.text.value}" }.toList()
                ),
                ShareConfig(ShareType.FILE, true, true)
            )
        }
    }

    fun save() {
        actViewModel.saveScanResult(ScanningModel(
            0,
            "",
            data.map {
                "file://${SelectPicUtil.getFilePathByUri(requireContext(), it.uri)}"
            }.toList(),
            0,
            3,
            data.map {
                "file://${SelectPicUtil.getFilePathByUri(requireContext(), it.uri)}"
            }[0],
            textContent = data.map { "${it.text.value}" }.toList()
        )
        )
    }

    override fun initData() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the page callback that was registered in initView.
        mBinding.viewPager.unregisterOnPageChangeCallback(callback)
    }

}
