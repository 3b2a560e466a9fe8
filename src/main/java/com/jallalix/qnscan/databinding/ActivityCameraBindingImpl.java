/*
 * Concrete camera binding. A static table maps the preview and capture-button ids to slots 1 and
 * 2, mapBindings fills an array of three views from the inflated root, and the constructor hands
 * the slots to the parent. Binding does no view work: executeBindings only clears the dirty flags,
 * and setVariable accepts only the model id. mDirtyFlags starts as all ones until the
 * constructor's invalidateAll sets it to 0x2.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.activity.model.CameraViewModel;
import com.jallalix.qnscan.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.image_capture_button, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 viewFinder, 2 the capture button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here; flag 0 belongs to the model, and setModel never raises
                // it.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            // A value under id 2 that isn't a CameraViewModel throws ClassCastException; null is
            // accepted and clears the model.
            setModel((CameraViewModel) variable);
        }
        else {
            // Any other id is left to the caller, which gets false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CameraViewModel Model) {
        // No view reads the model, so it is only stored.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings take, so
            // readers never see a partial update.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
