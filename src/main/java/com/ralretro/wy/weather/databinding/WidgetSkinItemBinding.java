/*
 * Holds the eighteen views of the widget_skin_item layout: thirteen TextViews, two images, two
 * nested layouts and a divider. inflate creates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind looks up each view by id in a fixed order, stops at the first null,
 * and throws NullPointerException naming that id. Only a complete set reaches the constructor,
 * which copies each view into a public final field.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretro.wy.weather.R;

public final class WidgetSkinItemBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  /**
   * Typed as a plain View, so any view class under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView image;

  /**
   * Declared as RelativeLayout, unlike contentLayout, so the view with this id must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters follow bind's lookup order, while the assignments below follow the field order.
   * Values are matched by name, so the two orders need not agree.
   */
  private WidgetSkinItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView badge, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout itemLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView nameText, @NonNull TextView descText,
      @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView timeText,
      @NonNull TextView statusText, @NonNull TextView labelText, @NonNull TextView tagText,
      @NonNull TextView valueText, @NonNull TextView extraText, @NonNull TextView footerText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.badge = badge;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.descText = descText;
    this.divider = divider;
    this.extraText = extraText;
    this.footerText = footerText;
    this.image = image;
    this.itemLayout = itemLayout;
    this.labelText = labelText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static WidgetSkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below with addView rather than by the inflater, so a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.widget_skin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required view, so a layout missing one fails here even right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static WidgetSkinItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if image and badge exist but contentLayout does not, id holds R.id.contentLayout at
    // the break, the message names that id, and the later views are never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // findViewById is generic, so a view of another type under this id throws ClassCastException
      // here instead of returning null.
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is looked up last, so it is reported only when the other seventeen views were
      // all found.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new WidgetSkinItemBinding((LinearLayout) rootView, image, badge, contentLayout,
          itemLayout, titleText, subtitleText, nameText, descText, priceText, countText, timeText,
          statusText, labelText, tagText, valueText, extraText, footerText, divider);
    }
    // getResourceName returns the package, type and entry name, so the message points to the exact
    // id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
