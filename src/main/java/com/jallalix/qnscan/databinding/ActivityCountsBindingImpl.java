/*
 * Pushes the model's targetPath bitmap into the layout's zoomable image view. setModel, or a
 * change to the observed targetPath field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, rereads model.getTargetPath(),
 * moves the change listener onto that field and passes its current Bitmap to bindingTouchImage.
 * The bitmap is null when the model or the field is missing.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class ActivityCountsBindingImpl extends ActivityCountsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each button's view id to its slot in the bindings array; slots 0 and 1 are the root
    // layout and the image view, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_take, 2);
    sViewsWithIds.put(R.id.btn_select, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.jalbero.identifyai.ui.view.ZoomableImageView mboundView1;

  public ActivityCountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 4 slots: the root, the image view and the two buttons at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed fields, matching listener slot 0 used for targetPath; btnSelect
    // comes from slot 3 and btnTake from slot 2, as mapped above.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.jalbero.identifyai.ui.view.ZoomableImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones start value with the all-views bit; 0x4
        // lies inside the 0x7 mask, so the next pass rereads everything.
        mDirtyFlags = 0x4L;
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
      setModel((com.jalbero.identifyai.ui.activity.model.CountsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.jalbero.identifyai.ui.activity.model.CountsViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that variable 2 changed before the rebind is queued.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModelTargetPath((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTargetPath(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelTargetPath, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a change that arrives during this pass sets new bits and
      // triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    android.graphics.Bitmap modelTargetPathGet = null;
    com.jalbero.identifyai.ui.activity.model.CountsViewModel model = mModel;
    androidx.databinding.ObservableField<android.graphics.Bitmap> modelTargetPath = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          // read model.targetPath
          modelTargetPath = model.getTargetPath();
        }
        // Moves listener slot 0 onto the current targetPath field; a null field drops the old
        // listener, so a replaced model no longer sends updates.
        updateRegistration(0, modelTargetPath);


        if (modelTargetPath != null) {
          // read model.targetPath.get()
          modelTargetPathGet = modelTargetPath.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: after setModel the flags are 0x2, 0x2 & 0x7 is nonzero, and the image gets the
      // new model's bitmap, or null.
      com.jalbero.identifyai.ui.binding.AdapterKt.bindingTouchImage(this.mboundView1, modelTargetPathGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.targetPath
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
