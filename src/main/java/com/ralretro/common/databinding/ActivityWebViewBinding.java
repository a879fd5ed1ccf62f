/*
 * View binding for the web view screen's layout. inflate builds the layout and hands it to bind,
 * which looks up the back image and the web view by id. The result holds typed references to both
 * views and the root frame layout.
 */
package com.ralretro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretro.common.R;

public final class ActivityWebViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView web;

  private ActivityWebViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.web = web;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so that the view can be added explicitly below; passing
    // attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in turn, and the labeled block is left with id holding the first missing
    // view's id, which becomes a resource name in the error message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the bound view must be a FrameLayout.
      return new ActivityWebViewBinding((FrameLayout) rootView, ivBack, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
