/*
 * Binds the wizard_train_activity_main layout: a FrameLayout root holding a BottomNavigationBar, a
 * shadow view and a NonSwipingViewPager. The inflate overloads build the tree and pass its root to
 * bind, which finds each child by ID in a fixed order. It stops at the first missing one with an
 * exception naming its resource, so a successful bind leaves every field non-null.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import ru.torbetra.train.wizard.R;
import ru.torbetra.trainapp.ui.global.NonSwipingViewPager;

public final class WizardTrainActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationBar amBottomNavigation;

  @NonNull
  public final View amBottomNavigationShadow;

  /**
   * amRoot is the root FrameLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout amRoot;

  @NonNull
  public final NonSwipingViewPager amViewpager;

  private WizardTrainActivityMainBinding(@NonNull FrameLayout rootView,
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
  public static WizardTrainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.wizard_train_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: navigation bar, shadow, then view pager. If the bar and the pager
    // are both absent, only the bar is reported, because the first break ends the block.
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

      // Taken from the cast root between lookups; it changes no ID, so a later miss still reports
      // the view pager's ID.
      FrameLayout amRoot = (FrameLayout) rootView;

      id = R.id.am_viewpager;
      NonSwipingViewPager amViewpager = ViewBindings.findChildViewById(rootView, id);
      if (amViewpager == null) {
        break missingId;
      }

      return new WizardTrainActivityMainBinding((FrameLayout) rootView, amBottomNavigation,
          amBottomNavigationShadow, amRoot, amViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
