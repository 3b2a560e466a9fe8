/*
 * Keeps one image view in step with the string from model.getImage(). setModel and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind, and a set() on the observed field reaches
 * onFieldChange and sets its own bit. executeBindings later takes and clears those bits under the
 * lock, re-reads the field, re-registers its listener and passes the string to the image adapter.
 * The RecyclerView is only located by id and gets no bound value.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

/**
 * Shows model.image, the path of the last saved card, above the card list.
 */
public class ActivityCardScanningBindingImpl extends ActivityCardScanningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list has no binding tag, so mapBindings finds it by this id and puts it in slot 2.
    sViewsWithIds.put(R.id.rv, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCardScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, the bound image and the list found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityCardScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, model.image, registered as slot 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The lookup tag is needed only while mapBindings walks the tree, so it is cleared once the
    // view sits in its slot.
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned, not ORed. 0x4 lies inside the 0x7 mask, so the next pass
        // re-reads everything.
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
      setModel((com.jalbero.identifyai.ui.activity.model.CardScanningViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.jalbero.identifyai.ui.activity.model.CardScanningViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x2 marks a new model, so the next pass fetches its image field again and moves the
      // listener to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelImage(androidx.databinding.ObservableField<java.lang.String> ModelImage, int fieldId) {
    // ObservableField.set() reports field id 0. Returning true makes the base class schedule a
    // rebind; any other id is ignored.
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
    // The flags are read and zeroed in one step, so a change that lands during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelImageGet = null;
    com.jalbero.identifyai.ui.activity.model.CardScanningViewModel model = mModel;
    androidx.databinding.ObservableField<java.lang.String> modelImage = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          // read model.image
          modelImage = model.getImage();
        }
        // Points listener slot 0 at the current field, or drops it when the model or field is
        // null, so later set() calls arrive in onChangeModelImage.
        updateRegistration(0, modelImage);


        if (modelImage != null) {
          // read model.image.get()
          modelImageGet = modelImage.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // loadImages ignores a null or empty path.
      com.jalbero.identifyai.ui.binding.AdapterKt.bindingImage(this.image, modelImageGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.image
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
