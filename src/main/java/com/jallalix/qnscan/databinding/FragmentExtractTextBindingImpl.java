/*
 * Concrete binding for fragment_extract_text that keeps three model values and the views in step.
 * The result text shows in content and edits flow back into result, imageUri is loaded into
 * photoView, and closeOriginalDrawing hides photoView and restyles its TextView. Each observed
 * value, a model swap and full invalidation each own one bit of mDirtyFlags. executeBindings takes
 * the bits under the lock and updates only the views whose masks they hit. The text watcher is
 * installed only on a full pass, and its listener reads mModel at each edit, so it follows model
 * swaps without being reinstalled.
 */
package com.jallalix.qnscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public class FragmentExtractTextBindingImpl extends FragmentExtractTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 12 of the bindings array; slots 0 to 3, the root,
        // photoView, closeOriginalDrawing and content, are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_toolbar, 4);
        sViewsWithIds.put(R.id.textView17, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.textView21, 7);
        sViewsWithIds.put(R.id.flow3, 8);
        sViewsWithIds.put(R.id.copy, 9);
        sViewsWithIds.put(R.id.translation, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.done, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.result.value()
            //         is model.result.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            // localize variables for thread safety
            // model.result != null
            boolean modelResultJavaLangObjectNull = false;
            // model.result
            androidx.lifecycle.MutableLiveData<java.lang.String> modelResult = null;
            // model
            com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // With no model, or a model whose result is null, the edit is dropped and nothing is
            // written.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelResult = model.getResult();

                modelResultJavaLangObjectNull = (modelResult) != (null);
                if (modelResultJavaLangObjectNull) {




                    // setValue must run on the main thread, where text watcher callbacks arrive.
                    // The write fires onChangeModelResult and a rebind, and
                    // TextViewBindingAdapter.setText skips text equal to what is already shown,
                    // which keeps the round trip from looping.
                    modelResult.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentExtractTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 13-slot array from the ids and binding tags in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExtractTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: result at registration index 0, imageUri at 1 and
        // closeOriginalDrawing at 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.jalbero.identifyai.ui.view.LinedEditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.closeOriginalDrawing.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for result, 0x2 for imageUri, 0x4 for closeOriginalDrawing, 0x8 for
                // a model swap and 0x10 for a full pass; only 0x10 also installs the text watcher.
                mDirtyFlags = 0x10L;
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
            setModel((com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies inside all three masks, 0x19, 0x1a and 0x1c, so a new model refreshes every
            // bound view but leaves the watcher as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the registration index used in executeBindings; an unknown index
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelImageUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                // This field is an ObservableBoolean, not LiveData, so it is registered with
                // updateRegistration and delivers changes without a lifecycle owner.
                return onChangeModelCloseOriginalDrawing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelResult(androidx.lifecycle.MutableLiveData<java.lang.String> ModelResult, int fieldId) {
        // Changes arrive with field id 0; returning true marks the binding dirty and requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImageUri(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCloseOriginalDrawing(androidx.databinding.ObservableBoolean ModelCloseOriginalDrawing, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so changes that arrive during the pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelResultGetValue = null;
        android.net.Uri modelImageUriGetValue = null;
        boolean modelCloseOriginalDrawingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelResult = null;
        int modelCloseOriginalDrawingViewGoneViewVisible = 0;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelImageUri = null;
        com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelCloseOriginalDrawing = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a full pass, a model swap or a result change. For example, a lone
            // imageUri change sets only 0x2, and 0x2 & 0x19 is zero, so this block and the text
            // update are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.result
                        modelResult = model.getResult();
                    }
                    // Registration is redone so that a new model's LiveData is observed and the
                    // old one dropped; null clears the slot.
                    updateLiveDataRegistration(0, modelResult);


                if (modelResult != null) {
                    // read model.result.value
                    modelResultGetValue = modelResult.getValue();
                }
            }
            // 0x1a covers a full pass, a model swap or an imageUri change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.imageUri
                        modelImageUri = model.getImageUri();
                    }
                    updateLiveDataRegistration(1, modelImageUri);


                if (modelImageUri != null) {
                    // read model.imageUri.value
                    modelImageUriGetValue = modelImageUri.getValue();
                }
            }
            // 0x1c covers a full pass, a model swap or a closeOriginalDrawing change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.closeOriginalDrawing
                        modelCloseOriginalDrawing = model.getCloseOriginalDrawing();
                    }
                    updateRegistration(2, modelCloseOriginalDrawing);


                if (modelCloseOriginalDrawing != null) {
                    // read model.closeOriginalDrawing.get()
                    modelCloseOriginalDrawingGet = modelCloseOriginalDrawing.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelCloseOriginalDrawingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.closeOriginalDrawing.get() ? View.GONE : View.VISIBLE
                    modelCloseOriginalDrawingViewGoneViewVisible = ((modelCloseOriginalDrawingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both calls share mask 0x1c, so the TextView styling and the image visibility always
            // change together.
            com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextViewModelKt.extractTextDrawLeft(this.closeOriginalDrawing, modelCloseOriginalDrawingGet);
            this.photoView.setVisibility(modelCloseOriginalDrawingViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model leaves modelResultGetValue null, and that null is handed on as the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelResultGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed only on full passes, since the listener object never
            // changes and reads mModel itself at each edit; the null callbacks leave only the
            // inverse listener attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Uri is null when there is no model, no LiveData or no value yet, and
            // extractTextImageLoad receives it as it is.
            com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextViewModelKt.extractTextImageLoad(this.photoView, modelImageUriGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
