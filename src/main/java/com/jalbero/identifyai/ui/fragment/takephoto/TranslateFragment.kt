/*
 * Shows a source text beside its translation. initData reads the two languages and the text from
 * the arguments, sets the title and asks the activity-scoped ScanFileViewModel to translate. That
 * view model's result fills this fragment's TranslateViewModel and hides the loading dialog.
 * initView binds the view model to the layout, shows the dialog and wires the back, copy and share
 * buttons.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalbero.ext.clickNoRepeat
import com.jalbero.identifyai.data.entity.TranslateEntity
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.dialog.CustomLoadingDialog
import com.jalbero.identifyai.ui.dialog.ShareConfig
import com.jalbero.identifyai.ui.dialog.ShareDialog
import com.jalbero.identifyai.ui.dialog.ShareType
import com.lxj.xpopup.core.BasePopupView
import com.jallalix.qnscan.databinding.FragmentTranslateBinding

import kotlinx.coroutines.launch

class TranslateFragment : BaseFragment<FragmentTranslateBinding>() {
    /**
     * Fragment-scoped, so from and to are cleared with this fragment, while actViewModel is shared
     * with the activity.
     */
    internal val mViewModel: TranslateViewModel by viewModels()
    private val actViewModel: ScanFileViewModel by activityViewModels()

    override fun initView() {
        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this
        // The dialog stays up until translationResult emits.
        dialog.show()
        mBinding.back.clickNoRepeat {
            requireActivity().onBackPressed()
        }
        mBinding.copyFrom.clickNoRepeat {
            ClipboardUtils.copyText(mViewModel.from.value)
            ToastUtils.showShort("已复制到剪切板")
        }
        mBinding.copyTo.clickNoRepeat {
            ClipboardUtils.copyText(mViewModel.to.value)
            ToastUtils.showShort("已复制到剪切板")
        }
        mBinding.done.clickNoRepeat {
            main.launch {
                // Shares only the source and translated strings, with an empty image list;
                // toString turns a null value into the text "null".
                ShareDialog.show(
                    requireContext(),
                    arrayListOf(),
                    listOf(mViewModel.from.value.toString(), mViewModel.to.value.toString()),
                    ShareConfig(
                        ShareType.NONE,
                        false,
                        true
                    )
                )
            }
        }
    }


    /**
     * lazy, so the popup is built on first use, which needs an attached context.
     */
    private val dialog:BasePopupView by lazy {
        CustomLoadingDialog.show(
            requireContext()
        )
    }

    override fun initData() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; the back button's
        // onBackPressed also reaches it and navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        val bundle = requireArguments()
        // The arguments "from" and "to" must be Serializable TranslateEntity values; a missing one
        // or another type fails the cast and throws.
        val from = bundle.getSerializable("from") as TranslateEntity
        val to = bundle.getSerializable("to") as TranslateEntity
        // A missing "str" becomes the text "null".
        val text = bundle.getString("str").toString()
        mBinding.title.text = from.name + "→" + to.name
        mViewModel.from.postValue(text)
        actViewModel.translation(from.code, to.code, text)
        // Every emission dismisses the dialog and replaces the translated text.
        actViewModel.translationResult.observe(this) {
            dialog.dismiss()
            mViewModel.to.postValue(it)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
