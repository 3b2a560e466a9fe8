// Stand-in for BRV (com.drake.brv), which is not served: only the members this app calls.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

/**
 * Rows are data-binding layouts chosen by the model's class; each row gets its model in the
 * variable [BRV.modelId].
 */
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    @PublishedApi
    internal val typePool = mutableMapOf<Class<*>, Int>()
    private val clickPool = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val checkedPosition = mutableListOf<Int>()
    private var toggleMode = false

    /** Clicks on one view closer than this many milliseconds to its last one are dropped. */
    var clickThrottle: Long = 500

    /** Attached to the RecyclerView this adapter is set on. */
    var itemTouchHelper: ItemTouchHelper? = null

    /** The list itself: an ArrayList given to [models] is kept, so moves and removals reach it. */
    var _data: MutableList<Any?>? = null

    var models: List<Any?>?
        get() = _data
        @JvmName("assignModels")
        set(value) = setModels(value)

    val mutable: MutableList<Any?>
        get() = _data ?: mutableListOf<Any?>().also { _data = it }

    init {
        // Positions mean nothing once the whole list has changed, so the checks are dropped.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = checkedPosition.clear()
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun setModels(models: List<Any?>?) {
        _data = if (models is ArrayList<*>) models as ArrayList<Any?> else models?.toMutableList()
        notifyDataSetChanged()
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickPool[it] = block }
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickPool[this] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _data!![position] as M

    /** Flips toggle mode and tells [onToggle] for every position; the last call has end = true. */
    fun toggle() {
        toggleMode = !toggleMode
        val last = itemCount - 1
        for (i in 0..last) onToggle?.invoke(i, toggleMode, i == last)
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, checkedPosition.size == itemCount)
    }

    fun checkedAll(checked: Boolean) {
        if (checked) {
            for (i in 0 until itemCount) setChecked(i, true)
        } else {
            checkedPosition.toList().forEach { setChecked(it, false) }
        }
    }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<M>(it) }

    override fun getItemCount() = _data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = _data!![position]!!
        return typePool[model.javaClass] ?: typePool.entries.first { it.key.isInstance(model) }.value
    }

    /** The view type is the row's layout id. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        val holder = BindingViewHolder(binding)
        clickPool.forEach { (id, block) ->
            var lastClickTime = 0L
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - lastClickTime >= clickThrottle) {
                    lastClickTime = now
                    holder.block(id)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(_data!![position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    inner class BindingViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var model: Any? = null

        val adapter: BindingAdapter
            get() = this@BindingAdapter

        val modelPosition: Int
            get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        internal fun bind(model: Any?) {
            this.model = model
            binding.setVariable(BRV.modelId, model)
            binding.executePendingBindings()
            onBind?.invoke(this)
        }
    }
}
