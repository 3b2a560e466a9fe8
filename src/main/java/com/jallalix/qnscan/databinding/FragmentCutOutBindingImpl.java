/*
 * Concrete binding for fragment_cut_out that keeps the view model's left, right and pageInfo
 * LiveData in sync with the page arrows, the page-info group and its text, and routes two clicks
 * to the model. Changes reach it through setModel or a LiveData observer, which set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose bits are set. Bits: 0x1 left, 0x2 right, 0x4
 * pageInfo, 0x8 model, 0x10 full refresh.
 */
package com.jallalix.qnscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallalix.qnscan.R;

/**
 * An implementation of FragmentCutOutBinding that knows which Java language construct to use
 * for each field (e.g. regular field, observable field, etc.).
 */
@SuppressWarnings("unchecked")
public class FragmentCutOutBindingImpl extends FragmentCutOutBinding implements com.jallalix.qnscan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 7 to 13 of the bindings array;
     * slots 0 to 6 are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_toolbar, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.rotate, 12);
        sViewsWithIds.put(R.id.confirm, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCutOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into a 14-slot array, one slot per view the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCutOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData fields; their registration slots 0, 1 and 2 match
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the binding tags mapBindings used to locate these views, leaving the views' tags
        // empty.
        this.allSelect.setTag(null);
        this.autoSelect.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageInfoGroup.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jallalix.qnscan.generated.callback.OnClickListener(this, 1);
        // Callback id 1 is attached to autoSelect and id 2 to allSelect; both report back to
        // _internalCallbackOnClick with that id.
        mCallback3 = new com.jallalix.qnscan.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit and schedules the first pass, which also installs the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 is included in every mask executeBindings tests, so any
                // earlier bits are covered by it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one not yet processed, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the model variable; any other id is rejected by returning
        // false.
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.fragment.takephoto.CutOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.fragment.takephoto.CutOutViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks, so a new model rereads left, right and
            // pageInfo.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration; an unknown
        // slot returns false and nothing is marked dirty.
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
        // fieldId 0 stands for a change of the whole LiveData value; only that marks the field
        // dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPageInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPageInfo, int fieldId) {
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
            // Taking and clearing under the lock means a change arriving during this pass sets new
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbero.identifyai.ui.fragment.takephoto.CutOutViewModel model = mModel;
        int modelPageInfoViewGONEViewVISIBLEView = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLeft = null;
        boolean modelPageInfoNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPageInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelRight = null;
        java.lang.String modelPageInfoGetValue = null;
        boolean modelRightGetValue = false;
        boolean modelLeftGetValue = false;

        // 0x1f covers all five change bits; with none set, the block of reads is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is left, model or full refresh, so a change to right or pageInfo alone does not
            // reread left.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.left
                        modelLeft = model.getLeft();
                    }
                    // Moves observation to the current LiveData, or drops it when modelLeft is
                    // null because the model is null.
                    updateLiveDataRegistration(0, modelLeft);


                    // safeUnbox turns a null Boolean into false, so a missing model or unset value
                    // shows the grey arrow.
                    if (modelLeft != null) {
                        // read model.left.getValue()
                        modelLeftGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLeft.getValue());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelLeftGetValue) {
                            // These high bits only mark the taken branch on the local copy and are
                            // outside every mask tested below.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.right
                        modelRight = model.getRight();
                    }
                    updateLiveDataRegistration(1, modelRight);


                    if (modelRight != null) {
                        // read model.right.getValue()
                        modelRightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRight.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelRightGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1c is pageInfo, model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.pageInfo
                        modelPageInfo = model.getPageInfo();
                    }
                    updateLiveDataRegistration(2, modelPageInfo);


                    if (modelPageInfo != null) {
                        // read model.pageInfo.getValue()
                        modelPageInfoGetValue = modelPageInfo.getValue();
                    }


                    // read model.pageInfo.getValue() == null
                    modelPageInfoNull = (modelPageInfoGetValue) == (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    // A null page string hides the group, while any non-null string, even an empty
                    // one, shows it; for example a value of 3/5 makes it VISIBLE and sets that
                    // text.
                    if(modelPageInfoNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read model.pageInfo.getValue() == null ? View.GONE : View.VISIBLE
                    modelPageInfoViewGONEViewVISIBLEView = ((modelPageInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are set only on passes that carry the full-refresh bit, such as the first one.
        if ((dirtyFlags & 0x10L) != 0) {

            this.allSelect.setOnClickListener(mCallback3);
            this.autoSelect.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: left true gives ic_page_qian_blue; false or null gives ic_page_qian_grey.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLeft, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLeft.getContext(), modelLeftGetValue ? com.jallalix.qnscan.R.drawable.ic_page_qian_blue : R.drawable.ic_page_qian_grey));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Same rule for the right arrow: true selects ic_page_hou_blue, otherwise ic_page_hou.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivRight, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRight.getContext(), modelRightGetValue ? com.jallalix.qnscan.R.drawable.ic_page_hou_blue : R.drawable.ic_page_hou));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility and text come from the same read of pageInfo, so they always agree within
            // one pass.
            this.pageInfoGroup.setVisibility(modelPageInfoViewGONEViewVISIBLEView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, modelPageInfoGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.jalbero.identifyai.ui.fragment.takephoto.CutOutViewModel model = mModel;



        // Source ids match the callbacks built in the constructor: 1 for autoSelect, 2 for
        // allSelect.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // With no model set, the click is ignored instead of throwing.
                if (modelJavaLangObjectNull) {




                    // The autoSelect click passes true to openAuto.
                    model.openAuto(true);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The allSelect click passes false to openAuto.
                    model.openAuto(false);
                }
                break;
            }
        }
    }
}
