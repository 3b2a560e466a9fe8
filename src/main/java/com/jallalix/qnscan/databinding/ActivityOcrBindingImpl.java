/*
 * Keeps an image view and a text view in step with two observable fields of the model: a Bitmap
 * from getResultPath() and a String from getContentText(). Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. A set() on either field comes back through onFieldChange,
 * which dispatches by listener slot and marks only that field's bit. executeBindings then
 * snapshots the bits and, mask by mask, re-reads only the fields whose inputs changed before
 * updating their views.
 */
package com.jallalix.qnscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

/**
 * Shows model.resultPath, the picture being read, and model.contentText, the recognised or
 * translated text. Masks: 0xd = resultPath|model|all, 0xe = contentText|model|all.
 */
public class ActivityOcrBindingImpl extends ActivityOcrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The two buttons have no expressions; their onClick attributes call the activity.
    sViewsWithIds = new SparseIntArray();
    // The two buttons carry no binding tag, so these ids place them in slots 3 and 4.
    sViewsWithIds.put(R.id.btn_take, 3);
    sViewsWithIds.put(R.id.btn_select, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: root, image, content, btnTake and btnSelect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityOcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: 0 resultPath, 1 contentText.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Only content and image had lookup tags. The buttons were found by id, so nothing is cleared
    // on them.
    this.content.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both the 0xd and 0xe masks, so the first pass reads both fields.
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
      setModel((com.jalbero.identifyai.ui.activity.model.OcrViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.jalbero.identifyai.ui.activity.model.OcrViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x4 is in both masks, so a new model refreshes both the picture and the text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // executeBindings registered slot 0 with resultPath and slot 1 with contentText, so the slot
    // decides which bit is set.
    switch (localFieldId) {
        case 0 :
            return onChangeModelResultPath((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        case 1 :
            return onChangeModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelResultPath(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelResultPath, int fieldId) {
    // Only field id 0, which set() reports, marks the picture bit; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelContentText(androidx.databinding.ObservableField<java.lang.String> ModelContentText, int fieldId) {
    // The same rule holds for the text: field id 0 sets 0x2, and anything else schedules nothing.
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
      // The flags are read and reset under the lock, so a set() arriving mid-pass sets new bits
      // and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.Bitmap modelResultPathGet = null;
    java.lang.String modelContentTextGet = null;
    com.jalbero.identifyai.ui.activity.model.OcrViewModel model = mModel;
    androidx.databinding.ObservableField<android.graphics.Bitmap> modelResultPath = null;
    androidx.databinding.ObservableField<java.lang.String> modelContentText = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Example: a contentText set() leaves dirtyFlags at 0x2. Since 0x2 & 0xd = 0, the bitmap
        // is neither read nor re-bound, while 0x2 & 0xe = 0x2 runs the text branch.
        if ((dirtyFlags & 0xdL) != 0) {

            if (model != null) {
              // read model.resultPath
              modelResultPath = model.getResultPath();
            }
            // Moves slot 0's listener to the current field, dropping it when the model or field is
            // null.
            updateRegistration(0, modelResultPath);


            if (modelResultPath != null) {
              // read model.resultPath.get()
              modelResultPathGet = modelResultPath.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if (model != null) {
              // read model.contentText
              modelContentText = model.getContentText();
            }
            // Slot 1 follows the current contentText field in the same way.
            updateRegistration(1, modelContentText);


            if (modelContentText != null) {
              // read model.contentText.get()
              modelContentTextGet = modelContentText.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

      // The adapter skips the call when the text already shown matches the new value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelContentTextGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // loadBitmap ignores a null bitmap.
      com.jalbero.identifyai.ui.binding.AdapterKt.bindingBitmap(this.image, modelResultPathGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.resultPath
      flag 1 (0x2L): model.contentText
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
