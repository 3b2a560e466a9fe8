/*
 * Abstract binding for the dialog_image_load layout. It holds typed references to an image filter
 * view, a progress bar and three text views, and it holds three bindable variables: model,
 * progress and max. Callers get an instance from the static inflate or bind factories. Each
 * factory ends in a runtime call keyed by R.layout.dialog_image_load, which builds the concrete
 * subclass. That subclass implements the abstract setters and writes the protected fields that the
 * getters here return.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.dialog.vm.DialogImageLoadViewModel;
import com.jallalix.qnscan.R;

public abstract class DialogImageLoadBinding extends ViewDataBinding {

    /**
     * The bound view model. The subclass setter writes it, and both getModel and the subclass's
     * rebinding pass read it.
     */
    @Bindable
    protected DialogImageLoadViewModel mModel;

    @Bindable
    protected Integer mProgress;

    @Bindable
    protected Integer mMax;

    public final ImageFilterView imageFilterView;

    public final ProgressBar linearProgressIndicator;

    public final TextView textView13;

    public final TextView textView15;

    public final TextView textView16;

    /**
     * The subclass has already located the views and passes them in. _localFieldCount goes to the
     * base class, which sizes its table of observed sources from it; the subclass passes 4.
     */
    protected DialogImageLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageFilterView imageFilterView, ProgressBar linearProgressIndicator,
            TextView textView13, TextView textView15, TextView textView16) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFilterView = imageFilterView;
        this.linearProgressIndicator = linearProgressIndicator;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView16 = textView16;
    }

    public abstract void setModel(
            @Nullable DialogImageLoadViewModel stranger);

    @Nullable
    public DialogImageLoadViewModel getModel() {
        return mModel;
    }

    public abstract void setProgress(@Nullable Integer progress);

    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    public abstract void setMax(@Nullable Integer max);

    @Nullable
    public Integer getMax() {
        return mMax;
    }

    @NonNull
    public static DialogImageLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use it carefully!
     */
    @NonNull
    @Deprecated
    public static DialogImageLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and binds the result. When attachToRoot is
        // false, root only supplies layout params and the new view is not added to it.
        return ViewDataBinding.<DialogImageLoadBinding>inflateInternal(inflater, R.layout.dialog_image_load, root, attachToRoot, component);
    }

    @NonNull
    public static DialogImageLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Use it carefully!
     */
    @NonNull
    @Deprecated
    public static DialogImageLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, and its XML
        // layout params are not resolved against any parent.
        return ViewDataBinding.<DialogImageLoadBinding>inflateInternal(inflater, R.layout.dialog_image_load, null, false, component);
    }

    public static DialogImageLoadBinding bind(@NonNull View view) {
        // The view passed in is expected to be the root of an inflated dialog_image_load layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Use it carefully!
     */
    @Deprecated
    public static DialogImageLoadBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id; the cast narrows the result to
        // this type.
        return (DialogImageLoadBinding)bind(component, view, R.layout.dialog_image_load);
    }
}
