/*
 * Extension entry points that build an ActivityDataBindingDelegate, either from a reified type
 * argument or from the activity's own generic superclass.
 */
package com.jalbero.jdatabinding

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

inline fun < reified T : ViewBinding> AppCompatActivity.binding() : ActivityDataBindingDelegate<T>{
    return ActivityDataBindingDelegate(T::class.java, this)
}
inline fun < reified T : ViewBinding>  FragmentActivity.binding():  ActivityDataBindingDelegate<T>{
    return ActivityDataBindingDelegate(T::class.java, this)
}
inline fun < reified T : ViewBinding> Activity.binding(): ActivityDataBindingDelegate<T>{
    return ActivityDataBindingDelegate(T::class.java, this)
}
// binding class is taken from the first type argument of the activity's superclass
fun <T : ViewBinding> AppCompatActivity.viewbinding() : ActivityDataBindingDelegate<T> {
    // The activity's class must directly extend a parameterized type, or this cast throws
    // ClassCastException. The cast on the next lines also throws if the first argument is not a
    // plain class.
    val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
    val type = genericSuperclass.actualTypeArguments
    val bindingClass =type [0] as Class<T>
    return ActivityDataBindingDelegate(bindingClass, this)
}

inline fun <T, R> T.dowithTry(block: (T) -> R) {
}
