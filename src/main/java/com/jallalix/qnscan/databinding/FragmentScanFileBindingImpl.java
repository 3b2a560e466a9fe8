/*
 * Connects a scan-file screen layout to a ScanFileViewModel: two LiveData<Boolean> values pick the
 * backgrounds of ivLeft and ivRight, and a LiveData<String> fills textView14 and shows or hides
 * pageInfoGroup. Each change source sets a bit in mDirtyFlags under a lock. setModel sets 0x8,
 * each observed LiveData sets 0x1, 0x2 or 0x4 through onFieldChange, and invalidateAll sets 0x10.
 * executeBindings takes and clears the whole mask, then rereads and re-registers only the LiveData
 * whose section mask overlaps it. After that it writes only the matching views. The constructor
 * locates 22 views and ends with invalidateAll, so the first pass fills every bound view.
 */
package com.jallalix.qnscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class FragmentScanFileBindingImpl extends FragmentScanFileBinding  {

    /**
     * No layouts are pulled in through include tags, so mapping gets no included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 21 of the bindings array; slot 0 is the root, and slots 1 to 4
     * have no id entry, so they are found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_toolbar, 5);
        sViewsWithIds.put(R.id.textView17, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.extra, 10);
        sViewsWithIds.put(R.id.save, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.flow, 14);
        sViewsWithIds.put(R.id.sort, 15);
        sViewsWithIds.put(R.id.replace, 16);
        sViewsWithIds.put(R.id.rotate, 17);
        sViewsWithIds.put(R.id.filter, 18);
        sViewsWithIds.put(R.id.delete, 19);
        sViewsWithIds.put(R.id.cutout, 20);
        sViewsWithIds.put(R.id.extract, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScanFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 22 slots (the root, four tagged views and the seventeen ids
        // above) and fills it by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentScanFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per LiveData that executeBindings
        // registers under ids 0, 1 and 2; each cast takes the view from the slot the id table or
        // its tag assigned.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clears the tags that mapping used to find the tagged views and the root layout, then
        // tags the root with this binding before the first full invalidation.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageInfoGroup.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every section mask in executeBindings (0x19, 0x1a,
                // 0x1c), so it alone forces all three sections to recompute; assigning rather than
                // OR-ing also drops bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the model, a LiveData or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the model, belongs to this layout; any other id leaves the binding
        // untouched and returns false so the caller can tell the variable was not used.
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.fragment.takephoto.ScanFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.fragment.takephoto.ScanFileViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies in all three section masks, so a new or null model makes the next pass
            // reread left, right and pageInfo and move every LiveData observer over to the new
            // model's values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 2, then schedules executeBindings to apply the new
        // model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was registered under in executeBindings (0 left, 1
        // right, 2 pageInfo); a true result means a bit was set and a rebind is wanted, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLeft((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPageInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLeft(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLeft, int fieldId) {
        // LiveData changes arrive with field id 0, so only that id marks model.left dirty; bit 0x1
        // then reruns just the left section, since 0x1 is present only in mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRight, int fieldId) {
        // As for left, but bit 0x2 is present only in mask 0x1a, so only ivRight's background is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPageInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPageInfo, int fieldId) {
        // Bit 0x4 is present only in mask 0x1c, so a new page string touches pageInfoGroup and
        // textView14 and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step; a change arriving during the rest
            // of the pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a missing model: with model null every read below is skipped, so
        // ivLeft gets ic_page_qian_grey, ivRight gets ic_page_hou, textView14 gets null text and
        // pageInfoGroup becomes GONE.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLeft = null;
        boolean modelLeftGetValue = false;
        android.graphics.drawable.Drawable androidxAppCompatContentResDrawableResourcesGetDrawableModelLeftGetValueR_drawable_ic_page_qian_blueR_drawable_ic_page_qian_grey = null;
        boolean modelRightGetValue = false;
        com.jalbero.identifyai.ui.fragment.takephoto.ScanFileViewModel model = mModel;
        android.graphics.drawable.Drawable androidxAppCompatContentResDrawableResourcesGetDrawableModelRightGetValueR_drawable_ic_page_hou_blueR_drawable_ic_page_hou = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelRight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPageInfo = null;
        java.lang.String modelPageInfoGetValue = null;
        int pageInfoGroupAndroidVisibilityGone = 0;

        // 0x1f covers flags 0 to 4, the only bits that can trigger a recompute; the branch flags 5
        // to 10 are added only inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.left
                        modelLeft = model.getLeft();
                    }
                    // Points observer slot 0 at the current model's left LiveData so later changes
                    // reach onFieldChange with local id 0; this reruns with the section, so a
                    // replaced model is tracked too.
                    updateLiveDataRegistration(0, modelLeft);


                    // safeUnbox turns a null Boolean into false, so a left value that was never
                    // set gives the grey icon.
                    if (modelLeft != null) {
                        // read model.left.getValue()
                        modelLeftGetValue = ViewDataBinding.safeUnbox(modelLeft.getValue());
                    }
                // Records the chosen branch in the local mask: true adds flag 10 (0x400), false
                // adds flag 9 (0x200); the drawable itself comes from the ternary below, resolved
                // through ivLeft's context.
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelLeftGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(model.left.getValue() ? @drawable/ic_page_qian_blue : @drawable/ic_page_qian_grey)
                    androidxAppCompatContentResDrawableResourcesGetDrawableModelLeftGetValueR_drawable_ic_page_qian_blueR_drawable_ic_page_qian_grey = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLeft.getContext(), modelLeftGetValue ? R.drawable.ic_page_qian_blue : R.drawable.ic_page_qian_grey);
            }
            // Mask 0x1a joins right (0x2), model (0x8) and full invalidation (0x10). Example:
            // right turns true, onFieldChange sets 0x2, 0x2 & 0x1a is nonzero, and ivRight
            // switches from ic_page_hou to ic_page_hou_blue.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.right
                        modelRight = model.getRight();
                    }
                    // Registers the right LiveData under local id 1, matching case 1 of
                    // onFieldChange.
                    updateLiveDataRegistration(1, modelRight);


                    // A null Boolean unboxes to false, which selects ic_page_hou.
                    if (modelRight != null) {
                        // read model.right.getValue()
                        modelRightGetValue = ViewDataBinding.safeUnbox(modelRight.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelRightGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(model.right.getValue() ? @drawable/ic_page_hou_blue : @drawable/ic_page_hou)
                    androidxAppCompatContentResDrawableResourcesGetDrawableModelRightGetValueR_drawable_ic_page_hou_blueR_drawable_ic_page_hou = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRight.getContext(), modelRightGetValue ? R.drawable.ic_page_hou_blue : R.drawable.ic_page_hou);
            }
            // Mask 0x1c joins pageInfo (0x4), model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.pageInfo
                        modelPageInfo = model.getPageInfo();
                    }
                    // Registers pageInfo under local id 2, matching case 2 of onFieldChange.
                    updateLiveDataRegistration(2, modelPageInfo);


                    if (modelPageInfo != null) {
                        // read model.pageInfo.getValue()
                        modelPageInfoGetValue = modelPageInfo.getValue();
                    }


                    // read (model.pageInfo.getValue()) == (null)
                    boolean modelPageInfoGetValueNull = (modelPageInfoGetValue) == (null);
                // Only null hides the group: null adds flag 6 and gives View.GONE, while any
                // string, even an empty one, adds flag 5 and gives View.VISIBLE.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelPageInfoGetValueNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.pageInfo.getValue() == null ? View.GONE : View.VISIBLE
                    pageInfoGroupAndroidVisibilityGone = ((modelPageInfoGetValueNull) ? (android.view.View.GONE):(android.view.View.VISIBLE));
            }
        }
        // Writes reuse the section masks, so views whose inputs did not change are left alone; a
        // pageInfo update leaves only 0x4 set, and 0x4 & 0x19 and 0x4 & 0x1a are both zero, so
        // neither background is reset.
        if ((dirtyFlags & 0x19L) != 0) {

            // The drawable goes to ivLeft's background, not its image source; the same holds for
            // ivRight below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLeft, androidxAppCompatContentResDrawableResourcesGetDrawableModelLeftGetValueR_drawable_ic_page_qian_blueR_drawable_ic_page_qian_grey);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivRight, androidxAppCompatContentResDrawableResourcesGetDrawableModelRightGetValueR_drawable_ic_page_hou_blueR_drawable_ic_page_hou);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the value is null the group is hidden and textView14 receives null text.
            this.pageInfoGroup.setVisibility(pageInfoGroupAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, modelPageInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.left
        flag 1 (0x2L): model.right
        flag 2 (0x4L): model.pageInfo
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.pageInfo.getValue() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): model.pageInfo.getValue() == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.right.getValue() ? @drawable/ic_page_hou_blue : @drawable/ic_page_hou
        flag 8 (0x100L): model.right.getValue() ? @drawable/ic_page_hou_blue : @drawable/ic_page_hou
        flag 9 (0x200L): model.left.getValue() ? @drawable/ic_page_qian_blue : @drawable/ic_page_qian_grey
        flag 10 (0x400L): model.left.getValue() ? @drawable/ic_page_qian_blue : @drawable/ic_page_qian_grey
    flag mapping end*/
}
