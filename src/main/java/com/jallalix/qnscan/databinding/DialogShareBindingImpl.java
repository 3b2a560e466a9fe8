/*
 * Binds the share dialog layout to a ShareViewModel. The constructor maps twenty views, tags five
 * share-type views and schedules a full bind. setModel and the six LiveData change callbacks each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the LiveData whose bit (or the model or full-invalidate bit) is set, re-registers
 * observers on them, and pushes the values into visibility, selection, show-type and
 * click-listener state. Methods touch mDirtyFlags only inside synchronized (this).
 */
package com.jallalix.qnscan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class DialogShareBindingImpl extends DialogShareBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource ID rather than by binding tag; each put assigns the slot that view
     * takes in the bindings array, here slots 11 to 19, after the tagged slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageFilterView4, 11);
        sViewsWithIds.put(R.id.textView22, 12);
        sViewsWithIds.put(R.id.share_layout, 13);
        sViewsWithIds.put(R.id.vx, 14);
        sViewsWithIds.put(R.id.qq, 15);
        sViewsWithIds.put(R.id.type_flow, 16);
        sViewsWithIds.put(R.id.textView23, 17);
        sViewsWithIds.put(R.id.selected_count, 18);
        sViewsWithIds.put(R.id.img_list, 19);
    }

    /**
     * Cached listener, created on the first bind with a non-null model and reused on later binds,
     * with only its target model swapped through setValue.
     */
    @Nullable
    private OnClickListenerImpl mModelTypeSelectedAndroidViewViewOnClickListener;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-element array in which index i holds the view for slot i,
        // covering both the tagged slots and the ID-mapped ones from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching slots 0 to 5 used by
        // onFieldChange and updateLiveDataRegistration. Each cast picks one slot, and the order
        // must match the parameter order of the DialogShareBinding constructor.
        super(bindingComponent, root, 6
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
                , (TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (TextView) bindings[18]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
        );
        // Views with a null tag have the binding marker that mapBindings used removed, so they no
        // longer carry it.
        this.download.setTag(null);
        // image, imageWorld, pdf, text and world each get a distinct string tag from "0" to "4".
        // These are the same five views that later share one click listener, so the view passed to
        // typeSelected carries its own tag.
        this.image.setTag("1");
        this.imageWorld.setTag("3");
        this.layout.setTag(null);
        this.more.setTag(null);
        this.pdf.setTag("0");
        this.place.setTag(null);
        this.selectLayout.setTag(null);
        this.text.setTag("4");
        this.typeLayout.setTag(null);
        this.world.setTag("2");
        // Links the root view back to this binding, so binding lookups on the root find this
        // instance.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings runs every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings (0xc0, 0xc1, 0xc2, 0xc4,
            // 0xc8, 0xd0, 0xe0) contains 0x80, so a full invalidate re-reads and rewrites
            // everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether it is a field bit, the model bit or the
            // full-invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 2 is accepted. Returning false for any other ID tells the caller that
        // this binding does not own that variable.
        if (2 == variableId) {
            setModel((com.jalbero.identifyai.ui.dialog.vm.ShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalbero.identifyai.ui.dialog.vm.ShareViewModel Model) {
        // The model is stored before its flag is set, so any executeBindings that sees 0x40 reads
        // this model. 0x40 is in every mask, so a new model re-reads all six LiveData fields and
        // rebuilds the listener.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces the change of the bindable model to observers of this binding before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 0 to 5 map to bits
        // 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. Any other slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeModelShowType((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 1:
                return onChangeModelTypeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeModelCurrentSelectType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeModelSystemShare((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeModelPlace((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeModelSaveAlbum((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelShowType(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ModelShowType, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Returning true
        // tells the base class to schedule a rebind; the five sibling handlers below follow the
        // same pattern with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTypeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTypeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCurrentSelectType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCurrentSelectType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSystemShare(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSystemShare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPlace(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSaveAlbum(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSaveAlbum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock. A change that arrives while views are being
        // written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place when a section is skipped or the model is null. Each read block
        // and its matching write block use the same mask, so a skipped read never feeds a default
        // into a view.
        int modelCurrentSelectTypeInt1 = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxModelSaveAlbumGet = false;
        com.jalbero.identifyai.ui.dialog.vm.ShareViewModel model = mModel;
        java.util.List<java.lang.Integer> modelShowTypeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCurrentSelectType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSaveAlbum = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelSystemShareGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxModelTypeVisibilityGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTypeVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPlace = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> modelShowType = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelPlaceGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSystemShare = null;
        java.lang.Integer modelCurrentSelectTypeInt = null;
        OnClickListenerImpl modelTypeSelectedAndroidViewViewOnClickListener = null;

        // 0xff covers the six field bits plus the model bit 0x40 and the invalidate bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a saveAlbum change alone gives dirtyFlags 0x20. 0x20 & 0xc1 is 0, so
            // showType is not re-read, while 0x20 & 0xe0 is non-zero, so only the saveAlbum
            // section runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read model.showType
                modelShowType = (model != null) ? model.getShowType() : null;
                // Re-registering slot 0 moves the observer onto the current model's LiveData, or
                // drops it when that is null. Later value changes arrive in onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, modelShowType);

                if (modelShowType != null) {
                    // read model.showType.getValue()
                    modelShowTypeGet = modelShowType.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read model.typeVisibility
                modelTypeVisibility = (model != null) ? model.getTypeVisibility() : null;
                updateLiveDataRegistration(1, modelTypeVisibility);
                // A null LiveData or null value unboxes to false, which hides both selectLayout
                // and typeLayout.
                androidDatabindingViewDataBindingSafeUnboxModelTypeVisibilityGet = ViewDataBinding.safeUnbox(modelTypeVisibility != null ? modelTypeVisibility.getValue() : null);

                if ((dirtyFlags & 0xc2L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxModelTypeVisibilityGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // The listener is built only for a non-null model. With a null model the local stays
            // null, and the five type views are given a null listener, which removes their click
            // handling.
            if ((dirtyFlags & 0xc0L) != 0 && model != null) {
                // read model::typeSelected
                modelTypeSelectedAndroidViewViewOnClickListener = ((mModelTypeSelectedAndroidViewViewOnClickListener == null) ? (mModelTypeSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelTypeSelectedAndroidViewViewOnClickListener).setValue(model);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read model.currentSelectType
                modelCurrentSelectType = (model != null) ? model.getCurrentSelectType() : null;
                updateLiveDataRegistration(2, modelCurrentSelectType);

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.currentSelectType.getValue())
                modelCurrentSelectTypeInt = modelCurrentSelectType != null ? modelCurrentSelectType.getValue() : null;
                // A null current selection unboxes to 0 before it reaches shareTypeSelector.
                modelCurrentSelectTypeInt1 = ViewDataBinding.safeUnbox(modelCurrentSelectTypeInt);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read model.systemShare
                modelSystemShare = (model != null) ? model.getSystemShare() : null;
                updateLiveDataRegistration(3, modelSystemShare);
                // A missing systemShare value becomes false, which sets more to GONE.
                androidDatabindingViewDataBindingSafeUnboxModelSystemShareGet = ViewDataBinding.safeUnbox(modelSystemShare != null ? modelSystemShare.getValue() : null);

                if ((dirtyFlags & 0xc8L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxModelSystemShareGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read model.place
                modelPlace = (model != null) ? model.getPlace() : null;
                updateLiveDataRegistration(4, modelPlace);
                // A missing place value becomes false, which leaves place INVISIBLE rather than
                // GONE.
                androidDatabindingViewDataBindingSafeUnboxModelPlaceGet = ViewDataBinding.safeUnbox(modelPlace != null ? modelPlace.getValue() : null);

                if ((dirtyFlags & 0xd0L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxModelPlaceGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read model.saveAlbum
                modelSaveAlbum = (model != null) ? model.getSaveAlbum() : null;
                updateLiveDataRegistration(5, modelSaveAlbum);
                // A missing saveAlbum value becomes false, which sets download to GONE.
                androidDatabindingViewDataBindingSafeUnboxModelSaveAlbumGet = ViewDataBinding.safeUnbox(modelSaveAlbum != null ? modelSaveAlbum.getValue() : null);

                if ((dirtyFlags & 0xe0L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxModelSaveAlbumGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // All view writes come after all reads, and each write is guarded by the same mask as the
        // read that produced its value.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.download.setVisibility(androidDatabindingViewDataBindingSafeUnboxModelSaveAlbumGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The same selected value goes to each of the five share-type views through the
            // shareTypeSelector adapter.
            com.jalbero.identifyai.ui.dialog.vm.ShareViewModelKt.shareTypeSelector(this.image, modelCurrentSelectTypeInt1);
            com.jalbero.identifyai.ui.dialog.vm.ShareViewModelKt.shareTypeSelector(this.imageWorld, modelCurrentSelectTypeInt1);
            com.jalbero.identifyai.ui.dialog.vm.ShareViewModelKt.shareTypeSelector(this.pdf, modelCurrentSelectTypeInt1);
            com.jalbero.identifyai.ui.dialog.vm.ShareViewModelKt.shareTypeSelector(this.text, modelCurrentSelectTypeInt1);
            com.jalbero.identifyai.ui.dialog.vm.ShareViewModelKt.shareTypeSelector(this.world, modelCurrentSelectTypeInt1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The list passed to shareTypeShow is null when the model, the LiveData or its value
            // is null.
            com.jalbero.identifyai.ui.dialog.vm.ShareViewModelKt.shareTypeShow(this.image, modelShowTypeGet);
            com.jalbero.identifyai.ui.dialog.vm.ShareViewModelKt.shareTypeShow(this.imageWorld, modelShowTypeGet);
            com.jalbero.identifyai.ui.dialog.vm.ShareViewModelKt.shareTypeShow(this.pdf, modelShowTypeGet);
            com.jalbero.identifyai.ui.dialog.vm.ShareViewModelKt.shareTypeShow(this.text, modelShowTypeGet);
            com.jalbero.identifyai.ui.dialog.vm.ShareViewModelKt.shareTypeShow(this.world, modelShowTypeGet);
        }
        // Mask 0xc0 matches only a new model or a full invalidate, so LiveData changes never
        // replace the listeners.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.image.setOnClickListener(modelTypeSelectedAndroidViewViewOnClickListener);
            this.imageWorld.setOnClickListener(modelTypeSelectedAndroidViewViewOnClickListener);
            this.pdf.setOnClickListener(modelTypeSelectedAndroidViewViewOnClickListener);
            this.text.setOnClickListener(modelTypeSelectedAndroidViewViewOnClickListener);
            this.world.setOnClickListener(modelTypeSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.more.setVisibility(androidDatabindingViewDataBindingSafeUnboxModelSystemShareGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // place shown means the placeholder is gone, otherwise it keeps its space
            this.place.setVisibility(androidDatabindingViewDataBindingSafeUnboxModelPlaceGet ? View.GONE : View.INVISIBLE);
        }
        // selectLayout and typeLayout both follow the single typeVisibility value.
        if ((dirtyFlags & 0xc2L) != 0) {
                this.selectLayout.setVisibility(androidDatabindingViewDataBindingSafeUnboxModelTypeVisibilityGet ? View.VISIBLE : View.GONE);
                this.typeLayout.setVisibility(androidDatabindingViewDataBindingSafeUnboxModelTypeVisibilityGet ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each bind through setValue.
         */
        private com.jalbero.identifyai.ui.dialog.vm.ShareViewModel value;
        public OnClickListenerImpl setValue(com.jalbero.identifyai.ui.dialog.vm.ShareViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller assign "no listener" in a single
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Forwards the clicked view itself, so typeSelected receives the string tag set on it in
        // the constructor.
        this.value.typeSelected(arg0); 
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
