/*
 * Holds direct references to the views of the settings screen layout so callers reach them without
 * repeated lookups. inflate builds the layout and hands its root to bind, which looks up each
 * child view by id in a fixed order and stops at the first one missing by throwing
 * NullPointerException. Only when all nine are found does the private constructor run. The fields
 * are final and set once, so a holder always reflects the view tree it was bound to.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.ralretro.wy.weather.R;

public final class SettingActivityBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to FrameLayout, so
   * any other root type fails there with ClassCastException.
   */
  private final FrameLayout rootView;

  public final ImageView backIcon;

  public final LinearLayout container;

  public final TextView pointText1;

  public final TextView pointText2;

  public final RelativeLayout itemLayout1;

  public final RelativeLayout itemLayout2;

  public final SwitchButton switch1;

  public final SwitchButton switch2;

  public final View line1;

  private SettingActivityBinding(FrameLayout rootView, ImageView backIcon,
      LinearLayout container, TextView pointText1, TextView pointText2,
      RelativeLayout itemLayout1, RelativeLayout itemLayout2, SwitchButton switch1,
      SwitchButton switch2, View line1) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.container = container;
    this.pointText1 = pointText1;
    this.pointText2 = pointText2;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.line1 = line1;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static SettingActivityBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static SettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; the
    // parent still supplies layout params, and attaching is done by hand below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingActivityBinding bind(View rootView) {
    int id;
    // Each id is written before its lookup, so a break out of this block leaves id holding the
    // first view that was not found.
    missingId: {
      id = 2131362037;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131362088;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131362102;
      TextView pointText1 = rootView.findViewById(id);
      if (pointText1 == null) {
        break missingId;
      }

      id = 2131362103;
      TextView pointText2 = rootView.findViewById(id);
      if (pointText2 == null) {
        break missingId;
      }

      id = 2131362252;
      RelativeLayout itemLayout1 = rootView.findViewById(id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = 2131362253;
      RelativeLayout itemLayout2 = rootView.findViewById(id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = 2131362282;
      SwitchButton switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = 2131362283;
      SwitchButton switch2 = rootView.findViewById(id);
      if (switch2 == null) {
        break missingId;
      }

      id = 2131362466;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      return new SettingActivityBinding((FrameLayout) rootView, backIcon, container, pointText1,
          pointText2, itemLayout1, itemLayout2, switch1, switch2, line1);
    }
    // Reports the resource name of the missing view rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
