/*
 * Declares the binding type for the fragment_take_photo layout, whose fifteen views are exposed as
 * final fields set once in the constructor. They include a CameraX PreviewView, the RadioGroup
 * selectTakeModel and several text and image views. It carries a bindable TakePhotoViewModel that
 * concrete subclasses store through setModel, and getModel returns it. The static inflate methods
 * build the tree from fragment_take_photo, and bind wraps a tree already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel;
import com.jallalix.qnscan.R;

public abstract class FragmentTakePhotoBinding extends ViewDataBinding {
    @NonNull
    public final TextView album;
    @NonNull
    public final TextView cameraTips;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    /**
     * Declared as a plain View, not an ImageView, so ImageView methods need a cast.
     */
    @NonNull
    public final View imageView7;
    @NonNull
    public final TextView lamp;
    /**
     * An ImageView in this layout, while the field of the same name in fragment_sort's binding is
     * a plain View.
     */
    @NonNull
    public final ImageView publicToolbar;
    @NonNull
    public final RadioGroup selectTakeModel;
    @NonNull
    public final ImageView takePhoto;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView trim;
    /**
     * A CameraX PreviewView, which shows camera frames once a Preview use case is connected to it.
     */
    @NonNull
    public final PreviewView viewFinder;

    /**
     * Filled by the subclass's setModel and read by getModel; null until set.
     */
    @Bindable
    protected TakePhotoViewModel mModel;

    /**
     * Each view argument arrives located and cast by the subclass; _localFieldCount is how many
     * observable fields that subclass can register.
     */
    protected FragmentTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView album, TextView cameraTips, TextView cancel, ImageView imageView4, ImageView imageView5, ImageView imageView6, View imageView7, TextView lamp, ImageView publicToolbar, RadioGroup selectTakeModel, ImageView takePhoto, TextView textView10, TextView textView12, TextView trim, PreviewView viewFinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.album = album;
        this.cameraTips = cameraTips;
        this.cancel = cancel;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.lamp = lamp;
        this.publicToolbar = publicToolbar;
        this.selectTakeModel = selectTakeModel;
        this.takePhoto = takePhoto;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.trim = trim;
        this.viewFinder = viewFinder;
    }

    /**
     * Abstract, so the concrete binding decides whether storing a model also marks views dirty.
     */
    public abstract void setModel(@Nullable TakePhotoViewModel Model);

    @Nullable
    public TakePhotoViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the layout joins root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_take_photo and returns the binding created
        // for it.
        return ViewDataBinding.<FragmentTakePhotoBinding>inflateInternal(inflater, R.layout.fragment_take_photo, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must place the returned root
        // itself.
        return ViewDataBinding.<FragmentTakePhotoBinding>inflateInternal(inflater, R.layout.fragment_take_photo, null, false, component);
    }
    public static FragmentTakePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_take_photo.
        return (FragmentTakePhotoBinding)bind(component, view, R.layout.fragment_take_photo);
    }
}
