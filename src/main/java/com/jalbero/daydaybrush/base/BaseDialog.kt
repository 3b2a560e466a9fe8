package com.jalbero.daydaybrush.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BasePopupView
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope

/**
 * A popup whose content is the VB layout, centred unless the layout sets its own gravity. The
 * binding is inflated on the first show, then initView and observeData run once. Subclasses must
 * extend this directly with a concrete binding class as the type argument.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context) : BasePopupView(context) {
    protected val TAG: String = javaClass.simpleName

    @Suppress("UNCHECKED_CAST")
    protected val mBinding: VB by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // inflate(inflater, parent, false) gives the root layout params from this popup.
        val method = (type as Class<*>).getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        method.invoke(null, LayoutInflater.from(context), this, false) as VB
    }

    override fun onCreate() {
        super.onCreate()
        val root = mBinding.root
        val params = root.layoutParams as FrameLayout.LayoutParams
        if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            params.gravity = Gravity.CENTER
        }
        addView(root, params)
        initView()
        observeData()
    }

    open fun initView() {}

    open fun observeData() {}

    /** Runs on the main thread and is cancelled when the host activity is destroyed. */
    fun getMain(): CoroutineScope = lifecycleScope
}
