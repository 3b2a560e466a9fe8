/*
 * Loads a CutOutInfo model's URI into the image view of a ConstraintLayout row through
 * CutOutInfoKt.loadImage. The row also holds an ImageFilterView and an index TextView that are
 * found by id but not written here. setModel and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags
 * and request a rebind. executeBindings swaps the mask to zero under the lock and reloads the
 * image whenever either bit was set.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class ItemSortBindingImpl extends ItemSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id: imageFilterView2 fills slot 2 and index fills slot 3;
        // slots 0 and 1 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageFilterView2, 2);
        sViewsWithIds.put(R.id.index, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all, matching the cast order the private constructor passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the root and image; the two id-mapped views are left as they
        // are.
        this.image.setTag(null);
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
        // Only id 2 is accepted; other ids report false.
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
            // Clearing inside the lock lets a model set during this pass schedule its own pass.
            mDirtyFlags = 0;
        }
        com.jalbero.identifyai.ui.fragment.data.CutOutInfo model = mModel;
        android.net.Uri modelUri = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.uri
                    modelUri = model.getUri();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves modelUri null, and loadImage is still called with it.
            com.jalbero.identifyai.ui.fragment.data.CutOutInfoKt.loadImage(this.image, modelUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
