/*
 * Exposes the card-scanning screen's image view and RecyclerView as final fields, plus a bindable
 * CardScanningViewModel, with static factories that either inflate R.layout.activity_card_scanning
 * or bind a view already built from it. Overloads without a component pass DataBindingUtil's
 * default component; the deprecated overloads take it as given and call inflateInternal directly.
 * The class is abstract, so a concrete subclass has to supply setModel.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbero.identifyai.ui.activity.model.CardScanningViewModel;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.activity_card_scanning: the last saved card image above the list of card
 * types.
 */
public abstract class ActivityCardScanningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rv;

  /**
   * Protected so the concrete subclass can store it; getModel returns it, and it stays null until
   * setModel runs.
   */
  @Bindable
  protected CardScanningViewModel mModel;

  protected ActivityCardScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView rv) {
    // _localFieldCount is the number of observable fields the subclass tracks for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rv = rv;
  }

  public abstract void setModel(@Nullable CardScanningViewModel model);

  @Nullable
  public CardScanningViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCardScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardScanningBinding>inflateInternal(inflater, R.layout.activity_card_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere and the caller must add
    // it, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the XML root aren't applied.
    return ViewDataBinding.<ActivityCardScanningBinding>inflateInternal(inflater, R.layout.activity_card_scanning, null, false, component);
  }

  public static ActivityCardScanningBinding bind(@NonNull View view) {
    // For a view that is already inflated; nothing new is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_card_scanning layout, or the cast fails.
    return (ActivityCardScanningBinding)bind(component, view, R.layout.activity_card_scanning);
  }
}
