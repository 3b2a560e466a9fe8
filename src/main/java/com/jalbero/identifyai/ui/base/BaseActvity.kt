/*
 * Does the same binding and immersive-bar setup as the view-model base activity, but has no view
 * model. The binding type comes from the first generic argument of the direct superclass, so
 * subclasses must extend it directly with a concrete binding class.
 */
package com.jalbero.identifyai.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.jalbero.ext.loge
import com.jalbero.jdatabinding.ActivityDataBindingDelegate
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class BaseActvity<VB : ViewBinding> : AppCompatActivity() {
    protected val main = MainScope()
    protected val TAG = javaClass.simpleName
    //反射获取ViewBinding,数据绑定初始化
    protected val mBinding: VB by ActivityDataBindingDelegate(
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>,
        this
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        "当前页面: ${javaClass.simpleName}".loge()
        ImmersionBar.with(this)
            .fitsSystemWindows(false)//全局状态栏预留空间
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(android.R.color.transparent)
            .statusBarColor(android.R.color.transparent)
            .init()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines started in main once the activity is destroyed, so none outlive the
        // screen; the scope cannot be reused afterwards.
        main.cancel()
    }
}
