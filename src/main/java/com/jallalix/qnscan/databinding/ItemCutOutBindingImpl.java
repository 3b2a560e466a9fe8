/*
 * Concrete binding for item_cut_out that feeds a CutOutInfo into the CropImageView through two
 * adapters: one sets auto-scan from the select flag and one loads the image URI. setModel sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings clears the
 * bits under lock, reads the model and applies both adapters whenever either bit was set. The
 * constructor's invalidateAll makes the first pass run even with no model.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCutOutBindingImpl extends ItemCutOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCutOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two views: index 0 is the root ConstraintLayout and index 1 the crop
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCutOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalbero.identifyai.ui.view.CropImageView) bindings[1]
            );
        // Clears the tags on both bound views before setRootTag records this binding on the root.
        this.ivCrop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is accepted and forwarded to setModel; anything else returns false.
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.fragment.data.CutOutInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.fragment.data.CutOutInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is set before notifyPropertyChanged and requestRebind so the pass they
            // trigger reapplies the model.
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
            // Snapshot and reset happen under one lock, so a model set while binding runs leaves
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbero.identifyai.ui.fragment.data.CutOutInfo model = mModel;
        android.net.Uri modelUri = null;
        // These defaults are what the adapters receive when model is null: auto-scan false and a
        // null URI.
        boolean modelSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.uri
                    modelUri = model.getUri();
                    // read model.select
                    modelSelect = model.getSelect();
                }
        }
        // The mask 0x3 catches a model change (0x1) or an invalidate (0x2). The auto-scan flag is
        // applied before loadCropUri loads the image.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalbero.identifyai.ui.binding.AdapterKt.civAutoScanEnable(this.ivCrop, modelSelect);
            com.jalbero.identifyai.ui.binding.AdapterKt.loadCropUri(this.ivCrop, modelUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
