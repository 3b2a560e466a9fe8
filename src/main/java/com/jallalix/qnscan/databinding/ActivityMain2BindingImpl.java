/*
 * Binds activity_main2 by locating the root and the bottom navigation view, and holds a model that
 * no view reads. Because no expression depends on the model, setModel only stores it and
 * executeBindings only clears the flags. invalidateAll still marks the flags and schedules one
 * pass after construction.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.activity.model.MainViewModel2;
import com.jallalix.qnscan.R;

public class ActivityMain2BindingImpl extends ActivityMain2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The navigation view has no binding tag, so it is located through this id into slot 1.
        sViewsWithIds.put(R.id.nav_view, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMain2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root, 1 navView. The NavHost <fragment> takes no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, so nothing here listens for field changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag after mapping. navView was found by id and has no such tag
        // to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one variable at 0x1, the all-flag is 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since setModel sets no
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((MainViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MainViewModel2 Model) {
        // No view reads the model, so it is only stored.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass just empties the pending set.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, because there is no registered field whose change could
        // call for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
