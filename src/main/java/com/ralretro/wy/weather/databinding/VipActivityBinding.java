/*
 * Holds the views of a layout with price, tip and title texts, several images, a container, a
 * layout and a list. inflate builds the layout and passes its root to bind, which looks up eleven
 * views by id in a fixed order. The first one not found stops the lookups and produces a
 * NullPointerException naming its resource. Only after all are found does the private constructor
 * run, keeping nine of them as public final fields.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;

public final class VipActivityBinding {
  /**
   * Root returned by getRoot; bind requires it to be a FrameLayout.
   */
  private final FrameLayout rootView;

  public final TextView originPriceText;

  public final ConstraintLayout layoutContainer;

  public final ImageView picture2;

  public final ImageView vipIcon;

  public final LinearLayout benefitsLayout;

  public final RecyclerView skuRecycler;

  public final TextView priceText;

  public final TextView tipText;

  public final TextView titleText;

  // crownIcon and picture1 are looked up but not kept
  private VipActivityBinding(FrameLayout rootView, TextView originPriceText,
      ConstraintLayout layoutContainer, ImageView crownIcon, ImageView picture1,
      ImageView picture2, ImageView vipIcon, LinearLayout benefitsLayout,
      RecyclerView skuRecycler, TextView priceText, TextView tipText,
      TextView titleText) {
    this.rootView = rootView;
    this.originPriceText = originPriceText;
    this.layoutContainer = layoutContainer;
    this.picture2 = picture2;
    this.vipIcon = vipIcon;
    this.benefitsLayout = benefitsLayout;
    this.skuRecycler = skuRecycler;
    this.priceText = priceText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static VipActivityBinding inflate(LayoutInflater inflater) {
    // Builds the layout without a parent, so it has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static VipActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; when attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VipActivityBinding bind(View rootView) {
    int id;
    // Setting id before each lookup lets the exit below name exactly the first missing view.
    missingId: {
      id = 2131361896;
      TextView originPriceText = rootView.findViewById(id);
      if (originPriceText == null) {
        break missingId;
      }

      id = 2131361928;
      ConstraintLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Still required: if this view or the next is missing, bind throws even though neither is
      // stored.
      id = 2131362034;
      ImageView crownIcon = rootView.findViewById(id);
      if (crownIcon == null) {
        break missingId;
      }

      id = 2131362035;
      ImageView picture1 = rootView.findViewById(id);
      if (picture1 == null) {
        break missingId;
      }

      id = 2131362036;
      ImageView picture2 = rootView.findViewById(id);
      if (picture2 == null) {
        break missingId;
      }

      id = 2131362040;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      id = 2131362098;
      LinearLayout benefitsLayout = rootView.findViewById(id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = 2131362274;
      RecyclerView skuRecycler = rootView.findViewById(id);
      if (skuRecycler == null) {
        break missingId;
      }

      id = 2131362448;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362449;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131362450;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new VipActivityBinding((FrameLayout) rootView, originPriceText, layoutContainer,
          crownIcon, picture1, picture2, vipIcon, benefitsLayout, skuRecycler, priceText,
          tipText, titleText);
    }
    // Only reached through a break, with id holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
