package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

/**
 * Binds one ScanningModel row of the document list. The model is a BaseObservable and is
 * registered as slot 0, so model.notifyChange() (after a check or a toggle) rebinds the row.
 */
public class ItemDocumentBindingImpl extends ItemDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The action row has no expressions and is found by id in slots 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow4, 7);
        sViewsWithIds.put(R.id.rename, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.delete, 10);
    }

    public ItemDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 root, 1 to 6 the bound views, 7 to 10 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 the model itself.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView10.setTag(null);
        this.pageCount.setTag(null);
        this.root.setTag(null);
        this.selector.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.type.setTag(null);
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
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.model.ScanningModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.model.ScanningModel Model) {
        // Observes the new model and drops the listener on the previous one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalbero.identifyai.model.ScanningModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalbero.identifyai.model.ScanningModel Model, int fieldId) {
        // notifyChange() reports fieldId 0 (_all); the model has no @Bindable properties.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbero.identifyai.model.ScanningModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelIcon = null;
        long modelCTime = 0;
        int modelNumber = 0;
        int modelFrom = 0;
        boolean modelSelected = false;
        boolean modelVisibility = false;
        int modelVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.c_time
                    modelCTime = model.getC_time();
                    // read model.number
                    modelNumber = model.getNumber();
                    // read model.from
                    modelFrom = model.getFrom();
                    // read model.selected
                    modelSelected = model.getSelected();
                    // read model.visibility
                    modelVisibility = model.getVisibility();
                }
                // The check mark shows only while the list is in selection mode.
                modelVisibilityViewVISIBLEViewGONE = ((modelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalbero.identifyai.ui.binding.AdapterKt.bindingImage(this.imageView10, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCount, java.lang.String.valueOf(modelNumber));
            com.jalbero.identifyai.model.ScanningModelKt.selector_qiebian(this.selector, modelSelected);
            this.selector.setVisibility(modelVisibilityViewVISIBLEViewGONE);
            com.jalbero.identifyai.ui.binding.AdapterKt.long_time(this.time, modelCTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelName);
            com.jalbero.identifyai.ui.fragment.document.DocumentViewModelKt.converFileType(this.type, modelFrom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
