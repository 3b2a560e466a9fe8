/*
 * Declares the data-binding base class for the dialog_translate_selector layout. It holds six view
 * fields that are set once in the constructor and a bindable TranslateSelectorViewModel, and it
 * exposes static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which ask ViewDataBinding to
 * inflate or bind against this layout's resource and return the generated subclass instance.
 * Subclasses supply setModel.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.dialog.vm.TranslateSelectorViewModel;
import com.weigan.loopview.LoopView;
import com.jallalix.qnscan.R;

public abstract class DialogTranslateSelectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final ImageView conversion;
    @NonNull
    public final LoopView fromList;
    @NonNull
    public final ImageFilterView imageFilterView3;
    @NonNull
    public final LoopView toList;
    /**
     * Written by the subclass's setModel and read back unchanged by getModel.
     */
    @Bindable
    protected TranslateSelectorViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view references are stored as final fields and never reassigned.
     */
    protected DialogTranslateSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView cancel, TextView confirm, ImageView conversion, LoopView fromList,
                                             ImageFilterView imageFilterView3, LoopView toList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.conversion = conversion;
        this.fromList = fromList;
        this.imageFilterView3 = imageFilterView3;
        this.toList = toList;
    }

    /**
     * Left to the subclass, which decides whether setting the model also schedules a rebind.
     */
    public abstract void setModel(TranslateSelectorViewModel model);

    public TranslateSelectorViewModel getModel() {
        return mModel;
    }

    public static DialogTranslateSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    DialogTranslateSelectorBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates the layout by its resource ID and returns the binding it
        // creates, typed here as this class.
        return ViewDataBinding.<DialogTranslateSelectorBinding>inflateInternal(inflater, R.layout.dialog_translate_selector, root, attachToRoot, component);
    }

    public static DialogTranslateSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    DialogTranslateSelectorBinding inflate(LayoutInflater inflater, Object component) {

        // Null root and attach false: the returned root is left detached for the caller to place.
        return ViewDataBinding.<DialogTranslateSelectorBinding>inflateInternal(inflater, R.layout.dialog_translate_selector, null, false, component);
    }

    public static DialogTranslateSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    DialogTranslateSelectorBinding bind(View view, Object component) {
        // The view must have been inflated from dialog_translate_selector, since the result is
        // cast to this class.
        return (DialogTranslateSelectorBinding) bind(component, view, R.layout.dialog_translate_selector);
    }

}
