/*
 * Keeps the take-photo screen's views in step with a TakePhotoViewModel through the androidx data
 * binding library. setModel, or a change in one of five observed LiveData values (singleModel,
 * trim, picPool, cameraTips, lamp), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected values and pushes
 * them into the views. State also flows back: the RadioButton mboundView6 writes into singleModel
 * through an inverse listener, and clicks on mboundView5 reach the model's takeDone. The methods
 * here read and write mDirtyFlags only inside synchronized(this).
 */
package com.jallalix.qnscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallalix.qnscan.R;

/**
 * Implements the click Listener so that the single click wrapper built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class FragmentTakePhotoBindingImpl extends FragmentTakePhotoBinding implements com.jallalix.qnscan.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by resource id to slots 8–17 of the 18-slot bindings array. Slots 0–7 hold
     * the root and the views that expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_toolbar, 8);
        sViewsWithIds.put(R.id.imageView6, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.trim, 11);
        sViewsWithIds.put(R.id.lamp, 12);
        sViewsWithIds.put(R.id.imageView7, 13);
        sViewsWithIds.put(R.id.takePhoto, 14);
        sViewsWithIds.put(R.id.album, 15);
        sViewsWithIds.put(R.id.select_take_model, 16);
        sViewsWithIds.put(R.id.viewFinder, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its text comes from the picPool size and its visibility from singleModel, and its clicks go
     * to takeDone through mCallback1.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Two-way bound to singleModel: executeBindings sets its checked state from the LiveData, and
     * mboundView6androidCheckedAttrChanged writes it back.
     */
    @NonNull
    private final android.widget.RadioButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pushes the RadioButton's checked state back into model.singleModel. If mModel or its
     * singleModel LiveData is null, the new state is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getSingleModel()
            boolean modelSingleModelBoolean = mboundView6.isChecked();
            // com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model
            com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel modelJavaLangObjectNull = mModel;
            // com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model != null
            boolean modelJavaLangObjectNullBoolean = false;
            // com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getSingleModel()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSingleModel = null;
            // com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getSingleModel() != null
            boolean modelSingleModelJavaLangObjectNull = false;



            // The null check runs on the local copy of mModel taken above, so a concurrent
            // setModel cannot make it null between the check and getSingleModel().
            modelJavaLangObjectNullBoolean = (modelJavaLangObjectNull) != (null);
            if (modelJavaLangObjectNullBoolean) {




                modelSingleModel = modelJavaLangObjectNull.getSingleModel();

                modelSingleModelJavaLangObjectNull = (modelSingleModel) != (null);
                if (modelSingleModelJavaLangObjectNull) {


                    // LiveData.setValue must run on the main thread, and checked-change callbacks
                    // arrive there. If this binding observes the LiveData under slot 0, the emit
                    // then sets flag 0x1 and schedules a rebind.
                    modelSingleModel.setValue(((boolean) (modelSingleModelBoolean)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated hierarchy and fills the 18-slot array. The private
     * constructor then casts each slot to its view type, so a layout whose views do not match
     * these types fails with ClassCastException.
     */
    public FragmentTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. It matches the registration ids 0–4 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.camera.view.PreviewView) bindings[17]
            );
        // Clears the tags that marked the bound views for mapping, so those markers do not stay on
        // the views.
        this.cameraTips.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        // Root ConstraintLayout, kept only so its tag can be cleared; no expression writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.jallalix.qnscan.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // both listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind. requestRebind schedules executeBindings instead of running it inline,
     * so several invalidations before the next pass collapse into one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in. That bit is in every section mask (0x61,
                // 0x62, 0x64, 0x68, 0x70), so this one bit recomputes all sections, and it also
                // triggers listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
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
        // Only variable id 2 is accepted, and it is routed to setModel. Any other id returns false
        // so the caller knows nothing was applied. A wrong object type for id 2 throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every section mask, so a new model, or null, makes each section
            // re-read its LiveData. The observer registrations then move to the new model's
            // objects, or are dropped when the model is null.
            mDirtyFlags |= 0x20L;
        }
        // Tells callbacks observing this binding that property id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an object registered under localFieldId emits. Ids 0–4 match the
     * updateLiveDataRegistration calls in executeBindings, and an unknown id returns false without
     * marking anything.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSingleModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTrim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPicPool((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jalbero.identifyai.ui.fragment.data.CutOutInfo>>) object, fieldId);
            case 3 :
                return onChangeModelCameraTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelLamp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets this handler's bit; any other id returns false
     * and leaves the flags alone. The same pattern holds for the four handlers below, each with
     * its own bit from the flag mapping.
     */
    private boolean onChangeModelSingleModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSingleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTrim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTrim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only replacing the LiveData's value is observed. Adding to or removing from the same
     * ArrayList without setValue does not reach this handler, so the shown count does not update.
     */
    private boolean onChangeModelPicPool(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jalbero.identifyai.ui.fragment.data.CutOutInfo>> ModelPicPool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCameraTips(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCameraTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLamp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A change that arrives while the
            // views are being updated sets fresh bits and triggers another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTrimJavaLangObjectNullView4TextViewGetResourcesGetStringModelTrimJavaLangObjectNullR_string_nav_qiebianView4TextViewGetResourcesGetStringR_string_nav_qiebian_off = null;
        android.graphics.drawable.Drawable modelTrimJavaLangObjectNullImageView4GetContextGetDrawableModelTrimJavaLangObjectNullR_drawable_ic_nav_qiebianImageView4GetContextGetDrawableR_drawable_ic_nav_qiebian_off = null;
        int modelPicPoolGetValueJavaLangObjectNullGetSize = 0;
        boolean modelLampValue = false;
        java.lang.String modelCameraTipsValue = null;
        boolean modelSingleModelValue = false;
        java.lang.String modelLampJavaLangObjectNullView10TextViewGetResourcesGetStringModelLampValueView10TextViewGetResourcesGetStringR_string_nav_lightView10TextViewGetResourcesGetStringR_string_nav_light_off = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSingleModel = null;
        int modelSingleModelValueNullViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLamp = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jalbero.identifyai.ui.fragment.data.CutOutInfo>> modelPicPool = null;
        android.graphics.drawable.Drawable modelLampJavaLangObjectNullImageView5GetContextGetDrawableModelLampValueImageView5GetContextGetDrawableR_drawable_ic_nav_lightImageView5GetContextGetDrawableR_drawable_ic_nav_light_off = null;
        boolean modelSingleModelValueNull = false;
        boolean modelTrimValue = false;
        com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel modelJavaLangObjectNull = mModel;
        java.util.ArrayList<com.jalbero.identifyai.ui.fragment.data.CutOutInfo> modelPicPoolGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCameraTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTrim = null;

        // 0x7f covers every bit the methods here set in mDirtyFlags, so the reading phase is
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section mask is its own LiveData bit plus 0x20 (model) and 0x40
            // (invalidateAll). Example: lamp emits, so flags = 0x10. Then 0x10 & 0x61 = 0, so
            // singleModel is skipped, while 0x10 & 0x70 = 0x10, so only the lamp section
            // recomputes.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (modelJavaLangObjectNull != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getSingleModel()
                        modelSingleModel = modelJavaLangObjectNull.getSingleModel();
                    }
                    // Re-registering under slot 0 moves observation to the current LiveData and
                    // drops the previous one; a null argument just drops it. LiveData observation
                    // only takes effect once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, modelSingleModel);


                    // safeUnbox turns a null Boolean into false. Example: singleModel holds null
                    // or false, so the value is false and mboundView5 becomes VISIBLE. A true
                    // value makes it INVISIBLE, which still takes layout space.
                    if (modelSingleModel != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getSingleModel().getValue()
                        modelSingleModelValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSingleModel.getValue());
                    }


                    // read !com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getSingleModel().getValue()
                    modelSingleModelValueNull = !modelSingleModelValue;
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelSingleModelValueNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getSingleModel().getValue() ? View.VISIBLE : View.INVISIBLE
                    modelSingleModelValueNullViewVISIBLEViewINVISIBLE = ((modelSingleModelValueNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (modelJavaLangObjectNull != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getTrim()
                        modelTrim = modelJavaLangObjectNull.getTrim();
                    }
                    updateLiveDataRegistration(1, modelTrim);


                    // A null or missing trim value counts as false. That selects
                    // ic_nav_qiebian_off for imageView4 and nav_qiebian_off for textView12. The
                    // drawable is loaded through imageView4's context and the string through
                    // textView12's resources.
                    if (modelTrim != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getTrim().getValue()
                        modelTrimValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTrim.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(modelTrimValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getTrim().getValue() ? @drawable/ic_nav_qiebian : @drawable/ic_nav_qiebian_off
                    modelTrimJavaLangObjectNullImageView4GetContextGetDrawableModelTrimJavaLangObjectNullR_drawable_ic_nav_qiebianImageView4GetContextGetDrawableR_drawable_ic_nav_qiebian_off = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView4.getContext(), modelTrimValue
                            ? com.jallalix.qnscan.R.drawable.ic_nav_qiebian
                            : com.jallalix.qnscan.R.drawable.ic_nav_qiebian_off);
                    // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getTrim().getValue() ? @string/nav_qiebian : @string/nav_qiebian_off
                    modelTrimJavaLangObjectNullView4TextViewGetResourcesGetStringModelTrimJavaLangObjectNullR_string_nav_qiebianView4TextViewGetResourcesGetStringR_string_nav_qiebian_off = ((modelTrimValue) ? (textView12.getResources().getString(R.string.nav_qiebian)) : (textView12.getResources().getString(R.string.nav_qiebian_off)));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (modelJavaLangObjectNull != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getPicPool()
                        modelPicPool = modelJavaLangObjectNull.getPicPool();
                    }
                    updateLiveDataRegistration(2, modelPicPool);


                    if (modelPicPool != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getPicPool().getValue()
                        modelPicPoolGetValueJavaLangObjectNull = modelPicPool.getValue();
                    }


                    // The size falls back to 0 when the model, the LiveData or its list is null,
                    // and that 0 is still passed to takePictureDoneNumText.
                    if (modelPicPoolGetValueJavaLangObjectNull != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getPicPool().getValue().size()
                        modelPicPoolGetValueJavaLangObjectNullGetSize = modelPicPoolGetValueJavaLangObjectNull.size();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (modelJavaLangObjectNull != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getCameraTips()
                        modelCameraTips = modelJavaLangObjectNull.getCameraTips();
                    }
                    updateLiveDataRegistration(3, modelCameraTips);


                    // The text is passed through unchanged; a null value reaches
                    // TextViewBindingAdapter.setText as null.
                    if (modelCameraTips != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getCameraTips().getValue()
                        modelCameraTipsValue = modelCameraTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (modelJavaLangObjectNull != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getLamp()
                        modelLamp = modelJavaLangObjectNull.getLamp();
                    }
                    updateLiveDataRegistration(4, modelLamp);


                    // A null or missing lamp value counts as false, which selects nav_light_off
                    // and ic_nav_light_off for textView10 and imageView5.
                    if (modelLamp != null) {
                        // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getLamp().getValue()
                        modelLampValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLamp.getValue());
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(modelLampValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getLamp().getValue() ? @string/nav_light : @string/nav_light_off
                    modelLampJavaLangObjectNullView10TextViewGetResourcesGetStringModelLampValueView10TextViewGetResourcesGetStringR_string_nav_lightView10TextViewGetResourcesGetStringR_string_nav_light_off = ((modelLampValue) ? (textView10.getResources().getString(R.string.nav_light)) : (textView10.getResources().getString(R.string.nav_light_off)));
                    // read com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model.getLamp().getValue() ? @drawable/ic_nav_light : @drawable/ic_nav_light_off
                    modelLampJavaLangObjectNullImageView5GetContextGetDrawableModelLampValueImageView5GetContextGetDrawableR_drawable_ic_nav_lightImageView5GetContextGetDrawableR_drawable_ic_nav_light_off = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView5.getContext(), modelLampValue
                            ? com.jallalix.qnscan.R.drawable.ic_nav_light
                            : com.jallalix.qnscan.R.drawable.ic_nav_light_off);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Views are written only in this second phase, after every value has been computed.
            // Each write uses the same mask as its reading section, so views tied to unchanged
            // values are not touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraTips, modelCameraTipsValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.jalbero.identifyai.ui.binding.AdapterKt.bindingLoadSrc(this.imageView4, modelTrimJavaLangObjectNullImageView4GetContextGetDrawableModelTrimJavaLangObjectNullR_drawable_ic_nav_qiebianImageView4GetContextGetDrawableR_drawable_ic_nav_qiebian_off);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, modelTrimJavaLangObjectNullView4TextViewGetResourcesGetStringModelTrimJavaLangObjectNullR_string_nav_qiebianView4TextViewGetResourcesGetStringR_string_nav_qiebian_off);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.jalbero.identifyai.ui.binding.AdapterKt.bindingLoadSrc(this.imageView5, modelLampJavaLangObjectNullImageView5GetContextGetDrawableModelLampValueImageView5GetContextGetDrawableR_drawable_ic_nav_lightImageView5GetContextGetDrawableR_drawable_ic_nav_light_off);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, modelLampJavaLangObjectNullView10TextViewGetResourcesGetStringModelLampValueView10TextViewGetResourcesGetStringR_string_nav_lightView10TextViewGetResourcesGetStringR_string_nav_light_off);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.jalbero.identifyai.ui.binding.AdapterKt.takePictureDoneNumText(this.mboundView5, modelPicPoolGetValueJavaLangObjectNullGetSize);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Visibility and checked state sit under the same singleModel mask, so both are
            // rewritten on the same passes.
            this.mboundView5.setVisibility(modelSingleModelValueNullViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, ((boolean) (modelSingleModelValue)));
        }
        // Among the methods here, only invalidateAll sets 0x40. So the click listener and the
        // inverse listener are attached on the first pass and after each later invalidateAll, not
        // on model or LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
            // No separate checked-change listener is passed; the checked attribute change goes
            // only to the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model
        com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel modelJavaLangObjectNull = mModel;
        // com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoViewModel.model != null
        boolean modelJavaLangObjectNullBoolean = false;



        // sourceId is not checked, because mCallback1 (id 1) is the only callback wired here.
        // mModel is read once into a local, so the null check and takeDone use the same object. A
        // null model makes the click do nothing.
        modelJavaLangObjectNullBoolean = (modelJavaLangObjectNull) != (null);
        if (modelJavaLangObjectNullBoolean) {



            modelJavaLangObjectNull.takeDone();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.singleModel
        flag 1 (0x2L): model.trim
        flag 2 (0x4L): model.picPool
        flag 3 (0x8L): model.cameraTips
        flag 4 (0x10L): model.lamp
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): !model.lamp
        flag 8 (0x100L): model.lamp
        flag 9 (0x200L): !model.lamp
        flag 10 (0x400L): model.lamp
        flag 11 (0x800L): !model.trim
        flag 12 (0x1000L): model.trim
        flag 13 (0x2000L): model.singleModel
        flag 14 (0x4000L): !model.singleModel
        flag 15 (0x8000L): !model.trim
        flag 16 (0x10000L): model.trim
    flag mapping end*/
}
