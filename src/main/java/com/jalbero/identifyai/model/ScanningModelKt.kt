/*
 * Lets layouts bind a Boolean to an ImageView's selected state through a custom attribute.
 */
@file:JvmName("ScanningModelKt")

package com.jalbero.identifyai.model

import android.widget.ImageView
import androidx.databinding.BindingAdapter

//相当于oc中，图片的type ，根据Boolean 值确定后面是选中的图片，还是未选中的图片
//只要image加了 selector_qiebian，image.selected改变后，就能马上加载对应的图片
@BindingAdapter("selector_qiebian")//自定义属性名 是：该布局是xml中的selector_qiebian
fun selector_qiebian(imageView: ImageView, selected:Boolean){

    // A selector drawable on the view then shows the image for this state.
    imageView.setSelected(selected)

}
