/*
 * Base RecyclerView holder that exposes its item view and context, leaving subclasses to fill the
 * view from an item of type T and its position.
 */
package com.jalbero.jdatabinding

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class DataBindingViewHolder<T>(private val view: View) : RecyclerView.ViewHolder(view) {
    fun getView(): View {
        return view
    }

    fun view(): View {
        return view
    }

    fun context():Context{
        return view.context
    }

    @Throws(Exception::class)
    abstract fun bindData(data:T, position: Int)
    /**
     * Binds the view passed here, which need not be the holder's own.
     */
    inline  fun <reified T : ViewDataBinding> viewHolderBinding(view: View) = lazy(LazyThreadSafetyMode.NONE) {
        val binding = DataBindingUtil.bind<T>(view)
        requireNotNull(binding) { "cannot find the layout file" }
    }
}
