/*
 * Shows a pager of images that the user can page through, rotate and confirm. Confirming crops
 * every page and stores the result in the activity-wide ScanFileViewModel. It then navigates or
 * opens a dialog, chosen by albumModel and the showScanDialog argument. Loading runs from the
 * activity's result into mViewModel.copyFile, and copyFileResult feeds either the adapter's pages
 * or the loading dialog's progress. Page changes keep mViewModel.currentPage in step so the auto
 * observer can find the current page.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.activity.addCallback
import androidx.core.net.toFile
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ImageUtils
import com.jalbero.ext.clickNoRepeat
import com.jalbero.ext.visibleOrGone
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.adapter.AdapterCutOut
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.dialog.IdentifyFromDialog
import com.jalbero.identifyai.ui.dialog.LoadImageDialog
import com.jalbero.identifyai.ui.dialog.OcrDialog
import com.jalbero.identifyai.ui.dialog.TranslateSelectorDialog
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import com.lxj.xpopup.core.BasePopupView
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentCutOutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class CutOutFragment : BaseFragment<FragmentCutOutBinding>() {
    private val mViewModel: CutOutViewModel by viewModels()
    internal val actViewModel: ScanFileViewModel by activityViewModels()
    val adapter by lazy { AdapterCutOut() }
    val loadDialog: BasePopupView by lazy { LoadImageDialog.show(requireContext()) }
    /**
     * Chooses the confirm branch: 0 goes straight to the scan file screen, 3 runs OCR then
     * translation, 4 runs identification, and any other value runs OCR alone.
     */
    var showScanDialog = 0
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // currentPage is 1-based, while the auto observer subtracts 1 to index adapter.datas,
            // so pager position 2 becomes currentPage 3 and index 2 again.
            mViewModel.currentPage = position + 1
            mViewModel.updatePageInfo()
        }
    }

    override fun initView() {
        // requireArguments throws when the fragment has no arguments, so the fallback 0 then
        // selects plain navigation to the scan file screen.
        showScanDialog = try {
            requireArguments().getInt("showScanDialog", 0)
        } catch (e: Exception) {
            0
        }
        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this

        try {
            // The rotate button shows only when showRotate is true, and it stays hidden when there
            // are no arguments.
            mBinding.rotate.visibleOrGone(requireArguments().getBoolean("showRotate"))
        } catch (e: Exception) {
            mBinding.rotate.visibleOrGone(false)
        }

        mBinding.viewPager.apply {
            adapter = this@CutOutFragment.adapter
            isUserInputEnabled = true
            // Keeps up to 30 pages on each side of the current one alive instead of rebinding them
            // while paging.
            offscreenPageLimit = 30
            registerOnPageChangeCallback(pageCallback)
        }
        mBinding.cancel.clickNoRepeat {
            requireActivity().finish()
        }
        mBinding.ivLeft.clickNoRepeat {
            mBinding.viewPager.run {
                if (currentItem > 0)
                    currentItem -= 1
            }
        }
        mBinding.ivRight.clickNoRepeat {
            mBinding.viewPager.run {
                // Compared against the adapter's data size so the right arrow stops on the last
                // page.
                if (currentItem + 1 < this@CutOutFragment.adapter.datas.size)
                    currentItem += 1
            }
        }
        mBinding.confirm.clickNoRepeat {
            // Cropping runs on the IO dispatcher, and navigation and dialogs switch back to Main
            // because they touch the UI.
            main.launch(Dispatchers.IO) {
                actViewModel.updateCutoutResult(adapter.crop())
                withContext(Dispatchers.Main) {
                    // albumModel "add1" wins over any showScanDialog value.
                    if (actViewModel.albumModel == "add1") {
                        findNavController().navigate(R.id.action_to_filter_file)
                    } else if (showScanDialog == 0) {
                        findNavController().navigate(R.id.action_to_scanFile)
                    } else if (showScanDialog == 3) {
                        OcrDialog.show(
                            requireActivity(),
                            actViewModel.cutOutResult.value!!.map { it.uri }
                        ) { list ->
                            TranslateSelectorDialog.show(requireContext()) { from, to ->
                                val str = StringBuilder()
                                // Each OCR text is followed by a blank line, so texts "a" and "b"
                                // give "a\n\nb\n\n", sent together with the chosen from and to
                                // values.
                                list.forEach {
                                    str.append("${it.text.value}\n\n")
                                }
                                findNavController().navigate(R.id.action_to_scanFile, Bundle().apply {
                                    putSerializable("from", from)
                                    putSerializable("to", to)
                                    putString("str", str.toString())
                                })
                            }
                        }
                    } else if (showScanDialog == 4) {
                        // Only the first cropped image is identified, even when several pages were
                        // cropped.
                        IdentifyFromDialog.show(
                            requireActivity(),
                            actViewModel.cutOutResult.value!![0].uri
                        ) {

                            findNavController().navigate(R.id.action_to_scanFile, Bundle().apply {
                                putString("data", it)
                            })

                        }
                    } else {
                        OcrDialog.show(
                            requireActivity(),
                            actViewModel.cutOutResult.value!!.map { it.uri }
                        ) { list ->
                            findNavController().navigate(R.id.action_to_scanFile, Bundle().apply {
                                putSerializable("data", list)
                            })

                        }
                    }
                }
            }
        }

        mBinding.rotate.clickNoRepeat {
            // Rotates the current page's file by 90 degrees and writes it back to the same file as
            // JPEG.
            ImageUtils.save(
                ImageUtils.rotate(
                    ImageUtils.getBitmap(
                        adapter.datas[mBinding.viewPager.currentItem].uri.toFile()
                    ), 90, 0f, 0f, true
                ),
                adapter.datas[mBinding.viewPager.currentItem].uri.toFile(),
                Bitmap.CompressFormat.JPEG
            )
            // The page shows the file on disk, so it is rebound to display the rotated image.
            adapter.notifyItemChanged(mBinding.viewPager.currentItem)
        }
    }

    override fun initData() {
        actViewModel.result.observe(this) {
            mViewModel.copyFile.value = it
        }
        mViewModel.copyFileResult.observe(this) {
            Log.d(TAG, "initData: " + it)
            // copyFileResult carries either the finished page list or an Int progress signal.
            if (it is ArrayList<*>) {
                adapter.datas = (it as ArrayList<CutOutInfo>)
                mViewModel.setPageInfo(it)
            } else {
                val i = it as Int
                // A negative value starts a load, so -5 sets max to 5 and shows the dialog, and
                // later values 1 to 5 set progress.
                if (i < 0) {
                    LoadImageDialog.max.value = abs(i)
                    loadDialog.show()
                } else {
                    LoadImageDialog.progress.value = i
                }
                // When progress reaches max (5 of 5) the dialog closes and both counters reset to
                // 0 for the next load.
                if (LoadImageDialog.max.value == LoadImageDialog.progress.value) {
                    loadDialog.dismiss()
                    LoadImageDialog.max.value = 0
                    LoadImageDialog.progress.value = 0
                }
            }
        }

        mViewModel.auto.observe(this) {
            // Skips updates until a result exists and pages are loaded, because the index below
            // comes from currentPage.
            if (actViewModel.result.value != null && adapter.datas.isNotEmpty()) {
                adapter.datas[mViewModel.currentPage - 1].select = it
                adapter.notifyItemChanged(mViewModel.currentPage - 1)
            }
        }
        // 返回事件处理
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // In "replace" mode back returns to the scan file screen, and otherwise it acts like
            // cancel and finishes the activity.
            if (actViewModel.albumModel == "replace") {
                findNavController().navigate(R.id.action_to_scanFile)
            } else {
                mBinding.cancel.callOnClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback that initView registered on this view's pager, so it stops updating
        // mViewModel once the view is gone.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageCallback)
    }
}
