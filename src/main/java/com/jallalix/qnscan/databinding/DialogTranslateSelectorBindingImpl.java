/*
 * Concrete binding for dialog_translate_selector. The constructor maps seven views (the root in
 * slot 0 and the six named views by ID), clears the root's tag and schedules one bind. The model
 * can be set, but executeBindings only clears mDirtyFlags, so no view property is written from it.
 * With a local field count of 0 nothing is observed, and onFieldChange always returns false.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.dialog.vm.TranslateSelectorViewModel;
import com.weigan.loopview.LoopView;
import com.jallalix.qnscan.R;

public class DialogTranslateSelectorBindingImpl extends DialogTranslateSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 come from these IDs; slot 0 is the root, which is found by its binding tag.
        sViewsWithIds.put(R.id.imageFilterView3, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.from_list, 4);
        sViewsWithIds.put(R.id.to_list, 5);
        sViewsWithIds.put(R.id.conversion, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public DialogTranslateSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogTranslateSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData or observable is registered for change callbacks.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (LoopView) bindings[4]
                , (ImageFilterView) bindings[1]
                , (LoopView) bindings[5]
        );

        // The root is kept separately because it is not one of the base class's named fields.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, which only makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 2 is handled; any other ID returns false.
        if (2 == variableId) {
            setModel((TranslateSelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TranslateSelectorViewModel Model) {
        // Stores the model only: no dirty bit is set and no rebind is requested, so the views are
        // not touched by this call.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
