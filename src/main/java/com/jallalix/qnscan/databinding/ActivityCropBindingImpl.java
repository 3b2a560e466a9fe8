/*
 * Feeds two bitmaps from the CropViewModel into the same ivCrop view, each with its own dirty bit
 * and listener slot: noneBitmap uses slot 0 and flag 0x1, cropBitmap uses slot 1 and flag 0x2.
 * setModel sets 0x4 and invalidateAll sets 0x8, and either one makes both bitmaps reread.
 * executeBindings clears the flags under the lock, rereads only the fields whose mask matches,
 * re-registers their listeners, and calls the crop adapter before the plain bitmap adapter.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class ActivityCropBindingImpl extends ActivityCropBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the buttons need an id mapping; slots 0 and 1 are the root and ivCrop, whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_ok, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields, one per bitmap listener slot; cancel comes from slot 2, OK from slot 3
    // and ivCrop from slot 1.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (com.jalbero.identifyai.ui.view.CropImageView) bindings[1]
        );
    this.ivCrop.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 0x8 alone; that bit lies in both the 0xd and 0xe
        // masks, so the first pass rebinds both bitmaps.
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
    if (2 == variableId) {
      setModel((com.jalbero.identifyai.ui.activity.model.CropViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.jalbero.identifyai.ui.activity.model.CropViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Observers of this binding hear that variable 2 changed before the rebind is queued.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModelNoneBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        // Slot 1 is the cropBitmap field, as registered by updateRegistration(1, ...) below.
        case 1 :
            return onChangeModelCropBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelNoneBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelNoneBitmap, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCropBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelCropBitmap, int fieldId) {
    // Only fieldId 0 dirties cropBitmap; any other id returns false and causes no rebind.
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
      // Clearing under the lock lets a change during this pass set fresh bits and force another
      // pass.
      mDirtyFlags = 0;
    }
    android.graphics.Bitmap modelNoneBitmapGet = null;
    androidx.databinding.ObservableField<android.graphics.Bitmap> modelNoneBitmap = null;
    android.graphics.Bitmap modelCropBitmapGet = null;
    com.jalbero.identifyai.ui.activity.model.CropViewModel model = mModel;
    androidx.databinding.ObservableField<android.graphics.Bitmap> modelCropBitmap = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x1 | 0x4 | 0x8: a noneBitmap change, a new model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.noneBitmap
                    modelNoneBitmap = model.getNoneBitmap();
                }
                // A null field drops the old listener in slot 0, so a replaced model stops sending
                // noneBitmap updates.
                updateRegistration(0, modelNoneBitmap);


                if (modelNoneBitmap != null) {
                    // read model.noneBitmap.get()
                    modelNoneBitmapGet = modelNoneBitmap.get();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8, so a cropBitmap change alone skips the noneBitmap branch.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.cropBitmap
                    modelCropBitmap = model.getCropBitmap();
                }
                updateRegistration(1, modelCropBitmap);


                if (modelCropBitmap != null) {
                    // read model.cropBitmap.get()
                    modelCropBitmapGet = modelCropBitmap.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

      // Example: a cropBitmap change leaves flags 0x2; 0x2 & 0xe is 2, so this runs, while 0x2 &
      // 0xd is 0 and bindingBitmap below does not.
      com.jalbero.identifyai.ui.binding.AdapterKt.bindingCropImage(this.ivCrop, modelCropBitmapGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // When both masks match, as after setModel with 0x4, this runs after bindingCropImage on the
      // same view.
      com.jalbero.identifyai.ui.binding.AdapterKt.bindingBitmap(this.ivCrop, modelNoneBitmapGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.noneBitmap
      flag 1 (0x2L): model.cropBitmap
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
