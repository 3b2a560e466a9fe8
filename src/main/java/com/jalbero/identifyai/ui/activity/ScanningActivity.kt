/*
 * Shows scanned pages one at a time in a ViewPager2 that moves only through the last/next buttons,
 * then saves the cropped pages and writes them into a PDF. The view model's dataList LiveData
 * feeds the adapter. Sharing first writes each page's crop back into the view model, then saves
 * the crops, shows a toast and renders the PDF. This order matters, because the saved images and
 * the PDF only see crops that updateList has already stored.
 */
package com.jalbero.identifyai.ui.activity

import com.jalbero.identifyai.ui.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.jalbero.identifyai.ui.activity.model.ScanningViewModel
import com.jalbero.identifyai.ui.adapter.CameraResultCropAdapter
import com.jalbero.identifyai.util.Image2Pdf
import com.jallalix.qnscan.databinding.ActivityScanningBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class ScanningActivity : Hilt_ScanningActivity<ActivityScanningBinding, ScanningViewModel>() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ScanningActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Created on first use in onCreate; the pager, the dataList observer and share all use this
     * single instance.
     */
    val adapter: CameraResultCropAdapter by lazy { CameraResultCropAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        mBinding.viewPager.let {
            it.adapter = adapter
            // Swiping is off, so only last() and next() change the page.
            it.isUserInputEnabled = false
            // Pages up to 10 away from the current one on each side are kept created rather than
            // released.
            it.offscreenPageLimit = 10
        }
        mViewModel.dataList.observe(this) {
            adapter.datas = it
        }

    }

    fun last(view: View) {
        mBinding.viewPager.let {
            val position = it.currentItem
            // On the first page this does nothing, so the index never goes below 0.
            if (position > 0) it.currentItem = position - 1
        }
    }

    fun next(view: View) {
        mBinding.viewPager.let {
            val position = it.currentItem + 1
            // For example, with 3 pages and currentItem 2, position becomes 3, which is not below
            // 3, so the pager stays on the last page.
            if (position < adapter.datas.size) it.currentItem = position
        }
    }

    fun share(view: View) {
        lifecycleScope.launch {
            // Each cropped bitmap replaces its entry in the view model by index before saveCrop
            // runs, so the save uses the cropped pages.
            adapter.imageList.forEach { (index, item) ->
                mViewModel.updateList(index, item.crop())
            }
            val pdfName = "pdf_${System.currentTimeMillis()}.pdf"
            // externalCacheDir is null when shared storage is unavailable, and the !! then throws
            // inside this coroutine.
            val path = externalCacheDir!!.path+ "/pdf/" + pdfName
            mViewModel.saveCrop(
                pdfName,
                externalCacheDir!!.path + "/pdf/image/"
            )
            ToastUtils.showShort("保存图片成功")
            // With no list value or no pages, no PDF is written.
            mViewModel.dataList.value?.takeIf { it.isNotEmpty() }?.let {
                // The pager view and the current page list are passed together, and the file is
                // written at the pdf path built above.
                Image2Pdf.convertPdf(mBinding.viewPager, it, path)
            }
        }
    }

    fun record(view: View) {
        RecordActivity.start(view.context)

    }

}
