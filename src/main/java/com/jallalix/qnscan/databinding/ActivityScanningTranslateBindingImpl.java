/*
 * Concrete binding for a layout whose root is its only mapped view and which carries two
 * variables, model and model1. Both setters simply store their argument, and setVariable returns
 * false for any other id. A dirty word guarded by this object's lock reserves bit 0x4 as the
 * catch-all. The constructor and invalidateAll set that bit and request a rebind, and
 * executeBindings clears the word without touching either variable.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel;
import com.jalbero.identifyai.ui.activity.model.ScanningTextViewModel;

public class ActivityScanningTranslateBindingImpl extends ActivityScanningTranslateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed; the root is located through its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityScanningTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 makes a single-slot array holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityScanningTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 are reserved for model and model1, so the catch-all sits at
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of "model", 3 the id of "model1"
        if (2 == variableId) {
            setModel((ScanningTextViewModel) variable);
        }
        else if (3 == variableId) {
            setModel1((ScanFileViewModel) variable);
        }
        else {
            // False signals to the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ScanningTextViewModel Model) {
        // No dirty bit or notification is raised, since nothing in executeBindings reads the
        // model.
        this.mModel = Model;
    }
    public void setModel1(@Nullable ScanFileViewModel Model1) {
        this.mModel1 = Model1;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass reduces to marking everything clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model1
        flag 2 (0x4L): null
    flag mapping end*/
}
