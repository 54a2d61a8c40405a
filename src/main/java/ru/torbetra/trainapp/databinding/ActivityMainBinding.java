/*
 * View binding for the activity_main layout. inflate builds the view tree, and bind looks up the
 * bottom navigation bar, its shadow view and the NonSwipingViewPager by id, keeping them in final
 * fields beside the FrameLayout root. If any required view is absent from the tree, bind stops
 * with a NullPointerException that names its id.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import ru.torbetra.trainapp.R;
import ru.torbetra.trainapp.ui.global.NonSwipingViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationBar amBottomNavigation;

  @NonNull
  public final View amBottomNavigationShadow;

  @NonNull
  public final FrameLayout amRoot;

  @NonNull
  public final NonSwipingViewPager amViewpager;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationBar amBottomNavigation,
      @NonNull View amBottomNavigationShadow, @NonNull FrameLayout amRoot,
      @NonNull NonSwipingViewPager amViewpager) {
    this.rootView = rootView;
    this.amBottomNavigation = amBottomNavigation;
    this.amBottomNavigationShadow = amBottomNavigationShadow;
    this.amRoot = amRoot;
    this.amViewpager = amViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in the inflater call, so the call returns the inflated root
    // rather than the parent; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.am_bottom_navigation;
      BottomNavigationBar amBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (amBottomNavigation == null) {
        break missingId;
      }

      id = R.id.am_bottom_navigation_shadow;
      View amBottomNavigationShadow = ViewBindings.findChildViewById(rootView, id);
      if (amBottomNavigationShadow == null) {
        break missingId;
      }

      // The root is the FrameLayout itself and is taken by cast rather than lookup, because
      // findChildViewById searches only the descendants of rootView. A root of any other type
      // throws ClassCastException.
      FrameLayout amRoot = (FrameLayout) rootView;

      id = R.id.am_viewpager;
      NonSwipingViewPager amViewpager = ViewBindings.findChildViewById(rootView, id);
      if (amViewpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, amBottomNavigation,
          amBottomNavigationShadow, amRoot, amViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
