/*
 * Inflates a view binding for an activity through the generated class's static inflate method,
 * sets its root as the content view and caches the binding. The first property read does the
 * inflation and the setContentView call. Later reads return the cached instance until a lifecycle
 * observer sees the activity destroyed and drops it.
 */
package com.jalbero.jdatabinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityDataBindingDelegate<T : ViewBinding>(classes: Class<T>, act: Activity) : ReadOnlyProperty<Activity, T> {
    private var viewBinding: T? = null
    private val inflateMethod: Method

    init {
        // A plain Activity has no lifecycle here, so no observer is added and its cached binding
        // is never cleared.
        when(act){
            is FragmentActivity->{
                act.lifecycle.addObserver(ClearBindingObserver())
            }
            is AppCompatActivity->{
                act.lifecycle.addObserver(ClearBindingObserver())
            }
        }
        // static inflate(LayoutInflater) of the generated binding class
        inflateMethod = classes.getMethod("inflate", LayoutInflater::class.java)
    }

    inner class ClearBindingObserver: LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                viewBinding = null
            }
        }
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        viewBinding?.let { return it }
        // The receiver is null because inflate is static.
        val bind = inflateMethod.invoke(null, thisRef.layoutInflater) as T
       with(thisRef){
           setContentView( bind.root)
        }
        return bind.also {
            viewBinding = it
        }
    }
}
