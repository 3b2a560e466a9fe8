/*
 * Shows the activity's cut-out pages in a three-column grid where the user drags them into a new
 * order, each cell labelled with its one-based position. Pages come in through the activity-scoped
 * cutOutResult, and done writes the reordered list back to that same field before leaving, while
 * back leaves it untouched. The grid adapter is set up in initView, and the observer in initData
 * fills it.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalbero.ext.clickNoRepeat
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentSortBinding

class SortFragment : BaseFragment<FragmentSortBinding>() {

    /**
     * Scoped to this fragment and bound to the layout as its model.
     */
    private val mViewModel by viewModels<SortViewModel>()
    /**
     * Activity-scoped, so the list written on done is still there after this fragment is popped.
     */
    private val actViewModel by activityViewModels<ScanFileViewModel>()

    override fun initView() {
        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this
        mBinding.imageList.grid(3).setup {
            addType<CutOutInfo>(R.layout.item_sort)
            onBind {
                // Position 0 shows "1"; the label is set only at bind time, so moved cells keep
                // old numbers unless onDrag rewrites them.
                findView<TextView>(R.id.index).text = "${layoutPosition + 1}"
            }
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                // Renumber both swapped items after a drag
                override fun onDrag(source: BindingAdapter.BindingViewHolder,
                                    target: BindingAdapter.BindingViewHolder) {
                    target.findView<TextView>(R.id.index).text = "${target.layoutPosition + 1}"
                    source.findView<TextView>(R.id.index).text = "${source.layoutPosition + 1}"
                }
            })
        }
    }

    override fun initData() {
        mBinding.back.clickNoRepeat {
            findNavController().popBackStack()
        }
        mBinding.done.clickNoRepeat {
            // Takes the adapter's current order, so dragging page c to the front of [a, b, c]
            // stores [c, a, b]; setting the value also fires the observer below, which reloads the
            // grid with that order.
            actViewModel.cutOutResult.value = ArrayList(mBinding.imageList.bindingAdapter.models!!.filterIsInstance<CutOutInfo>())
            findNavController().popBackStack()
        }
        // System back runs the back button's click handler, which leaves the pages as they were;
        // the callback is removed with this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            mBinding.back.callOnClick()
        }
        // Each new cut-out result replaces the whole grid list; the grid reorders a copy, which
        // only done hands on.
        actViewModel.cutOutResult.observe(this) {
            mBinding.imageList.setModels(it.toMutableList())
        }
    }
}
