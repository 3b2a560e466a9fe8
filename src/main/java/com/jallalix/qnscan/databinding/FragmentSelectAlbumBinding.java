/*
 * Declares the binding type for the fragment_select_album layout. It holds the layout's
 * FrameLayout container and a bindable SelectAlbumViewModel that subclasses store through
 * setModel. The static inflate methods build that layout, and bind wraps a view tree already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones that take it.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.fragment.takephoto.SelectAlbumViewModel;
import com.jallalix.qnscan.R;

public abstract class FragmentSelectAlbumBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @Bindable
    protected SelectAlbumViewModel mModel;

    protected FragmentSelectAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The container arrives already located and cast from the subclass's bindings array.
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setModel(@Nullable com.jalbero.identifyai.ui.fragment.takephoto.SelectAlbumViewModel Model);

    /**
     * Returns whatever setModel last stored, and null before any call.
     */
    @Nullable
    public com.jalbero.identifyai.ui.fragment.takephoto.SelectAlbumViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentSelectAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_select_album under root, attaching it only
        // when attachToRoot is true, and returns the binding made for that layout.
        return ViewDataBinding.<FragmentSelectAlbumBinding>inflateInternal(inflater, R.layout.fragment_select_album, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a hierarchy.
        return ViewDataBinding.<FragmentSelectAlbumBinding>inflateInternal(inflater, R.layout.fragment_select_album, null, false, component);
    }
    public static FragmentSelectAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from fragment_select_album; the cast assumes the layout
        // id matches.
        return (FragmentSelectAlbumBinding)bind(component, view, R.layout.fragment_select_album);
    }
}
