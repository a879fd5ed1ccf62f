/*
 * Wraps the login layout's views in typed, non-null fields. inflate creates the layout and hands
 * its root to bind. bind looks up eleven views in a fixed order and stops at the first one it
 * can't find, throwing a NullPointerException that carries that view's resource name. The root
 * becomes rootView, which getRoot returns, and seven of the found views are exposed as public
 * fields.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralretro.wy.weather.R;

public final class LoginActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree2;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView loginButton;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull TextView agree2, @NonNull CheckBox agreeCheckBox, @NonNull ImageView backImage,
      @NonNull ImageView bgImage, @NonNull LinearLayout codeLayout, @NonNull LinearLayout phoneLayout,
      @NonNull TextView phoneLogin, @NonNull TextView phoneText, @NonNull TextView loginButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.agree2 = agree2;
    this.agreeCheckBox = agreeCheckBox;
    this.backImage = backImage;
    this.codeLayout = codeLayout;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.loginButton = loginButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, and that root is what bind needs; attaching is then done by hand.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup and keeps the value of the failing one, so only the first
      // missing view in this order is reported, even if later views are missing too.
      id = 2131361900;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = 2131361902;
      TextView agree2 = rootView.findViewById(id);
      if (agree2 == null) {
        break missingId;
      }

      id = 2131361908;
      CheckBox agreeCheckBox = rootView.findViewById(id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = 2131362037;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131362046;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = 2131362085;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = 2131362086;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = 2131362401;
      TextView phoneLogin = rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = 2131362403;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131362434;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = 2131362462;
      // Looked up as a plain View, so a view of any type passes this check; only its presence is
      // required.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException, and that happens only after every lookup has passed.
      return new LoginActivityBinding((ConstraintLayout) rootView, agree, agree2, agreeCheckBox,
          backImage, bgImage, codeLayout, phoneLayout, phoneLogin, phoneText, loginButton, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
