/*
 * Binds R.layout.layout_network_error_page: a retry TextView and the root LinearLayout, which is
 * reachable both through getRoot and as llErrorPageLayout. With only one child to find, bind
 * checks it directly instead of using a labeled block, and it reports a missing ID in the thrown
 * exception.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallalix.qnscan.R;

public final class LayoutNetworkErrorPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout llErrorPageLayout;

  private LayoutNetworkErrorPageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRetry,
      @NonNull LinearLayout llErrorPageLayout) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.llErrorPageLayout = llErrorPageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_network_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorPageBinding bind(@NonNull View rootView) {
    // Searches below the root for btn_retry; null means the layout lacks this required child.
    TextView btnRetry = ViewBindings.findChildViewById(rootView, R.id.btn_retry);
    if (btnRetry == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_retry);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as llErrorPageLayout without any lookup, and the cast requires the layout's
    // root to be a LinearLayout.
    LinearLayout llErrorPageLayout = (LinearLayout) rootView;

    return new LayoutNetworkErrorPageBinding((LinearLayout) rootView, btnRetry, llErrorPageLayout);
  }
}
