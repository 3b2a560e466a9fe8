/*
 * Shows the bitmap of a FilterBitmapInfo page in an ImageFilterView, preferring the filtered
 * target and falling back to the source. setModel sets bit 0x1 and requests a rebind.
 * executeBindings reads target, reads src only when target is null, and passes the chosen bitmap
 * to filterLoadBitmap. Nothing in the model is observed, so the image changes only on setModel or
 * invalidateAll.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a FilterBitmapInfo page: the filtered bitmap when there is one, otherwise the source.
 */
public class ItemFilterFileBindingImpl extends ItemFilterFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;

    public ItemFilterFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 the root, 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings treats it the same as a model
                // change (mask 0x3).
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
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.fragment.data.FilterBitmapInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.fragment.data.FilterBitmapInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits 0x4 and 0x8 are added only to this local copy below, never to mDirtyFlags.
            mDirtyFlags = 0;
        }
        com.jalbero.identifyai.ui.fragment.data.FilterBitmapInfo model = mModel;
        android.graphics.Bitmap modelTarget = null;
        android.graphics.Bitmap modelSrc = null;
        android.graphics.Bitmap bitmap = null;
        boolean modelTargetNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, target stays null, so the flow takes the src branch, and src is
                // then null as well.
                if (model != null) {
                    // read model.target
                    modelTarget = model.getTarget();
                }


                // read model.target == null
                modelTargetNull = (modelTarget) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTargetNull) {
                        // 0x8 records that target is null and 0x4 that it is set. Only the 0x8
                        // case goes on to read model.getSrc().
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: target null and src set gives bitmap = src. If target is set, this block is
        // skipped and modelSrc stays null, but it is not used.
        if ((dirtyFlags & 0x8L) != 0) {



                if (model != null) {
                    // read model.src
                    modelSrc = model.getSrc();
                }
        }

        // When target is null the ternary takes modelSrc. A model with neither bitmap makes
        // filterLoadBitmap receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            // read model.target ?? model.src
            bitmap = modelTargetNull ? modelSrc : modelTarget;
            com.jalbero.identifyai.ui.fragment.takephoto.FilterViewModelKt.filterLoadBitmap(this.mboundView1, bitmap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.target == null ? model.src : model.target
        flag 3 (0x8L): model.target == null ? model.src : model.target
    flag mapping end*/
}
