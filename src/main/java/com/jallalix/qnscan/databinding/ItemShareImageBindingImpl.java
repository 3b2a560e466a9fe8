/*
 * Shows a ShareImageModel in two ImageViews under the container layout: its image URI goes through
 * ShareImageModelKt.shareImageLoad and its select flag through shareTypeSelector. setModel and
 * invalidateAll raise bits in mDirtyFlags (0x1 new model, 0x2 full refresh) and request a rebind.
 * executeBindings takes and clears the mask under the lock and, when either bit was set, reads
 * both properties and applies both adapters together.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShareImageBindingImpl extends ItemShareImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemShareImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bindings[0] is the root container, bindings[1] and bindings[2] the two
        // image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless since executeBindings
                // only tests 0x3.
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
            setModel((com.jalbero.identifyai.ui.dialog.model.ShareImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.dialog.model.ShareImageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id setVariable accepts; listeners hear of the change before
        // the rebind is requested.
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
            mDirtyFlags = 0;
        }
        // Defaults for a null model: no image and select false, which are still passed to both
        // adapters.
        boolean modelSelect = false;
        com.jalbero.identifyai.ui.dialog.model.ShareImageModel model = mModel;
        android.net.Uri modelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both properties come from the same model read, so the two views never mix values
                // from different models within one pass.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.select
                    modelSelect = model.getSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalbero.identifyai.ui.dialog.model.ShareImageModelKt.shareImageLoad(this.mboundView1, modelImage);
            com.jalbero.identifyai.ui.dialog.model.ShareImageModelKt.shareTypeSelector(this.mboundView2, modelSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
