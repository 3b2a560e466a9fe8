/*
 * Generic activity base that builds its view binding and view model from the subclass's type
 * arguments. On creation it sets up a transparent immersive status and navigation bar, then hands
 * the view model to the binding. Both lookups read the direct superclass's generic arguments, with
 * the binding first and the view model second, so a subclass must extend this class directly with
 * concrete types. Coroutines launched in main are cancelled in onDestroy.
 */
package com.jalbero.identifyai.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.jalbero.ext.loge
import com.jalbero.jdatabinding.ActivityDataBindingDelegate
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class BaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    protected val main = MainScope()
    protected val TAG = javaClass.simpleName
    //反射获取ViewBinding,数据绑定初始化
    protected val mBinding: VB by ActivityDataBindingDelegate(
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>,
        this
    )

    //反射获取VM的类型,用于创建ViewModel
    val mViewModel: VM by ViewModelLazy(
        ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>).kotlin,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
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
        //反射获取绑定ViewModel
        try {
            // Looks for a setModel method whose parameter is exactly the view model's runtime
            // class. If the binding has none, the failure is only logged and the screen carries on
            // without the model bound.
            mBinding.javaClass.getDeclaredMethod("setModel", mViewModel.javaClass)
                .invoke(mBinding, mViewModel)
        } catch (exception: Exception) {
            "${mBinding.javaClass.kotlin.simpleName} not found ${mViewModel.javaClass.kotlin.simpleName}".loge()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every coroutine still running in main when the activity is destroyed; the scope
        // cannot launch again after this.
        main.cancel()
    }
}
