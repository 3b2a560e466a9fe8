/*
 * Implements the OCR dialog binding by recording which inputs changed as bits in mDirtyFlags and
 * copying the model's progress and max values into a progress bar and two text views. setModel,
 * the LiveData change callbacks and invalidateAll each set bits and request a rebind.
 * executeBindings then takes and clears the bits, re-reads only the affected LiveData, and writes
 * the views. Local field ids 0 and 1 register the progress and max LiveData, so their changes come
 * back through onFieldChange. Every access to mDirtyFlags inside a method is synchronized on the
 * instance.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class DialogOcrBindingImpl extends DialogOcrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no bound value to their slot in the bindings array.
        // Slots 1 to 3, the views that receive values, are not listed here; mapBindings finds them
        // by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie, 4);
        sViewsWithIds.put(R.id.textView31, 5);
        sViewsWithIds.put(R.id.textView30, 6);
        sViewsWithIds.put(R.id.cancen, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 8 slots: 0 is the root, 1 to 3 are the bound views, and
        // 4 to 7 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogOcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 used for
        // model.progress and model.max.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings, now that they have been found.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView28.setTag(null);
        this.textView32.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 flag, which both masks 0xd and 0xe include, so the first pass fills
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them; 0x8 alone is enough because both
                // update masks contain it.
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
        // 2 is the id this binding uses for the model variable. Any other id is left alone and
        // reported by returning false.
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.dialog.vm.OcrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.jalbero.identifyai.ui.dialog.vm.OcrViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model makes the next pass re-read progress and
            // max and move both LiveData registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // Only schedules executeBindings; the views change on that later pass, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for progress and 1 for
        // max. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgress((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMax((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgress(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer> ModelProgress, int fieldId) {
        // fieldId 0 stands for the LiveData value as a whole; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMax(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer> ModelMax, int fieldId) {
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
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProgressToString = null;
        java.lang.String modelMaxToString = null;
        int modelProgressGet = 0;
        int modelMaxGet = 0;
        java.lang.Integer modelProgressValue = null;
        com.jalbero.identifyai.ui.dialog.vm.OcrViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Integer> modelMax = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer> modelProgress = null;
        java.lang.Integer modelMaxValue = null;

        // 0xd is 0x1 (progress changed), 0x4 (model replaced) and 0x8 (invalidated). For example,
        // a max change alone sets 0x2, and 0x2 & 0xd is 0, so progress is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
                // Runs even when modelProgress is null, so the previous model's LiveData is
                // unregistered and stops triggering rebinds.
                updateLiveDataRegistration(0, modelProgress);

                // With no model or no value, modelProgressValue stays null and safeUnbox turns it
                // into 0, so the bar shows 0 and textView28 shows "0".
                if (modelProgress != null) {
                    // read model.progress.getValue()
                    modelProgressValue = modelProgress.getValue();
                }

                // read String.valueOf(safeUnbox(model.progress.getValue()))
                modelProgressToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelProgressValue));
                // read safeUnbox(model.progress.getValue())
                modelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressValue);
        }
        // 0xe is 0x2 (max changed), 0x4 and 0x8, so max is re-read only when it, the model, or
        // everything changed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.max
                    modelMax = model.getMax();
                }
                // Like the progress registration above, this also runs with null so an old model's
                // max LiveData is released.
                updateLiveDataRegistration(1, modelMax);

                if (modelMax != null) {
                    // read model.max.getValue()
                    modelMaxValue = modelMax.getValue();
                }

                // read String.valueOf(safeUnbox(model.max.getValue()))
                modelMaxToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelMaxValue));
                // read safeUnbox(model.max.getValue())
                modelMaxGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMaxValue);
        }
        // Max is applied before progress so that ProgressBar, which clamps progress to max, does
        // not cut a new progress value against an older, smaller max.
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setMax(modelMaxGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, modelMaxToString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // textView28 and textView32 receive the decimal strings of progress and max, both
            // built from the same unboxed values given to the bar.
            this.progressBar.setProgress(modelProgressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, modelProgressToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progress
        flag 1 (0x2L): model.max
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
