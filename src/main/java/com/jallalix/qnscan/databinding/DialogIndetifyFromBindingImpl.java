/*
 * Concrete binding for dialog_indetify_from that mirrors two UnPeekLiveData integers from the
 * model, progress and max. Each one drives both the progress bar and a text view. Observed changes
 * set dirty bits 0x1 and 0x2, setModel sets 0x4, and invalidateAll sets 0x8. executeBindings takes
 * a snapshot of the bits and clears them under the lock, re-reads only what they select, and
 * re-registers the observers. It then writes max before progress.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.jallalix.qnscan.R;

public class DialogIndetifyFromBindingImpl extends DialogIndetifyFromBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views have ids but no binding expression, and they get slots 4 to 7. Slots 0 to 3
        // hold the root, the bar and the two bound texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie, 4);
        sViewsWithIds.put(R.id.textView31, 5);
        sViewsWithIds.put(R.id.textView30, 6);
        sViewsWithIds.put(R.id.cancen, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogIndetifyFromBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views from the binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogIndetifyFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: progress is in slot 0 and max in slot 1.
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
        // These views were found through their binding tags, so the tags are reset once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView28.setTag(null);
        this.textView32.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and schedules the first pass, which reads both properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit by itself suffices, because both masks in executeBindings include
                // it.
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
        // Only id 2 is accepted. Any other id returns false, and a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        // variable id 2 = model
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.dialog.model.IdentifyFromViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.dialog.model.IdentifyFromViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both property masks, so a new model has both progress and max re-read
            // and their observers moved onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id tells which UnPeekLiveData changed; slot 0 was registered with progress and
        // slot 1 with max.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgress((UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMax((UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgress(UnPeekLiveData<java.lang.Integer> ModelProgress, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMax(UnPeekLiveData<java.lang.Integer> ModelMax, int fieldId) {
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
        // Copying and clearing in one lock means a change during this pass sets a new bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProgressJavaLangString = null;
        int modelProgressGetValueJavaLangIntegerUnboxed = 0;
        UnPeekLiveData<java.lang.Integer> modelProgress = null;
        com.jalbero.identifyai.ui.dialog.model.IdentifyFromViewModel model = mModel;
        UnPeekLiveData<java.lang.Integer> modelMax = null;
        java.lang.String modelMaxJavaLangString = null;
        java.lang.Integer modelProgressGetValue = null;
        java.lang.Integer modelMaxGetValue = null;
        int modelMaxGetValueJavaLangIntegerUnboxed = 0;

        // 0xf means any of the four bits. 0xd is progress, model and invalidate; 0xe is max, model
        // and invalidate.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.progress
                        modelProgress = model.getProgress();
                    }
                    // Runs even when the LiveData is null, so the old source is unregistered after
                    // the model is cleared.
                    updateLiveDataRegistration(0, modelProgress);


                    // A null value becomes 0 after safeUnbox. String.valueOf then gives "0", so
                    // textView28 shows "0" and is never empty.
                    if (modelProgress != null) {
                        // read model.progress.getValue()
                        modelProgressGetValue = modelProgress.getValue();
                    }


                    // read safeUnbox(model.progress.getValue())
                    modelProgressGetValueJavaLangIntegerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressGetValue);


                    // read String.valueOf(safeUnbox(model.progress.getValue()))
                    modelProgressJavaLangString = java.lang.String.valueOf(modelProgressGetValueJavaLangIntegerUnboxed);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.max
                        modelMax = model.getMax();
                    }
                    // Slot 1 for max, re-registered on each model change.
                    updateLiveDataRegistration(1, modelMax);


                    if (modelMax != null) {
                        // read model.max.getValue()
                        modelMaxGetValue = modelMax.getValue();
                    }


                    // read safeUnbox(model.max.getValue())
                    modelMaxGetValueJavaLangIntegerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelMaxGetValue);


                    // read String.valueOf(safeUnbox(model.max.getValue()))
                    modelMaxJavaLangString = java.lang.String.valueOf(modelMaxGetValueJavaLangIntegerUnboxed);
            }
        }
        // Max is applied before progress. When a pass changes both, the new progress is checked
        // against the new max and not the old one.
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setMax(modelMaxGetValueJavaLangIntegerUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, modelMaxJavaLangString);
        }
        // The bar receives the unboxed progress, and textView28 receives the same number as a
        // string.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setProgress(modelProgressGetValueJavaLangIntegerUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, modelProgressJavaLangString);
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
