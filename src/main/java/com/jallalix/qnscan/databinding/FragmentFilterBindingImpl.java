/*
 * Keeps the filter screen in step with its model's LiveData: five preview images, two page arrows,
 * and a page-info text with its group. setModel and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads each LiveData whose own bit, the model bit 0x100 or the refresh bit 0x200 is set,
 * re-registers it, and pushes the values into the views. Local field ids 0 to 7 tie each LiveData
 * to its bit, so registrations, onFieldChange and masks must agree.
 */
package com.jallalix.qnscan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with ids sit here, at slots 10 to 18; slots 1 to 9 (the five filter images, both
     * arrows, the page-info group and its text) are found without this map, and slot 0 is the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.public_toolbar, 10);
        sViewsWithIds.put(R.id.textView17, 11);
        sViewsWithIds.put(R.id.imageView8, 12);
        sViewsWithIds.put(R.id.add, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.flow2, 15);
        sViewsWithIds.put(R.id.textView20, 16);
        sViewsWithIds.put(R.id.apply, 17);
        sViewsWithIds.put(R.id.done, 18);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root, the nine expression-bound views, and the nine views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per observed LiveData; each cast must match the view at its
        // slot, e.g. slot 8 is ivBlackWhite and slot 2 is textView14.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Clears the tags these bound views carried so that mapBindings could find them.
        this.ivBlackWhite.setTag(null);
        this.ivBrighten.setTag(null);
        this.ivDefault.setTag(null);
        this.ivEnhanceSharpen.setTag(null);
        this.ivGrayLevel.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageInfoGroup.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Sets 0x200, which every mask in executeBindings includes, so the first pass reads every
        // LiveData and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is enough because 0x200 alone selects every
                // block in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change or refresh bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the model, the same id setModel passes to notifyPropertyChanged; other ids
        // return false and change nothing.
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.fragment.takephoto.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.fragment.takephoto.FilterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model marks 0x100, which every LiveData mask includes, so all eight are
            // re-read and re-registered on the new model in the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Property listeners hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so case 3, for instance,
        // is model.right and leads to bit 0x8; true tells the base class a rebind is needed, false
        // that the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGreyLevelResult((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeModelBrightenResult((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeModelSharpenResult((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeModelRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelDefaultResult((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeModelPageInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelDecolorizationResult((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 7 :
                return onChangeModelLeft((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which is what a LiveData change reports, counts; it sets 0x1 so the next
     * pass redoes just the grey-level block and ivGrayLevel. The seven handlers below follow the
     * same pattern with bits 0x2 up to 0x80.
     */
    private boolean onChangeModelGreyLevelResult(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ModelGreyLevelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrightenResult(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ModelBrightenResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSharpenResult(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ModelSharpenResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDefaultResult(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ModelDefaultResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPageInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDecolorizationResult(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ModelDecolorizationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeft(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change that arrives during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setModel runs
        // meanwhile.
        com.jalbero.identifyai.ui.fragment.takephoto.FilterViewModel model = mModel;
        // Every value starts as null or false, which is what the views receive when the model, its
        // LiveData or the value is missing.
        android.graphics.Bitmap modelGreyLevelResultAndroidxLifecycleMutableLiveDataGetValue = null;
        android.graphics.Bitmap modelBrightenResultAndroidxLifecycleMutableLiveDataGetValue = null;
        boolean modelRightAndroidxLifecycleMutableLiveDataGetValue = false;
        java.lang.String modelPageInfoAndroidxLifecycleMutableLiveDataGetValue = null;
        android.graphics.Bitmap modelSharpenResultAndroidxLifecycleMutableLiveDataGetValue = null;
        int modelPageInfoAndroidxLifecycleMutableLiveDataGetValueIntPageInfoGroupAndroidViewViewGONEPageInfoGroupAndroidViewViewVISIBLE = 0;
        android.graphics.drawable.Drawable ivRightAndroidContentContextGetDrawableIvRightRidDrawableIcPageHou = null;
        android.graphics.Bitmap modelDefaultResultAndroidxLifecycleMutableLiveDataGetValue = null;
        android.graphics.Bitmap modelDecolorizationResultAndroidxLifecycleMutableLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelGreyLevelResult = null;
        boolean modelLeftAndroidxLifecycleMutableLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelBrightenResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelRight = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelDefaultResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPageInfo = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelSharpenResult = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelDecolorizationResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLeft = null;
        android.graphics.drawable.Drawable ivLeftAndroidContentContextGetDrawableIvLeftRidDrawableIcPageQianBlue = null;

        // 0x3ff covers bits 0 to 9; with none of them set, no LiveData is read and every view
        // update below skips too, since each of their masks lies inside it.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a new grey-level bitmap sets only 0x1, so this block (0x1 | 0x100 | 0x200 =
            // 0x301) runs while the other seven are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.greyLevelResult
                        modelGreyLevelResult = model.getGreyLevelResult();
                    }
                    // Called even when the LiveData is null so that an observer on an earlier
                    // model's LiveData is dropped; when not null, the new one is observed under id
                    // 0.
                    updateLiveDataRegistration(0, modelGreyLevelResult);


                    if (modelGreyLevelResult != null) {
                        // read model.greyLevelResult.getValue()
                        modelGreyLevelResultAndroidxLifecycleMutableLiveDataGetValue = modelGreyLevelResult.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.brightenResult
                        modelBrightenResult = model.getBrightenResult();
                    }
                    updateLiveDataRegistration(1, modelBrightenResult);


                    if (modelBrightenResult != null) {
                        // read model.brightenResult.getValue()
                        modelBrightenResultAndroidxLifecycleMutableLiveDataGetValue = modelBrightenResult.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.sharpenResult
                        modelSharpenResult = model.getSharpenResult();
                    }
                    updateLiveDataRegistration(2, modelSharpenResult);


                    if (modelSharpenResult != null) {
                        // read model.sharpenResult.getValue()
                        modelSharpenResultAndroidxLifecycleMutableLiveDataGetValue = modelSharpenResult.getValue();
                    }
            }
            // model.right chooses between the blue and plain ic_page_hou drawables for the right
            // arrow's background, fetched with ivRight's context each time this block runs.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.right
                        modelRight = model.getRight();
                    }
                    updateLiveDataRegistration(3, modelRight);


                    // safeUnbox turns a null Boolean into false, so a missing value shows the
                    // plain arrow drawable.
                    if (modelRight != null) {
                        // read model.right.getValue()
                        modelRightAndroidxLifecycleMutableLiveDataGetValue = ViewDataBinding.safeUnbox(modelRight.getValue());
                    }
                // Records in the local flags which drawable branch was taken; the view updates
                // below test only the 0x308 mask.
                if((dirtyFlags & 0x308L) != 0) {
                    if(modelRightAndroidxLifecycleMutableLiveDataGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read model.right.getValue() ? @drawable/ic_page_hou_blue : @drawable/ic_page_hou
                    ivRightAndroidContentContextGetDrawableIvRightRidDrawableIcPageHou = modelRightAndroidxLifecycleMutableLiveDataGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRight.getContext(), R.drawable.ic_page_hou_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRight.getContext(), R.drawable.ic_page_hou);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.defaultResult
                        modelDefaultResult = model.getDefaultResult();
                    }
                    updateLiveDataRegistration(4, modelDefaultResult);


                    if (modelDefaultResult != null) {
                        // read model.defaultResult.getValue()
                        modelDefaultResultAndroidxLifecycleMutableLiveDataGetValue = modelDefaultResult.getValue();
                    }
            }
            // A null page-info string gives the group visibility 8 (View.GONE) and any string
            // gives 0 (View.VISIBLE); the same string, or null, also goes to textView14.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.pageInfo
                        modelPageInfo = model.getPageInfo();
                    }
                    updateLiveDataRegistration(5, modelPageInfo);


                    if (modelPageInfo != null) {
                        // read model.pageInfo.getValue()
                        modelPageInfoAndroidxLifecycleMutableLiveDataGetValue = modelPageInfo.getValue();
                    }


                    // read model.pageInfo.getValue() == null
                    modelPageInfoAndroidxLifecycleMutableLiveDataGetValueIntPageInfoGroupAndroidViewViewGONEPageInfoGroupAndroidViewViewVISIBLE = ((modelPageInfoAndroidxLifecycleMutableLiveDataGetValue) == (null)) ? 8 : 0;
                if((dirtyFlags & 0x320L) != 0) {
                    if((modelPageInfoAndroidxLifecycleMutableLiveDataGetValue) == (null)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.decolorizationResult
                        modelDecolorizationResult = model.getDecolorizationResult();
                    }
                    updateLiveDataRegistration(6, modelDecolorizationResult);


                    if (modelDecolorizationResult != null) {
                        // read model.decolorizationResult.getValue()
                        modelDecolorizationResultAndroidxLifecycleMutableLiveDataGetValue = modelDecolorizationResult.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.left
                        modelLeft = model.getLeft();
                    }
                    updateLiveDataRegistration(7, modelLeft);


                    if (modelLeft != null) {
                        // read model.left.getValue()
                        modelLeftAndroidxLifecycleMutableLiveDataGetValue = ViewDataBinding.safeUnbox(modelLeft.getValue());
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(modelLeftAndroidxLifecycleMutableLiveDataGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read model.left.getValue() ? @drawable/ic_page_qian_blue : @drawable/ic_page_qian_grey
                    ivLeftAndroidContentContextGetDrawableIvLeftRidDrawableIcPageQianBlue = modelLeftAndroidxLifecycleMutableLiveDataGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLeft.getContext(), R.drawable.ic_page_qian_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLeft.getContext(), R.drawable.ic_page_qian_grey);
            }
        }
        // Each view update runs under the same mask as the block that computed its value, so a
        // view is touched only when its LiveData, the model or a full refresh is flagged.
        if ((dirtyFlags & 0x340L) != 0) {

            // Passes the bitmap to filterLoadBitmap as read; it is null when the model, the
            // LiveData or its value is missing.
            com.jalbero.identifyai.ui.fragment.takephoto.FilterViewModelKt.filterLoadBitmap(this.ivBlackWhite, modelDecolorizationResultAndroidxLifecycleMutableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.jalbero.identifyai.ui.fragment.takephoto.FilterViewModelKt.filterLoadBitmap(this.ivBrighten, modelBrightenResultAndroidxLifecycleMutableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.jalbero.identifyai.ui.fragment.takephoto.FilterViewModelKt.filterLoadBitmap(this.ivDefault, modelDefaultResultAndroidxLifecycleMutableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.jalbero.identifyai.ui.fragment.takephoto.FilterViewModelKt.filterLoadBitmap(this.ivEnhanceSharpen, modelSharpenResultAndroidxLifecycleMutableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.jalbero.identifyai.ui.fragment.takephoto.FilterViewModelKt.filterLoadBitmap(this.ivGrayLevel, modelGreyLevelResultAndroidxLifecycleMutableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The arrow drawables are applied as backgrounds, the blue or grey variant chosen from
            // model.left.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLeft, ivLeftAndroidContentContextGetDrawableIvLeftRidDrawableIcPageQianBlue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivRight, ivRightAndroidContentContextGetDrawableIvRightRidDrawableIcPageHou);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Visibility and text come from the same read value, so the group is hidden exactly
            // when the text is null.
            this.pageInfoGroup.setVisibility(modelPageInfoAndroidxLifecycleMutableLiveDataGetValueIntPageInfoGroupAndroidViewViewGONEPageInfoGroupAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, modelPageInfoAndroidxLifecycleMutableLiveDataGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.greyLevelResult
        flag 1 (0x2L): model.brightenResult
        flag 2 (0x4L): model.sharpenResult
        flag 3 (0x8L): model.right
        flag 4 (0x10L): model.defaultResult
        flag 5 (0x20L): model.pageInfo
        flag 6 (0x40L): model.decolorizationResult
        flag 7 (0x80L): model.left
        flag 8 (0x100L): model
        flag 9 (0x200L): null
        flag 10 (0x400L): model.right.getValue() is false
        flag 11 (0x800L): model.right.getValue() is true
        flag 12 (0x1000L): model.pageInfo.getValue() != null
        flag 13 (0x2000L): model.pageInfo.getValue() == null
        flag 14 (0x4000L): model.left.getValue() is false
        flag 15 (0x8000L): model.left.getValue() is true
    flag mapping end*/
}
