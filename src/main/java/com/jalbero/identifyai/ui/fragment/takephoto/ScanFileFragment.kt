/*
 * Shows the pages of a scan in a ViewPager2 fed from the activity-scoped cutOutResult list, and
 * counts pages one-based through a page callback. The toolbar buttons work in three ways: some
 * edit the shared list in place (rotate, delete), some set hints on the activity model and move to
 * another screen (replace, add, sort, filter, cutout), and one starts OCR and navigates once its
 * result arrives. Saving hands a ScanningModel to the activity model, and a saveFileDialogState of
 * -1 then opens a share dialog for the same pictures. Most handlers read cutOutResult with !!, so
 * they expect it to be set before any tap.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.addCallback
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ImageUtils
import com.jalbero.ext.clickNoRepeat
import com.jalbero.ext.visibleOrGone
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.ui.adapter.AdapterScanFile
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.dialog.AddTipsDialog
import com.jalbero.identifyai.ui.dialog.ShareConfig
import com.jalbero.identifyai.ui.dialog.ShareDialog
import com.jalbero.identifyai.ui.dialog.ShareType
import com.jalbero.identifyai.util.SelectPicUtil
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentScanFileBinding

class ScanFileFragment : BaseFragment<FragmentScanFileBinding>() {
    private val mViewModel: ScanFileViewModel by viewModels()
    /**
     * Uri of the page from the last text-extraction tap, used to tell whether a held OCR result
     * belongs to the current page.
     */
    private var extractedUri: Uri? = null

    /**
     * Activity-scoped, so the page list and OCR result are shared with the screens this fragment
     * navigates to.
     */
    val actViewModel: com.jalbero.identifyai.ui.activity.model.ScanFileViewModel by activityViewModels()

    val adapter by lazy { AdapterScanFile() }

    override fun initView() {
        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.isUserInputEnabled = true
        // Keeps up to 30 pages on each side of the current one alive.
        mBinding.viewPager.offscreenPageLimit = 30
        // The final setting wins, so swiping is off and pages change only through ivLeft and
        // ivRight.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.registerOnPageChangeCallback(pageCallback)
        //返回键
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

    }

    private val pageCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // position is zero-based while currentPage is one-based, so position 0 shows
                    // as page 1; the replace button subtracts the one again.
                    mViewModel.currentPage=position+1;
                    mViewModel.updatePageInfo()
                }
            }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.viewPager.unregisterOnPageChangeCallback(pageCallback)
    }

    override fun initData() {
        mBinding.save.clickNoRepeat {
            // Each page is saved as its filtered picture where it has one; the first page becomes the thumbnail.
            actViewModel.saveScanResult(
                    ScanningModel(
                            imagePaths = actViewModel.cutOutResult.value!!.map { (it.filter ?: it.uri).toString() },
                            from = 0,
                            icon = actViewModel.cutOutResult.value!![0].let { it.filter ?: it.uri }.toString()
                    )
            )
        }
        // The observer is tied to the fragment, not the view, so clearing old ones stops a second
        // initData call from stacking duplicate share dialogs.
        actViewModel.saveFileDialogState.removeObservers(this)
        actViewModel.saveFileDialogState.observe(this) {
            if (it == -1) {
                val fileList = actViewModel.cutOutResult.value!!.map {
                    "file://" + SelectPicUtil.getFilePathByUri(requireContext(), it.filter ?: it.uri)
                }
                ShareDialog.show(
                        requireContext(), fileList, null,
                        ShareConfig(
                                ShareType.PICTURE,
                                canDownload = true, showAll = true
                        )
                )
            }
        }
        mBinding.back.clickNoRepeat {
            requireActivity().finish()
        }
        mBinding.ivLeft.clickNoRepeat {
            if (mBinding.viewPager.currentItem > 0) {
                mBinding.viewPager.currentItem = mBinding.viewPager.currentItem - 1
            }
        }
        mBinding.ivRight.clickNoRepeat {
            // With 3 pages and currentItem 2, 3 < 3 fails and the pager stays on the last page.
            if (mBinding.viewPager.currentItem + 1 < adapter.datas.size)
                mBinding.viewPager.currentItem = mBinding.viewPager.currentItem + 1
        }
        mBinding.sort.clickNoRepeat {
            findNavController().navigate(
                    R.id.action_scanFileFragment_to_sortFragment,
            )
        }
        mBinding.replace.clickNoRepeat {
            actViewModel.albumModel = "replace"
            actViewModel.replaceIndex = mViewModel.currentPage - 1;
            findNavController().navigate(
                    R.id.action_scanFileFragment_to_take_photo_fragment,
            )
        }
        mBinding.filter.clickNoRepeat {
            findNavController().navigate(
                    R.id.action_scanFileFragment_to_filterFragment,
            )
        }

        mBinding.rotate.clickNoRepeat {
            // Rotates the current page's original picture 90 degrees, recycling the source bitmap,
            // and writes it back over the same file as JPEG. toFile only accepts file-scheme uris.
            // The filtered copy is not touched.
            ImageUtils.save(
                    ImageUtils.rotate(
                            ImageUtils.getBitmap(
                                    adapter.datas[mBinding.viewPager.currentItem].uri
                                            .toFile()
                            ), 90, 0f, 0f, true
                    ),
                    adapter.datas[mBinding.viewPager.currentItem].uri.toFile(),
                    Bitmap.CompressFormat.JPEG
            )
            // The file changed under the same uri, so the page must be rebound to show the rotated
            // image.
            adapter.notifyItemChanged(mBinding.viewPager.currentItem)

        }
        mBinding.delete.clickNoRepeat {
            val cutOutResult = actViewModel.cutOutResult.value
            cutOutResult?.apply {
                // With one page left this also sends a back press, which finishes the activity
                // through the callback above, and the removal still runs afterwards.
                if (this.size <= 1) {
                    requireActivity().onBackPressed()
                }
                this.removeAt(mBinding.viewPager.currentItem)
                // Posts the same list instance. The observer at the end copies it into the adapter
                // and refreshes the page info.
                actViewModel.cutOutResult.postValue(this)
            }

        }


        mBinding.cutout.clickNoRepeat {
            findNavController().navigate(
                    R.id.action_scanFileFragment_to_cut_out_fragment,
            )
        }
        mBinding.extra.clickNoRepeat {
            // An earlier tap's result is handed over at once on observe; it is skipped when that
            // tap was on another page.
            val uri = adapter.datas[mBinding.viewPager.currentItem].uri
            var old = actViewModel.ocrResult.value != null && uri != extractedUri
            extractedUri = uri
            // LiveData hands a held value to a new observer right away, so on the same page an
            // existing result navigates at once.
            actViewModel.ocrResult.observe(this) {
                if (old) {
                    old = false
                    return@observe
                }
                mBinding.extract.visibleOrGone(false)
                mBinding.extract.cancelAnimation()
                findNavController().navigate(
                        R.id.action_scanFileFragment_to_extractTextFragment,
                        bundleOf(
                                "content" to it,
                                "uri" to adapter.datas[mBinding.viewPager.currentItem].uri.toString()
                        )
                )
                // Drops every observer this fragment holds on ocrResult, so a later result does
                // not navigate again.
                actViewModel.ocrResult.removeObservers(this)
            }
            mBinding.extract.visibleOrGone(true)
            mBinding.extract.playAnimation()
            actViewModel.getOcrResult(adapter.datas[mBinding.viewPager.currentItem].uri)
        }
        mBinding.add.clickNoRepeat {
            AddTipsDialog.show(requireContext()) {
                actViewModel.albumModel = "add"
                // From the dialog, a value of 0 or more is an offset from the current page (page 2
                // with 1 gives index 3), -1 means the front, and any other value means the end.
                actViewModel.addIndex = if (it >= 0) {
                    mBinding.viewPager.currentItem + it
                } else if (it == -1) {
                    0
                } else {
                    adapter.datas.size
                }
                findNavController().navigate(
                        R.id.action_scanFileFragment_to_take_photo_fragment2,
                )
            }
        }

        actViewModel.cutOutResult.observe(this) {
            // The adapter gets its own copy, so later in-place edits to the shared list only show
            // once they are posted again.
            adapter.datas = it.toMutableList()
            mViewModel.setPageInfo(it)
        }
    }

}
