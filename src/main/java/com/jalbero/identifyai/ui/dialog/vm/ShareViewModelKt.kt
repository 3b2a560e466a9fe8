/*
 * Data-binding adapters that style and filter the share-format options, each TextView carrying its
 * format code as a numeric tag.
 */
@file:JvmName("ShareViewModelKt")

package com.jalbero.identifyai.ui.dialog.vm

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jalbero.ext.getDrawable
import com.jalbero.ext.visibleOrGone
import com.jallalix.qnscan.R

@BindingAdapter("shareTypeSelector")
fun shareTypeSelector(textView: TextView, type: Int) {
    // The tag must parse as an Int; it picks the leading icon, and unknown codes fall back to the
    // PDF icon.
    val tag = textView.tag.toString().toInt()
    val drawable = when (tag) {
        0 -> R.drawable.ic_layout_pdf
        1 -> R.drawable.ic_layout_pic;
        2 -> R.drawable.ic_layout_word
        4 -> R.drawable.ic_layout_txt
        3 -> R.drawable.ic_layout_wordpic
        else -> R.drawable.ic_layout_pdf
    }
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawable.getDrawable(),
        null,
        if (tag == type) {
            R.drawable.ic_layout_choose_selected.getDrawable()
        } else {
            R.drawable.ic_layout_choose.getDrawable()
        },
        null
    )
}

@BindingAdapter("shareTypeShow")
fun shareTypeShow(textView: TextView, type: List<Int>) {
    // A view that is not VISIBLE is left unchanged, whatever the list holds.
    if (textView.visibility != View.VISIBLE) return
    val tag = textView.tag.toString().toInt()
    textView.visibleOrGone(type.contains(tag))
}
