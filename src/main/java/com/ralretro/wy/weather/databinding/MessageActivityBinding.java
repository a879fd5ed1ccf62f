/*
 * Provides typed access to the message screen's layout: a FrameLayout root with back and clear
 * images, a RecyclerView list and a SmartRefreshLayout. bind looks up five views, including a
 * Toolbar, in a fixed order and throws a NullPointerException naming the first missing one. The
 * inflate overloads create the layout unattached, optionally add it to a parent, and then bind it.
 * getRoot returns the root that was passed to bind.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.wy.weather.R;

public final class MessageActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MessageActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView clearImage, @NonNull RecyclerView messageList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root. When
    // attachToParent is true, parent must be non-null because it then receives addView.
    View root = inflater.inflate(R.layout.message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = 2131362037;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131362038;
      ImageView clearImage = rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = 2131362273;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = 2131362327;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131362389;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens last, so missing children are reported before
      // a wrong root type would be.
      return new MessageActivityBinding((FrameLayout) rootView, backImage, clearImage, messageList,
          refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
