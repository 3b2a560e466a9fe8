/*
 * Shows saved scan records as a selectable list with pull-to-refresh, paging, search, per-row
 * delete, rename and share, and batch delete. Loading goes through the activity-scoped
 * MainViewModel2: refresh and load-more both call getData(index), and the rows come back through
 * recordResult, whose observer appends them with refreshLayout.addData. The fragment-scoped
 * selector LiveData drives selection mode; its observer reports the mode to the activity through
 * allScreen and turns off refresh and load-more. Data changes run on Dispatchers.IO and hop back
 * to Dispatchers.Main before touching views or the adapter list.
 */
package com.jalbero.identifyai.ui.fragment.document

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jalbero.ext.clickNoRepeat
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.ui.activity.model.MainViewModel2
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.dialog.RenameDialog
import com.jalbero.identifyai.ui.dialog.ShareConfig
import com.jalbero.identifyai.ui.dialog.ShareDialog
import com.jalbero.identifyai.ui.dialog.ShareType
import com.jalbero.identifyai.ui.dialog.TipsDialog
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentDocumentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentFragment : BaseFragment<FragmentDocumentBinding>() {

    companion object {
        fun newInstance(): DocumentFragment = DocumentFragment()
    }

    private val mViewModel: DocumentViewModel by viewModels()
    private val actViewModel: MainViewModel2 by activityViewModels()

    // While set, the next record result is skipped; a refresh clears it
    var skipNextResult = true

    override fun initView() {
        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this
        // Each row is a ScanningModel; onChecked copies the checked state into model.selected and
        // calls notifyChange so the row re-binds with the new state.
        mBinding.recordList.linear().dividerSpace(SizeUtils.dp2px(8f)).setup {
            addType<ScanningModel>(R.layout.item_document)
            onChecked { position, checked, _ ->
                val model = getModel<ScanningModel>(position)
                model.selected = checked
                model.notifyChange()
            }
            onClick(R.id.root) {
                // A tap on the row flips its checked state through setChecked, so onChecked above
                // keeps model.selected in step.
                setChecked(bindingAdapterPosition, !getModel<ScanningModel>().selected)
            }
            onToggle { position, toggle, _ ->
                val model = getModel<ScanningModel>(position)
                model.visibility = toggle
                model.notifyChange()
                // Leaving toggle mode unchecks every row, so no old selection is left for the next
                // batch delete.
                if (!toggle)checkedAll(false)
            }
            onClick(R.id.delete){
                TipsDialog.showDelete(requireContext()) {
                    if (it){
                        // The delete runs on IO, and its callback posts the refresh back to Main
                        // because it touches the refresh layout.
                        main.launch(Dispatchers.IO){
                            actViewModel.deleteData(getModel<ScanningModel>()) {
                                main.launch(Dispatchers.Main){
                                    mBinding.refreshLayout.refresh()
                                }
                            }
                        }
                    }
                }
            }
            onClick(R.id.rename){
                RenameDialog.show(requireContext(), getModel<ScanningModel>().name) {

                    main.launch(Dispatchers.IO){
                        // The new name is set on the model before updateData, so the stored record
                        // carries it.
                        val model = getModel<ScanningModel>()
                        model.name = it
                        actViewModel.updateData(model) {
                            main.launch(Dispatchers.Main){
                                mBinding.refreshLayout.refresh()
                            }
                        }
                    }
                }
            }
            onClick(R.id.share){
                val model = getModel<ScanningModel>()
                // A record whose from is 3 is shared as ShareType.FILE; any other value, such as
                // 1, is shared as ShareType.PICTURE.
                ShareDialog.show(requireContext(), model, ShareConfig(if (model.from == 3) ShareType.FILE else ShareType.PICTURE))
            }
        }
        mBinding.refreshLayout.onRefresh {
            // Clearing the flag here lets the result of this refresh reach the list instead of
            // being skipped.
            skipNextResult = false
            actViewModel.getData(index)
        }.autoRefresh()
        mBinding.refreshLayout.onLoadMore {
            actViewModel.getData(index)
        }
        mBinding.selector.clickNoRepeat {
            // Only the flag is posted here; the selector observer in initData applies its side
            // effects.
            mViewModel.selector.postValue(true)
            mBinding.recordList.bindingAdapter.toggle()
        }
        mBinding.cancel.clickNoRepeat {
            mViewModel.selector.postValue(false)
            mBinding.recordList.bindingAdapter.toggle()
        }
        mBinding.all.clickNoRepeat {
            mBinding.recordList.bindingAdapter.checkedAll(true)
        }
        // Both search callbacks store the text on the activity view model and then refresh, so
        // getData runs again with the new text.
        mBinding.search.setOnTextSearchListener( {
            actViewModel.currentSearchText = it
            mBinding.refreshLayout.refresh()
        },{
            actViewModel.currentSearchText = it
            mBinding.refreshLayout.refresh()
        })
        mBinding.delete.clickNoRepeat {
            TipsDialog.showDelete(requireContext()) {
                if (it){
                    main.launch(Dispatchers.IO){
                        mBinding.recordList.bindingAdapter.apply {
                            // Each checked model is deleted in turn, and its row is removed from
                            // mutable on Main only after that delete reports back.
                            getCheckedModels<ScanningModel>().forEach { model ->
                                actViewModel.deleteData(model) {
                                    main.launch(Dispatchers.Main){ mutable.remove(model) }
                                }
                            }
                            // Rows are dropped from mutable on Main, each after its delete; the
                            // adapter is told of it on Main after them.
                            main.launch(Dispatchers.Main){
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // While selecting, refresh and load-more are off, so the list cannot reload beneath the
        // checked rows.
        mViewModel.selector.observe(this) {
            actViewModel.allScreen.postValue(it)
            mBinding.refreshLayout.setEnableRefresh(!it)
            mBinding.refreshLayout.setEnableLoadMore(!it)
        }
        // An observer on activity-scoped LiveData is handed its current value on attach; skipNextResult drops
        // that one delivery unless a refresh has already cleared the flag.
        actViewModel.recordResult.observe(this){
            if (skipNextResult) {
                skipNextResult = false
                return@observe
            }
            // The title shows the adapter's row count, or 0 when _data is null. The block's result
            // is it.size >= currentSize: with currentSize 20, a page of 20 rows gives true and a
            // page of 12 gives false.
            mBinding.refreshLayout.addData(it) {
                mBinding.title.text = "所有文档（${mBinding.recordList.bindingAdapter._data?.size ?: 0}）"
                it.size >= actViewModel.currentSize
            }
        }
    }

}
