/*
 * Fills one home tile from a HomeTagInfo: the title and desc text, the icon image and a badge
 * chosen from the model's tag. setModel sets bit 0x1 and schedules a rebind, and executeBindings
 * reads the four fields and writes them to the views. The model is not observed, so changes inside
 * the same instance show only after another setModel or invalidateAll.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a HomeTagInfo tile. title and desc are string resource ids and icon is a drawable
 * resource id, so they go through setText(int) and setImageResource.
 */
public class ItemHomeTagBindingImpl extends ItemHomeTagBinding  {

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
    private final android.widget.ImageView mboundView4;

    public ItemHomeTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 the root (item), 1 icon, 2 title, 3 desc, 4 the HOT/NEW badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.desc.setTag(null);
        this.icon.setTag(null);
        this.item.setTag(null);
        // The badge view is private: it is bound here but not exposed on ItemHomeTagBinding.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first executeBindings enter the read block. With no model set yet,
                // the write step is still skipped.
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
            setModel((com.jalbero.identifyai.ui.fragment.data.HomeTagInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.fragment.data.HomeTagInfo Model) {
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
        // Copied and cleared under the lock, so a setModel during the write pass marks a new
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbero.identifyai.ui.fragment.data.HomeTagInfo model = mModel;
        int modelTitle = 0;
        int modelDesc = 0;
        int modelIcon = 0;
        // Stays null when the model is null; the guard below keeps that case away from
        // loadHomeTagType.
        com.jalbero.identifyai.ui.fragment.data.HomeTagInfo.TagEnum modelTag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.desc
                    modelDesc = model.getDesc();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.tag
                    modelTag = model.getTag();
                }
        }
        // Resource id 0 and a null tag can't be applied, so nothing is bound until a model is set.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {

            // desc and title must be valid string resource ids, because setText(int) resolves them
            // and throws Resources.NotFoundException otherwise.
            this.desc.setText(modelDesc);
            this.icon.setImageResource(modelIcon);
            // A null tag from a non-null model still reaches loadHomeTagType, which picks the
            // badge image.
            com.jalbero.identifyai.ui.binding.AdapterKt.loadHomeTagType(this.mboundView4, modelTag);
            this.title.setText(modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
