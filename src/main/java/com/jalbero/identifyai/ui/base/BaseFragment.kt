/*
 * Fragment base that inflates its view binding by reflection from the subclass's first generic
 * argument. It applies a transparent immersive bar only when the layout contains the shared
 * toolbar, then calls initView and initData once the view exists. mBinding is assigned in
 * onCreateView, so reading it earlier throws. Coroutines in main are cancelled when the fragment
 * is destroyed, not when its view is.
 */
package com.jalbero.identifyai.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.jalbero.ext.loge
import com.jallalix.qnscan.R
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    val main = MainScope()
    protected val TAG = javaClass.simpleName
    lateinit var mBinding: VB
        protected set
    protected var statusBarDarkFont = true //状态栏字体颜色
    protected var fitsSystemWindows = false//全局状态栏预留空间
    /**
     * Read in onCreateView, so a subclass must change it before the view is created.
     */
    protected var isDarkFont = true //全局标题栏字体颜色

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        "当前页面: ${javaClass.simpleName}".loge()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val method: Method = (type as Class<*>).getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // Calls the binding's static inflate with attachToParent false, because the fragment adds
        // the returned root to the container itself.
        mBinding = method.invoke(null, LayoutInflater.from(context), container, false) as VB
        val titleBar: View? = mBinding.root.findViewById(R.id.public_toolbar)
        titleBar?.let {
            ImmersionBar.with(this)
                .titleBar(it).statusBarDarkFont(isDarkFont, 0.2f)
                .navigationBarColor(android.R.color.transparent)
                .statusBarColor(android.R.color.transparent)
                .init()
        }
        return mBinding.root
    }

    abstract fun initView()
    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        main.cancel()
    }
}
