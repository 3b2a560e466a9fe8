/*
 * Declares the binding type for the fragment_sort layout. It exposes the layout's back image, done
 * text, image RecyclerView, toolbar view and title text as final fields, each set once in the
 * constructor. It also carries a bindable SortViewModel that subclasses set. The static inflate
 * methods build the tree from fragment_sort, and bind wraps a tree already inflated from it.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.fragment.takephoto.SortViewModel;
import com.jallalix.qnscan.R;

public abstract class FragmentSortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView done;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    @NonNull
    public final View publicToolbar;
    @NonNull
    public final TextView textView17;

    /**
     * Set only through a subclass's setModel; getModel reads it back and may return null.
     */
    @Bindable
    protected SortViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * the view arguments come already cast from the subclass's bindings array.
     */
    protected FragmentSortBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView done, androidx.recyclerview.widget.RecyclerView imageList, View publicToolbar, TextView textView17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.done = done;
        this.imageList = imageList;
        this.publicToolbar = publicToolbar;
        this.textView17 = textView17;
    }

    public abstract void setModel(@Nullable SortViewModel Model);

    @Nullable
    public SortViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes the parent through; the layout joins root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSortBinding>inflateInternal(inflater, R.layout.fragment_sort, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<FragmentSortBinding>inflateInternal(inflater, R.layout.fragment_sort, null, false, component);
    }
    public static FragmentSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_sort.
        return (FragmentSortBinding)bind(component, view, R.layout.fragment_sort);
    }
}
