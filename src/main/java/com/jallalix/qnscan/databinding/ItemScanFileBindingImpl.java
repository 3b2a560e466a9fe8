/*
 * Binds a CutOutInfo model onto the PhotoView ivCrop inside a ConstraintLayout root, showing the
 * model's filter URI when it has one and its plain URI otherwise. setModel and invalidateAll raise
 * bits in the shared mDirtyFlags mask and request a rebind. executeBindings later takes and clears
 * that mask under the object lock, picks the URI and hands it to ScanFileViewModelKt.loadImage.
 * Bit 0x1 means a new model and 0x2 a full refresh, while 0x4 and 0x8 only mark, within one pass,
 * which side of the filter-null choice was taken.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemScanFileBindingImpl extends ItemScanFileBinding {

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

    public ItemScanFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 bound views from root; the private constructor reads the root layout from
        // bindings[0] and the PhotoView from bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScanFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.ivCrop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass runs loadImage even before any model is set.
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
        // Only variable id 2 maps to the model; any other id returns false and changes nothing.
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
            // Taking and zeroing the mask in one locked step means a setModel arriving mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbero.identifyai.ui.fragment.data.CutOutInfo model = mModel;
        android.net.Uri modelFilter = null;
        android.net.Uri uri = null;
        android.net.Uri imageUri = null;
        boolean modelFilterNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.filter
                    modelFilter = model.getFilter();
                }


                // read model.filter == null
                modelFilterNull = (modelFilter) == (null);
            // 0x8 marks that filter is null so uri must be read below; 0x4 marks that filter is
            // used. Both exist only in this local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelFilterNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {



                if (model != null) {
                    // read model.uri
                    uri = model.getUri();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a null filter with a uri set loads the uri; a non-null filter loads the
            // filter and uri is never read. A null model leaves both null, so loadImage receives
            // null.
            imageUri = modelFilterNull ? uri : modelFilter;
            com.jalbero.identifyai.ui.fragment.takephoto.ScanFileViewModelKt.loadImage(this.ivCrop, imageUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
