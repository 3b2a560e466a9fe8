/*
 * Keeps a zoomable image view in step with the string from model.getImageUri(). Setting the model
 * or invalidating marks bits in mDirtyFlags and requests a rebind, and a set() on that field comes
 * back through onFieldChange. executeBindings snapshots the bits, re-reads the field, re-registers
 * its listener and updates the view only when a path is present.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows model.imageUri, the path of the photo being identified, in the zoomable image view.
 */
public class ActivityIdentifyBindingImpl extends ActivityIdentifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id. The image view and the root are found through their binding
    // tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, model.imageUri, registered as slot 0.
    super(bindingComponent, root, 1
        , (com.jalbero.identifyai.ui.view.ZoomableImageView) bindings[1]
        );
    // Removes the tag mapBindings used to locate the view.
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside the 0x7 mask, so the first pass does the whole read even before a model is
        // set. With a null model it ends with no change to the view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true from construction until a pass runs, and again after any setter call or
        // field change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 2 returns false and leaves mModel unchanged.
    if (2 == variableId) {
      setModel((com.jalbero.identifyai.ui.activity.model.IdentifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.jalbero.identifyai.ui.activity.model.IdentifyViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells callbacks observing this binding that variable 2 has changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModelImageUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelImageUri(androidx.databinding.ObservableField<java.lang.String> ModelImageUri, int fieldId) {
    // Only field id 0, which a set() on the field reports, marks 0x1. Other ids return false and
    // schedule nothing.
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
      mDirtyFlags = 0;
    }
    java.lang.String modelImageUriGet = null;
    com.jalbero.identifyai.ui.activity.model.IdentifyViewModel model = mModel;
    androidx.databinding.ObservableField<java.lang.String> modelImageUri = null;

    // Example: a new path given via set() leaves dirtyFlags at 0x1, and 0x1 & 0x7 = 0x1, so the
    // field is read and the view updated. A value of 0 skips every read.
    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          // read model.imageUri
          modelImageUri = model.getImageUri();
        }
        // Re-registering on each pass follows a replaced model: the old field loses its listener
        // and the new field gets one.
        updateRegistration(0, modelImageUri);


        if (modelImageUri != null) {
          // read model.imageUri.get()
          modelImageUriGet = modelImageUri.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0 && modelImageUriGet != null) {

      // loadTouchImages takes a non-null url, so a missing model or path leaves the view as it is.
      com.jalbero.identifyai.ui.binding.AdapterKt.bindingTouchImage(this.image, modelImageUriGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.imageUri
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
