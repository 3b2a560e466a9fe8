/*
 * Shows scanned pages in a pager that turns only through the arrow buttons, applies one of five
 * filter modes to them and saves the filtered pages back to the activity-scoped view model. Pages
 * arrive from the activity model's cutOutResult and pass through infoMappingBitmap into this
 * fragment's own model. That model's cutOutResult then fills the adapter and the page info.
 * Turning a page runs filterBitmap on the new page's source.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.jalbero.ext.clickNoRepeat
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.adapter.AdapterFilterFile
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.dialog.AddTipsDialog
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentFilterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterFragment: BaseFragment<FragmentFilterBinding>() {
    internal val mViewModel: FilterViewModel by viewModels()
    internal val actViewModel: ScanFileViewModel by activityViewModels()
    val adapter:AdapterFilterFile by lazy { AdapterFilterFile() }

    /**
     * Positions are zero-based but currentPage is one-based, so the first page reports 1.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mViewModel.currentPage = position+1
            mViewModel.updatePageInfo()
            mViewModel.filterBitmap(adapter.datas[position].src)
        }
    }

    override fun initView() {
        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this
        mBinding.apply {
            viewPager.adapter = adapter
            viewPager.isUserInputEnabled = true
            viewPager.offscreenPageLimit = 30
            // The second assignment wins, so swiping stays off and pages change only through
            // ivLeft and ivRight.
            viewPager.isUserInputEnabled = false
            viewPager.registerOnPageChangeCallback(pageCallback)
        }
    }

    override fun initData() {
        mBinding.apply {
            ivLeft.clickNoRepeat {
                // Both arrows keep currentItem within 0 to datas.size minus 1, so nothing happens
                // past either end.
                if (viewPager.currentItem>0){
                    viewPager.setCurrentItem(viewPager.currentItem-1)
                }
            }
            ivRight.clickNoRepeat {
                if (viewPager.currentItem+1<adapter.datas.size){
                    viewPager.setCurrentItem(viewPager.currentItem+1)
                }
            }
            // The five buttons pass codes 0 to 4 in this order: default, brighten, sharpen,
            // black-and-white, gray.
            ivDefault.clickNoRepeat {
                mViewModel.changeFilterState(0)
            }
            ivBrighten.clickNoRepeat {
                mViewModel.changeFilterState(1)
            }
            ivEnhanceSharpen.clickNoRepeat {
                mViewModel.changeFilterState(2)
            }
            ivBlackWhite.clickNoRepeat {
                mViewModel.changeFilterState(3)
            }
            ivGrayLevel.clickNoRepeat {
                mViewModel.changeFilterState(4)
            }
            add.clickNoRepeat {
                AddTipsDialog.show(requireContext()) {
                    actViewModel.albumModel = "add1"
                    // The dialog result sets the insert index. An offset of 0 or more is added to
                    // the current page, so page 2 with offset 1 gives 3. A result of -1 means
                    // index 0, and any other negative value means after the last page.
                    actViewModel.addIndex =
                        if (it>=0) viewPager.currentItem+it
                        else if (it==-1) 0 else adapter.datas.size
                    findNavController().navigate(R.id.action_filterFragment_to_take_photo_fragment)
                }
            }
            apply.clickNoRepeat {
                // Each tap flips the selected state, and applyAll follows the button's new state.
                it.isSelected = !it.isSelected
                mViewModel.applyAll = it.isSelected
            }
        }
        mViewModel.changeFilterState.observe(viewLifecycleOwner){
            // A negative code reloads the whole list from the fragment model; any other code is
            // the single item to redraw.
            if (it<0){
                adapter.datas=mViewModel.cutOutResult.value!!
            }else {
                adapter.notifyItemChanged(it)
            }
        }
        actViewModel.cutOutResult.observe(viewLifecycleOwner){
            mViewModel.infoMappingBitmap(it)
        }
        mViewModel.cutOutResult.observe(viewLifecycleOwner){
            adapter.datas = it
            mViewModel.setPageInfo(it)
        }

        mBinding.imageView8.clickNoRepeat {
            findNavController().navigate(R.id.action_filterFragment_to_scanFileFragment)
        }
        mBinding.done.clickNoRepeat {
            // The save runs on the IO dispatcher, so postValue is used instead of setting the
            // value directly. Navigation waits for the save to finish, and it still happens
            // without saving when the activity value is null.
            main.launch {
                actViewModel.cutOutResult.value?.let {
                    withContext(Dispatchers.IO){
                        val result = mViewModel.saveResult(it)
                        actViewModel.cutOutResult.postValue(result)
                    }

                }
                findNavController().navigate(R.id.action_filterFragment_to_scanFileFragment)
            }
        }

        // Back press takes the same exit as imageView8 and lives only as long as this fragment's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            mBinding.imageView8.callOnClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops page changes from reaching the adapter and view model once this view
        // is gone.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageCallback)
    }
}
