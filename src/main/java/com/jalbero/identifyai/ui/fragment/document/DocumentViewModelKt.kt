/*
 * A data-binding adapter turning fileType into a label: 1 is household register, 3 is text
 * recognition, anything else is file scanning.
 */
@file:JvmName("DocumentViewModelKt")

package com.jalbero.identifyai.ui.fragment.document

import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("converFileType")
fun converFileType(textView: TextView, fileType :Int){
    textView.text = when(fileType){
        1 -> "户口本"
        3 -> "文字识别"
        else -> ("文件扫描")
    }
}
