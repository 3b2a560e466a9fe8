/*
 * Concrete binding for item_card_scanning that copies a CardTypeModel's icon, description and name
 * into the row's image and text views. setModel sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * both request a rebind. executeBindings takes and clears the bits under lock, reads the three
 * values from the model, and calls the adapters. A null model still drives the adapters, with all
 * three values null.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCardScanningBindingImpl extends ItemCardScanningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCardScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views by index: 0 is the root layout, 1 the image, 2 the view
        // stored as textView9, and 3 the one stored as textView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCardScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on all four views before setRootTag records this binding on the root.
        this.imageView.setTag(null);
        this.root.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs once all fields are assigned, even before any model
        // is set.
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
        // Only variable id 2 reaches setModel. Other ids return false so the caller knows the
        // value was ignored.
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.model.CardTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.model.CardTypeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting bit 0x1 before requestRebind guarantees the scheduled pass sees the new
            // model.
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
            // Taking and zeroing the flags together lets a setModel made during this pass mark the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbero.identifyai.model.CardTypeModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelDesc = null;
        android.graphics.drawable.Drawable modelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When model is null the three locals keep their null defaults.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.desc
                    modelDesc = model.getDesc();
                }
        }
        // Same 0x3 mask: a new model (0x1) or an invalidate (0x2) both pass. With a null model,
        // null is sent to all three adapters instead of skipping them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalbero.identifyai.ui.binding.AdapterKt.bindingDrawable(this.imageView, modelIcon);
            // textView8 takes the description and textView9 the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, modelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
