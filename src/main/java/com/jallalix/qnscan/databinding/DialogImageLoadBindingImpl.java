/*
 * Concrete binding for dialog_image_load that copies a view model's LiveData values into the
 * views. Each LiveData of the model is observed under a local field id from 0 to 3. When one
 * changes, onFieldChange sets its dirty bit and a rebind is scheduled. executeBindings then takes
 * a snapshot of mDirtyFlags and clears it, both under the lock. It re-reads only the properties
 * whose bit is set, or all of them when the model bit 0x10 or the invalidate-all bit 0x80 is set.
 * It re-registers the observers, then writes the bar's progress and max and two texts. Every
 * access to the dirty flags is synchronized on this binding.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class DialogImageLoadBindingImpl extends DialogImageLoadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 4 and 5 of the bindings array.
        // Slots 0 to 3 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageFilterView, 4);
        sViewsWithIds.put(R.id.textView13, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogImageLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-slot array. Bound views are placed by
        // their binding tags, and the others by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogImageLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData sources observed in
        // executeBindings: count, p2, max and p1.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already found these views through their binding tags, so the tags are
        // reset to null here.
        this.linearProgressIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        setRootTag(root);
        // Sets only the 0x80 bit and requests a rebind, so the first executeBindings reads every
        // model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The single 0x80 bit is enough, because every read and
                // write mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // variable ids: 2 = model, 1 = max, 4 = progress
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.dialog.vm.DialogImageLoadViewModel) variable);
        }
        else if (1 == variableId) {
            setMax((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.dialog.vm.DialogImageLoadViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of every property mask. The next pass therefore re-reads count, p2,
            // max and p1 from the new model and moves the LiveData observers onto it.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners on this binding that the model variable changed; the id must
        // match the one handled in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMax(@Nullable java.lang.Integer Max) {
        this.mMax = Max;
    }
    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. The cast is
        // correct only because each slot is always registered with the same LiveData type.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelP2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelP1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCount, int fieldId) {
        // fieldId 0 means the observed value itself changed. Returning true makes the runtime
        // schedule a rebind; false means nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelP2(androidx.lifecycle.MutableLiveData<java.lang.String> ModelP2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelP1(androidx.lifecycle.MutableLiveData<java.lang.String> ModelP1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing inside one lock means a change that arrives during this pass
        // sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCount = null;
        java.lang.Integer modelCountGetValue = null;
        java.lang.String modelP2GetValue = null;
        com.jalbero.identifyai.ui.dialog.vm.DialogImageLoadViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelP2 = null;
        java.lang.String modelP1GetValue = null;
        int modelCountGetValueJavaLangIntegerUnboxed = 0;
        int modelMaxGetValueJavaLangIntegerUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelMax = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelP1 = null;
        java.lang.Integer maxJavaLangInteger = null;

        // 0x9f covers bits 0 to 4 and bit 7, meaning any model property, the model itself, or a
        // full invalidation. Example: a count change sets 0x1 alone, so only the 0x91 branch runs,
        // and p2, max and p1 are not read again.
        if ((dirtyFlags & 0x9fL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }
                    // Runs even when modelCount is null. This unregisters a LiveData that was
                    // observed before, once the model is cleared or replaced.
                    updateLiveDataRegistration(0, modelCount);


                    // A null model, a null LiveData and a null value all reach safeUnbox as null,
                    // which yields 0. The bar then gets progress 0 instead of the call throwing.
                    if (modelCount != null) {
                        // read model.count.getValue()
                        modelCountGetValue = modelCount.getValue();
                    }


                    // read safeUnbox(model.count.getValue())
                    modelCountGetValueJavaLangIntegerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelCountGetValue);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (model != null) {
                        // read model.p2
                        modelP2 = model.getP2();
                    }
                    // Slot 1 is for p2. Re-registering moves the observer whenever the model
                    // instance changes.
                    updateLiveDataRegistration(1, modelP2);


                    if (modelP2 != null) {
                        // read model.p2.getValue()
                        modelP2GetValue = modelP2.getValue();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (model != null) {
                        // read model.max
                        modelMax = model.getMax();
                    }
                    // Slot 2 is for max; a null max likewise ends up as 0 after safeUnbox.
                    updateLiveDataRegistration(2, modelMax);


                    if (modelMax != null) {
                        // read model.max.getValue()
                        maxJavaLangInteger = modelMax.getValue();
                    }


                    // read safeUnbox(model.max.getValue())
                    modelMaxGetValueJavaLangIntegerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(maxJavaLangInteger);
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    if (model != null) {
                        // read model.p1
                        modelP1 = model.getP1();
                    }
                    updateLiveDataRegistration(3, modelP1);


                    if (modelP1 != null) {
                        // read model.p1.getValue()
                        modelP1GetValue = modelP1.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its source was
        // read again in this pass. Both bar properties go through the view model's binding adapter
        // functions.
        if ((dirtyFlags & 0x91L) != 0) {

            com.jalbero.identifyai.ui.dialog.vm.DialogImageLoadViewModelKt.setProgress(this.linearProgressIndicator, modelCountGetValueJavaLangIntegerUnboxed);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // In a pass where count and max both changed, the count is applied before max.
            com.jalbero.identifyai.ui.dialog.vm.DialogImageLoadViewModelKt.setMax(this.linearProgressIndicator, modelMaxGetValueJavaLangIntegerUnboxed);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The p1 value is passed to the adapter as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, modelP1GetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, modelP2GetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.count
        flag 1 (0x2L): model.p2
        flag 2 (0x4L): model.max
        flag 3 (0x8L): model.p1
        flag 4 (0x10L): model
        flag 5 (0x20L): max
        flag 6 (0x40L): progress
        flag 7 (0x80L): null
    flag mapping end*/
}
