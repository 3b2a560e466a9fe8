/*
 * Two Activity extensions return a lazily created ViewModel held in the activity's ViewModelStore.
 * They differ only in how the class is found: one reads the activity superclass's second type
 * argument at runtime, the other uses a reified type parameter. Both fall back to the activity's
 * default factory and creation extras when no producer is passed.
 */
package com.jalbero.jdatabinding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import java.lang.reflect.ParameterizedType

/**
 * 使用java的反射从父类的第二个泛型参数拿到viewmodel的class对象，然后初始化viewmodel
 */
fun <VM : ViewModel> ComponentActivity.viewmodel(
    extrasProducer: (() -> CreationExtras)? = null,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    //使用java的反射
    @Suppress("UNCHECKED_CAST")
    val viewModelClass =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
    // The class above resolves only if the direct superclass is parameterized and its second
    // argument is a concrete class, e.g. class A : Base<ABinding, AViewModel>(). Otherwise the
    // cast or index throws immediately, not on first access.
    return ViewModelLazy(
        viewModelClass = viewModelClass.kotlin,
        storeProducer = { viewModelStore },
        factoryProducer = factoryProducer ?: { defaultViewModelProviderFactory },
        extrasProducer = { extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras }
    )
}

/**
 * 使用kotlin反射拿到viewmodel的class对象，然后初始化viewmodel
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewmodels(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // VM is inlined at each call site, so no particular superclass shape is required.
    return ViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { viewModelStore },
        factoryProducer = factoryProducer ?: { defaultViewModelProviderFactory },
        extrasProducer = { extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras }
    )
}
