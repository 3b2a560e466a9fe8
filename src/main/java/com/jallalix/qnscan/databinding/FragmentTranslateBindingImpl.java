/*
 * Shows a TranslateViewModel's from and to LiveData strings in the TextViews from and to, updating
 * only the one whose value changed. setModel and the two LiveData handlers set bits in mDirtyFlags
 * (0x1 to, 0x2 from, 0x4 model, 0x8 full invalidate) and request a rebind. executeBindings takes
 * and clears the bits under the lock, re-reads the affected LiveData, re-registers observation and
 * writes the text. No listeners are installed, so data flows only from the model to the views.
 */
package com.jallalix.qnscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallalix.qnscan.R;

public class FragmentTranslateBindingImpl extends FragmentTranslateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–12 of the 13-slot bindings array are found by id. Slots 0–2 are the root and the
        // two TextViews that expressions write to.
        sViewsWithIds.put(R.id.public_toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.imageFilterView6, 6);
        sViewsWithIds.put(R.id.imageFilterView5, 7);
        sViewsWithIds.put(R.id.textView18, 8);
        sViewsWithIds.put(R.id.copy_from, 9);
        sViewsWithIds.put(R.id.copy_to, 10);
        sViewsWithIds.put(R.id.imageView9, 11);
        sViewsWithIds.put(R.id.done, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for model.to and 1 for model.from, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.from.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.to.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate, so the first pass sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both section masks (0xd and 0xe), so assigning it alone
                // recomputes both texts.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 maps to setModel; other ids return false, and a wrong object type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.fragment.takephoto.TranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.fragment.takephoto.TranslateViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new or null model re-reads both LiveData and moves both
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls: 0 is to and 1 is from. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFrom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTo(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTo, int fieldId) {
        // Only fieldId 0 marks the bit; returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFrom(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags together under the lock lets a change during binding
            // trigger a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.jalbero.identifyai.ui.fragment.takephoto.TranslateViewModel modelJavaLangObjectNull = mModel;
        java.lang.String modelToGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFrom = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTo = null;
        java.lang.String modelFromGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1. Example: from emits, so flags = 0x2. Then 0x2 & 0xd = 0, so
            // to is skipped, and 0x2 & 0xe = 0x2, so only from is re-read and rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (modelJavaLangObjectNull != null) {
                    // read com.jalbero.identifyai.ui.fragment.takephoto.TranslateViewModel.model.getTo()
                    modelTo = modelJavaLangObjectNull.getTo();
                }
                // With a null model, modelTo stays null, so this drops the slot 0 observation and
                // the text below is set from null.
                updateLiveDataRegistration(0, modelTo);


                if (modelTo != null) {
                    // read com.jalbero.identifyai.ui.fragment.takephoto.TranslateViewModel.model.getTo().getValue()
                    modelToGetValue = modelTo.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (modelJavaLangObjectNull != null) {
                    // read com.jalbero.identifyai.ui.fragment.takephoto.TranslateViewModel.model.getFrom()
                    modelFrom = modelJavaLangObjectNull.getFrom();
                }
                // Same as slot 0: the registration follows whichever from LiveData the current
                // model returns, or is dropped when there is none.
                updateLiveDataRegistration(1, modelFrom);


                if (modelFrom != null) {
                    // read com.jalbero.identifyai.ui.fragment.takephoto.TranslateViewModel.model.getFrom().getValue()
                    modelFromGetValue = modelFrom.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Each write uses its reading mask, so a change in to never rewrites the from
            // TextView, and the reverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, modelFromGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.to, modelToGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.to
        flag 1 (0x2L): model.from
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
