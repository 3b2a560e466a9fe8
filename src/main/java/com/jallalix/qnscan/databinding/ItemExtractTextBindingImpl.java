/*
 * Keeps one item_extract_text row in step with an OcrResultModel, in both directions. setModel
 * sets bit 0x2. executeBindings then reads uri and closeOriginalDrawing, registers slot 0 on the
 * model's text LiveData and writes its value into content. When that LiveData changes,
 * onFieldChange sets 0x1 so that only the text is rewritten. Typing in content runs the inverse
 * listener, which pushes the string back into the same LiveData. The watcher that drives the
 * listener is installed only on a full refresh.
 */
package com.jallalix.qnscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one OcrResultModel page: the photo, the show/hide label and the editable text. Dirty bits:
 * 0x1 text, 0x2 model replaced, 0x4 full refresh. closeOriginalDrawing and uri are plain
 * properties, so they follow the model bit only; the adapter rebinds the row after a toggle.
 */
public class ItemExtractTextBindingImpl extends ItemExtractTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the user's edit into model.text. If model or model.text is null, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of model.text.value()
            //         is model.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            // model.text
            androidx.lifecycle.MutableLiveData<java.lang.String> modelText = null;
            // model
            com.jalbero.identifyai.ui.dialog.model.OcrResultModel model = mModel;



            // The null check runs on the local copy, so the check and getText() see the same
            // model.
            if ((model) != (null)) {


                modelText = model.getText();

                if ((modelText) != (null)) {


                    // Writing here can reach onChangeModelText, which sets 0x1 and leads to a
                    // rebind that writes the same string back. TextViewBindingAdapter.setText
                    // leaves the view alone when the text has not changed, so that pass does not
                    // reset the edit.
                    modelText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ItemExtractTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, photoView, closeOriginalDrawing, content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExtractTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.jalbero.identifyai.ui.view.LinedEditText) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        // Drops the binding tags the mapper used to locate these views.
        this.closeOriginalDrawing.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every view field is assigned, because the rebind it
        // schedules reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watcher.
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
            setModel((com.jalbero.identifyai.ui.dialog.model.OcrResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings reread uri, closeOriginalDrawing and the text
     * LiveData, and move the slot-0 registration to the new model's LiveData. The model itself
     * gets no updateRegistration. notifyPropertyChanged(2) tells the binding's own callbacks that
     * variable id 2 changed.
     */
    public void setModel(@Nullable com.jalbero.identifyai.ui.dialog.model.OcrResultModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the text LiveData registered in executeBindings; any other slot
                // returns false.
                return onChangeModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelText, int fieldId) {
        // A LiveData change arrives as fieldId 0. Returning true makes the base class schedule a
        // rebind.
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTextGetValue = null;
        android.net.Uri modelUri = null;
        boolean modelCloseOriginalDrawing = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelText = null;
        int modelCloseOriginalDrawingViewGoneViewVisible = 0;
        com.jalbero.identifyai.ui.dialog.model.OcrResultModel model = mModel;

        // 0x7 covers every bit, so a text change, a new model or a full refresh all reread the
        // text.
        if ((dirtyFlags & 0x7L) != 0) {


            // A text-only change (0x1) skips this block and leaves modelUri null. That is
            // harmless, because the 0x6 block that uses modelUri is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.uri
                        modelUri = model.getUri();
                        // read model.closeOriginalDrawing
                        modelCloseOriginalDrawing = model.getCloseOriginalDrawing();
                    }


                    // read model.closeOriginalDrawing ? View.GONE : View.VISIBLE
                    modelCloseOriginalDrawingViewGoneViewVisible = ((modelCloseOriginalDrawing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The LiveData is fetched again even for 0x1 alone. With a null model, modelText
                // stays null.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
                // Registering the same LiveData keeps the existing observer. A different or null
                // one removes the old registration first, so a reused row stops following the
                // previous page's text.
                updateLiveDataRegistration(0, modelText);


            // A null model or LiveData leaves modelTextGetValue null, and content is then set to
            // empty text.
            if (modelText != null) {
                // read model.text.value
                modelTextGetValue = modelText.getValue();
            }
        }
        // Example: closeOriginalDrawing true yields View.GONE, so the photo is hidden while the
        // label switches state.
        if ((dirtyFlags & 0x6L) != 0) {

            // The label and the photo change together.
            com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextViewModelKt.extractTextDrawLeft(this.closeOriginalDrawing, modelCloseOriginalDrawing);
            com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextViewModelKt.extractTextImageLoad(this.photoView, modelUri);
            this.photoView.setVisibility(modelCloseOriginalDrawingViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, so a text-only change (0x1) updates content without reloading the
            // photo or the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelTextGetValue);
        }
        // The watcher is added only with bit 0x4, so model swaps and text changes do not reinstall
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.text
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
