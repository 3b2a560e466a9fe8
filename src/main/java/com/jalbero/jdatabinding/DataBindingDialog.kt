/*
 * Gives dialog subclasses a lazy data binding for a layout resource, inflated without a parent and
 * bound on first access.
 */
package com.jalbero.jdatabinding

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class DataBindingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    protected inline  fun <reified T : ViewDataBinding> binding(resId: Int) = lazy(LazyThreadSafetyMode.NONE) {
            val binding = DataBindingUtil.bind<T>(LayoutInflater.from(context).inflate(resId, null))
            // Throws IllegalArgumentException when the inflated layout yields no data binding.
            requireNotNull(binding) { "cannot find the layout file" }
        }


}
