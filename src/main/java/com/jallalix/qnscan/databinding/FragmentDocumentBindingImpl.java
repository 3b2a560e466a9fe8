/*
 * Concrete binding for fragment_document that keeps a selection mode in step with the model: it
 * observes the model's selector LiveData and flips two views between visible and gone. Model
 * swaps, LiveData changes and full invalidation each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-registers the LiveData and applies
 * the visibilities. The flag word is read and written only inside synchronized(this), so changes
 * that arrive while bindings run are kept for the next pass.
 */
package com.jallalix.qnscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class FragmentDocumentBindingImpl extends FragmentDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 0 to 2 are missing because the
        // root, the Group and selector carry binding tags instead, which is how mapBindings finds
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.record_list, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.imageView11, 10);
        sViewsWithIds.put(R.id.textView29, 11);
        sViewsWithIds.put(R.id.cancel, 12);
        sViewsWithIds.put(R.id.all, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public FragmentDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-slot array, one slot per view that has an
        // id or a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed model fields, the selector LiveData at registration
        // index 0; arguments follow the superclass parameter order, not slot order, so all comes
        // from slot 13 and selector from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.drake.brv.PageRefreshLayout) bindings[7]
            , (com.vip.search.SearchLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.selector.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before any model is set; with no model, the Group ends up
        // gone and selector visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, 0x2 is set by setModel and 0x1 by a selector
                // change; executeBindings acts when any of the three is set, mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the same id that setModel announces, is accepted; other ids return false so
        // the caller can tell the variable belongs elsewhere, while a wrong object type fails at
        // the cast.
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.fragment.document.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.jalbero.identifyai.ui.fragment.document.DocumentViewModel Model) {
        // The model is stored before the dirty bit is set, so the scheduled pass reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration; only index 0
        // exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelector((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelector(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSelector, int fieldId) {
        // LiveData changes arrive with field id 0; returning true marks the binding dirty and
        // leads to a rebind.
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
        // Flags are copied and cleared in one locked step, so a change arriving mid-pass sets new
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSelector = null;
        boolean notModelSelectorGetValue = false;
        com.jalbero.identifyai.ui.fragment.document.DocumentViewModel model = mModel;
        int notModelSelectorGetValueViewVisibleViewGone = 0;
        int modelSelectorGetValueViewVisibleViewGone = 0;
        java.lang.Boolean modelSelectorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelectorGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.selector
                    modelSelector = model.getSelector();
                }
                // Registration is redone on each pass so that a new model moves observation to its
                // LiveData; passing null drops the old registration. LiveData updates only arrive
                // when the binding has a lifecycle owner.
                updateLiveDataRegistration(0, modelSelector);


                if (modelSelector != null) {
                    // read model.selector.getValue()
                    modelSelectorGetValue = modelSelector.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.selector.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelSelectorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectorGetValue);

            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelSelectorGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.selector.getValue())
                notModelSelectorGetValue = !androidxDatabindingViewDataBindingSafeUnboxModelSelectorGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.selector.getValue()) ? View.VISIBLE : View.GONE
                modelSelectorGetValueViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxModelSelectorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(notModelSelectorGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.selector.getValue()) ? View.VISIBLE : View.GONE
                notModelSelectorGetValueViewVisibleViewGone = ((notModelSelectorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two visibilities are always opposite: true shows the Group in slot 2 and hides
            // selector, and false does the reverse.
            this.mboundView2.setVisibility(modelSelectorGetValueViewVisibleViewGone);
            this.selector.setVisibility(notModelSelectorGetValueViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
