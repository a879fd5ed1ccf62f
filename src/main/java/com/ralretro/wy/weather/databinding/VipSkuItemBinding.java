/*
 * Wraps a list row with name and price texts. inflate builds the row, and bind requires both
 * texts, throwing NullPointerException with the missing one's resource name before any holder is
 * made.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralretro.wy.weather.R;

public final class VipSkuItemBinding {
  private final LinearLayout rootView;

  public final TextView skuName;

  public final TextView skuPrice;

  private VipSkuItemBinding(LinearLayout rootView, TextView skuName,
      TextView skuPrice) {
    this.rootView = rootView;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static VipSkuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root, not the parent, is returned; a parent given here
    // only supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vip_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VipSkuItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362415;
      TextView skuName = rootView.findViewById(id);
      if (skuName == null) {
        break missingId;
      }

      id = 2131362433;
      TextView skuPrice = rootView.findViewById(id);
      if (skuPrice == null) {
        break missingId;
      }

      return new VipSkuItemBinding((LinearLayout) rootView, skuName, skuPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
