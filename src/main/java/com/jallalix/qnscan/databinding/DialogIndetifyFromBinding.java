/*
 * Abstract binding for the dialog_indetify_from layout. It holds typed references to a cancel text
 * view, a Lottie animation view, a progress bar and four text views, plus one bindable model
 * variable of type IdentifyFromViewModel. The static inflate and bind factories all resolve
 * through the runtime by R.layout.dialog_indetify_from, and that step produces the concrete
 * subclass, which implements setModel.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbero.identifyai.ui.dialog.model.IdentifyFromViewModel;
import com.jallalix.qnscan.R;

public abstract class DialogIndetifyFromBinding extends ViewDataBinding {

    /**
     * The bound view model. setModel in the subclass writes it, and the rebinding pass reads it.
     */
    @Bindable
    protected IdentifyFromViewModel mModel;

    public final TextView cancen;

    public final LottieAnimationView lottie;

    public final ProgressBar progressBar;

    public final TextView textView28;

    public final TextView textView30;

    public final TextView textView31;

    public final TextView textView32;

    /**
     * The views arrive already located. _localFieldCount sizes the base class's table of observed
     * sources, and the subclass passes 2.
     */
    protected DialogIndetifyFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancen, LottieAnimationView lottie, ProgressBar progressBar,
            TextView textView28, TextView textView30, TextView textView31, TextView textView32) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancen = cancen;
        this.lottie = lottie;
        this.progressBar = progressBar;
        this.textView28 = textView28;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
    }

    public abstract void setModel(@Nullable IdentifyFromViewModel stranger);

    @Nullable
    public IdentifyFromViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogIndetifyFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use it carefully!
     */
    @NonNull
    @Deprecated
    public static DialogIndetifyFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and binds it. When attachToRoot is false, root
        // is used only for layout params.
        return ViewDataBinding.<DialogIndetifyFromBinding>inflateInternal(inflater, R.layout.dialog_indetify_from, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIndetifyFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Use it carefully!
     */
    @NonNull
    @Deprecated
    public static DialogIndetifyFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached.
        return ViewDataBinding.<DialogIndetifyFromBinding>inflateInternal(inflater, R.layout.dialog_indetify_from, null, false, component);
    }

    public static DialogIndetifyFromBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated dialog_indetify_from layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Use it carefully!
     */
    @Deprecated
    public static DialogIndetifyFromBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id, and the cast narrows the result to this
        // type.
        return (DialogIndetifyFromBinding)bind(component, view, R.layout.dialog_indetify_from);
    }
}
