// Stand-in for BRV (com.drake.brv), which is not served: only the members this app calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A SmartRefreshLayout that pages the BindingAdapter of the RecyclerView inside it: [index] is the
 * page to load, reset to [startIndex] on refresh and advanced by every [addData].
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    companion object {
        var startIndex = 1
    }

    var index = startIndex
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        setOnRefreshListener {
            index = startIndex
            block(this@PageRefreshLayout)
        }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnLoadMoreListener { block(this@PageRefreshLayout) }
        return this
    }

    /** Reloads from the first page without the pull animation. */
    fun refresh() {
        index = startIndex
        refreshBlock?.invoke(this)
    }

    /**
     * The first page replaces the models, later pages are appended; [hasMore] decides whether
     * load-more stays open.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val pageAdapter = adapter ?: findRecyclerView(this)!!.bindingAdapter
        val firstPage = index == startIndex
        if (firstPage) {
            pageAdapter.models = data
        } else if (data != null) {
            val start = pageAdapter.mutable.size
            pageAdapter.mutable.addAll(data)
            pageAdapter.notifyItemRangeInserted(start, data.size)
        }
        index++
        val more = pageAdapter.hasMore()
        if (firstPage) {
            if (more) {
                finishRefresh()
                setNoMoreData(false)
            } else {
                finishRefreshWithNoMoreData()
            }
        } else {
            if (more) finishLoadMore() else finishLoadMoreWithNoMoreData()
        }
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }
}
