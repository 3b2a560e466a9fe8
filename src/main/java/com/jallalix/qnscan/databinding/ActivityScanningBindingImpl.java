/*
 * Wires two buttons of the scanning layout to a ScanningViewModel. setModel stores the model, sets
 * dirty bit 0x1 and asks for a rebind. Later, executeBindings snapshots the flags, builds or
 * reuses one click-listener object per action and installs them: button runs album and button2
 * runs take. A single mapBindings walk in the constructor finds every view. The dirty word is
 * shared by the setters and the binding pass, and it is only touched under this object's lock.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbero.identifyai.ui.activity.model.ScanningViewModel;
import com.jallalix.qnscan.R;

public class ActivityScanningBindingImpl extends ActivityScanningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id, while slots 1 and 2 are found through their tags, which is
        // why only those two buttons have tags cleared below.
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.button4, 4);
        sViewsWithIds.put(R.id.button3, 5);
        sViewsWithIds.put(R.id.button6, 6);
        sViewsWithIds.put(R.id.button5, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mModelTakeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelAlbumAndroidViewViewOnClickListener;

    public ActivityScanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the array for slots 0 to 7: the root, the two tagged buttons and the five views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: button comes from slot 2 and button2 from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (ViewPager2) bindings[3]
            );
        this.button.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with no model; in that case both
        // click listeners are set to null.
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
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((ScanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ScanningViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 means the model changed; executeBindings masks with 0x3, so either this bit
            // or a full invalidation rebuilds the listeners.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the model's property id, the same one setVariable accepts, so observers of this
        // binding are told the model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setModel that arrives during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanningViewModel model = mModel;
        OnClickListenerImpl modelTakeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelAlbumAndroidViewViewOnClickListener = null;

        // Example: after setModel(vm) the snapshot is 0x1, 0x1 & 0x3 is non-zero, and listeners
        // are built from vm; a snapshot of 0 skips all view work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, so the block below removes both click
                // listeners.
                if (model != null) {
                    // read model::take(android.view.View)
                    modelTakeAndroidViewViewOnClickListener = (((mModelTakeAndroidViewViewOnClickListener == null) ? (mModelTakeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelTakeAndroidViewViewOnClickListener).setValue(model));
                    // read model::album(android.view.View)
                    modelAlbumAndroidViewViewOnClickListener = (((mModelAlbumAndroidViewViewOnClickListener == null) ? (mModelAlbumAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelAlbumAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(modelAlbumAndroidViewViewOnClickListener);
            this.button2.setOnClickListener(modelTakeAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The binding caches one instance of this listener, and only this value changes between
         * passes.
         */
        private ScanningViewModel value;
        public OnClickListenerImpl setValue(ScanningViewModel value) {
            this.value = value;
            // Returns null for a null model, so no installed listener ever calls through a null
            // value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // only for a non-null model.
            value.take(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ScanningViewModel value;
        public OnClickListenerImpl1 setValue(ScanningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to album; the same null guarantee as above holds.
            value.album(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
