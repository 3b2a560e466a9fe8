/*
 * Lets fragments that inflate their layout through the constructor get a view binding by calling
 * the generated static bind(View) on the fragment's current view. The delegate caches the binding
 * on first read. It also registers an observer on each new view lifecycle, which clears the cache
 * when that view is destroyed, so the next read binds the fresh view.
 */
package com.jalbero.jdatabinding

import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class DataBindingFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a FragmentActivity.
        mActivity = context as FragmentActivity
    }
    @Throws(NoSuchMethodException::class)
    inline  fun <reified T : ViewBinding> DataBindingFragment.binding() : FragmentDataBindingDelegate<T> {
        return FragmentDataBindingDelegate(T::class.java, this)
    }
  inner  class FragmentDataBindingDelegate<T : ViewBinding> @Throws(NoSuchMethodException::class) constructor(classes: Class<T>, fragment: Fragment) :
        ReadOnlyProperty<Fragment, T> {
        private var viewBinding: T? = null
        private val bindView: Method

        init {
            // Cleared when each view of the fragment is destroyed, so a new view gets a new binding.
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { it?.lifecycle?.addObserver(ClearBindingObserver()) }
            // static bind(View) of the generated binding class
            bindView = classes.getMethod("bind", View::class.java)
        }

        inner class ClearBindingObserver: LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    viewBinding = null
                    Log.d("viewBinding", "onStateChanged: ")
                }
            }
        }

        /**
         * A read before the fragment has a view passes null to bind, so read only while the view
         * exists.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            viewBinding?.let { return it }
            val binding = bindView.invoke(null, thisRef.view) as T
            viewBinding = binding
            return binding
        }
    }

}
