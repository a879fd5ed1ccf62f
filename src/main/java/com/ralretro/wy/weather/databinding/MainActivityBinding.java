/*
 * Gives typed access to the main layout: a FrameLayout root holding a ViewPager2 and a TabLayout.
 * inflate creates the layout and passes its root to bind, which checks both children and throws a
 * NullPointerException naming the first one it can't find.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralretro.wy.weather.R;

public final class MainActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout mainTabLayout;

  private MainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainFrameLayout, @NonNull ViewPager2 mainViewPager,
      @NonNull TabLayout mainTabLayout) {
    this.rootView = rootView;
    this.mainViewPager = mainViewPager;
    this.mainTabLayout = mainTabLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that isn't a FrameLayout throws
      // ClassCastException before the missing-view checks run. This same FrameLayout is also
      // passed as the constructor's second argument.
      FrameLayout mainFrameLayout = (FrameLayout) rootView;

      id = 2131362179;
      ViewPager2 mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = 2131362349;
      TabLayout mainTabLayout = rootView.findViewById(id);
      if (mainTabLayout == null) {
        break missingId;
      }

      return new MainActivityBinding((FrameLayout) rootView, mainFrameLayout, mainViewPager,
          mainTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
