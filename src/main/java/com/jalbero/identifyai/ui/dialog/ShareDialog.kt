/*
 * Builds a dialog that turns the given path strings into image models, all selected at the start,
 * and passes them, the text content and the config to a view model. The selectable image list is
 * built only when config.type is not NONE. Tapping an item flips its flag and sends the whole list
 * back to the view model, whose selectList updates the count label. Each share button passes a
 * numeric code to the view model and then closes the dialog.
 */
package com.jalbero.identifyai.ui.dialog

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jalbero.daydaybrush.base.BaseDialog
import com.jalbero.daydaybrush.base.BaseDialogBuilder
import com.jalbero.ext.clickNoRepeat
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.ui.dialog.model.ShareImageModel
import com.jalbero.identifyai.ui.dialog.vm.ShareViewModel
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.DialogShareBinding

class ShareDialog(context: Context, val list: List<String>?, val contentText: List<String>?, val config: ShareConfig) : BaseDialog<DialogShareBinding>(context) {
    val mViewModel by lazy { ShareViewModel() }
    companion object{
        fun show(context: Context, list: List<String>?, contentText: List<String>?, config : ShareConfig){
            BaseDialogBuilder.Builder(context).asCustom(ShareDialog(context,list,contentText,config)).show()
        }
        fun show(context: Context, model: ScanningModel, config : ShareConfig){
            BaseDialogBuilder.Builder(context).asCustom(ShareDialog(context,model.imagePaths,model.textContent,config)).show()
        }
    }

    override fun initView() {

        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this
        // A null list leaves images null, so statisticsSelect is skipped and the adapter gets null
        // models.
        val images = list?.map {
            ShareImageModel(Uri.parse(it), true)
        }
        images?.let {
            mViewModel.statisticsSelect(it)
        }
        // postValue is used here, so a null contentText posts null.
        mViewModel.content.postValue(contentText)
        mViewModel.initType(config)
        if (config.type != ShareType.NONE){
            mBinding.imgList.linear().dividerSpace(SizeUtils.dp2px(12f)).setup {
                addType<ShareImageModel>(R.layout.item_share_image)
                onClick(com.vip.search.R.id.container) {
                    // modelPosition indexes the same images list set as the adapter's models, so
                    // the toggle changes the object on screen.
                    images?.get(modelPosition)?.let {
                        it.select = !it.select
                        adapter.notifyItemChanged(modelPosition)
                        // The whole list is sent again, not just the changed item, so the view
                        // model sees every current flag.
                        mViewModel.statisticsSelect(images)
                    }
                }
            }.models = images
        }

        mBinding.layout.clickNoRepeat {
            dismiss()
        }
        mBinding.imageFilterView4.clickNoRepeat {
            // Takes the click without any action
        }
        // The codes are 1 for vx, 2 for qq, 3 for more and 0 for download. The dialog closes right
        // after each call.
        mBinding.vx.clickNoRepeat {
            mViewModel.share(it.context, 1)
            dismiss()
        }
        mBinding.qq.clickNoRepeat {
            mViewModel.share(it.context, 2)
            dismiss()
        }
        mBinding.more.clickNoRepeat {
            mViewModel.share(it.context, 3)
            dismiss()
        }
        mBinding.download.clickNoRepeat {
            mViewModel.share(it.context, 0)
            dismiss()
        }
        // The label shows the size of each list the view model emits, not the size of images.
        mViewModel.selectList.observe(this){
            mBinding.selectedCount.text = "已选择${it.size}张图片"
        }
    }
}
