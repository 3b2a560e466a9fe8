/*
 * Keeps the sensor screen's two height labels and its tips label in step with a SensorViewModel.
 * Setting the model, or a change in one of its three observable fields, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and refreshes only the views whose bits were set. The three fields are
 * registered again in slots 0 to 2 on each binding pass, and onFieldChange maps a slot back to its
 * flag.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class ActivitySensorBindingImpl extends ActivitySensorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at fixed
        // indexes 4 to 7 of the bindings array; indexes 0 to 3 hold the root and the three
        // expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 4);
        sViewsWithIds.put(R.id.identify_result, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.check, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 8 views of the layout into an array, indexed as laid out in sViewsWithIds,
        // before the private constructor hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one listener slot per observable model field (articlesToBodyLength,
        // bodyHeightS, tipsVisible); index 3 is bodyHeight, 2 is expectedHeight and 1 is tips.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (com.jalbero.identifyai.ui.view.HorizontalCheckView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of the root and the expression-bound views to null once they have been
        // found.
        this.bodyHeight.setTag(null);
        this.expectedHeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tips.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no model is ever set: with a null model both labels get null
        // text and tips becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this one bit refreshes
                // all three views.
                mDirtyFlags = 0x10L;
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
            setModel((com.jalbero.identifyai.ui.activity.model.SensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.activity.model.SensorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in all three view masks, because a new model can change every value read from
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelArticlesToBodyLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBodyHeightS((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTipsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelArticlesToBodyLength(androidx.databinding.ObservableField<java.lang.String> ModelArticlesToBodyLength, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the flag; any other id returns false
        // and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelBodyHeightS(androidx.databinding.ObservableField<java.lang.String> ModelBodyHeightS, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTipsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelTipsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelArticlesToBodyLength = null;
        java.lang.String modelArticlesToBodyLengthGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBodyHeightS = null;
        java.lang.String modelBodyHeightSGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelTipsVisible = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelTipsVisibleGet = false;
        com.jalbero.identifyai.ui.activity.model.SensorViewModel model = mModel;
        int modelTipsVisibleViewVISIBLEViewGONE = 0;

        // 0x1f covers flags 0 to 4; if none of them is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is catch-all, model and articlesToBodyLength; for example, a change only to
            // bodyHeightS gives 0x2, which fails this test and skips re-reading this field.
            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.articlesToBodyLength
                    modelArticlesToBodyLength = model.getArticlesToBodyLength();
                }
                // Registering null when the model or the field is missing drops the listener that
                // an earlier pass left in slot 0.
                updateRegistration(0, modelArticlesToBodyLength);

                if (modelArticlesToBodyLength != null) {
                    // read model.articlesToBodyLength.get()
                    modelArticlesToBodyLengthGet = modelArticlesToBodyLength.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read model.bodyHeightS
                modelBodyHeightS = (model != null) ? model.getBodyHeightS() : null;
                updateRegistration(1, modelBodyHeightS);

                if (modelBodyHeightS != null) {
                    // read model.bodyHeightS.get()
                    modelBodyHeightSGet = modelBodyHeightS.get();
                }
            }
            // 0x1c is catch-all, model and tipsVisible; a missing model, a missing field or a null
            // value all unbox to false, so the tips label becomes GONE rather than VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read model.tipsVisible
                modelTipsVisible = (model != null) ? model.getTipsVisible() : null;
                updateRegistration(2, modelTipsVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.tipsVisible.get())
                androidXDatabindingViewDataBindingSafeUnboxModelTipsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox((modelTipsVisible != null) ? modelTipsVisible.get() : null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxModelTipsVisibleGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.tipsVisible.get()) ? View.VISIBLE : View.GONE
                modelTipsVisibleViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxModelTipsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are updated only for bits in the snapshot; with a null model the values stay null,
        // so the text is cleared.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyHeight, modelBodyHeightSGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expectedHeight, modelArticlesToBodyLengthGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tips.setVisibility(modelTipsVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.articlesToBodyLength
        flag 1 (0x2L): model.bodyHeightS
        flag 2 (0x4L): model.tipsVisible
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): !android.view.View.VISIBLE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
