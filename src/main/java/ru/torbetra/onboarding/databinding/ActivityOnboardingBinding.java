/*
 * Binds the onboarding activity layout to typed view fields. inflate inflates
 * R.layout.activity_onboarding, optionally attaches it and passes it to bind. bind looks up each
 * required child by ID and either builds the binding or throws, naming the first missing ID. The
 * root FrameLayout is exposed both through getRoot and the public root field, which hold the same
 * view.
 */
package ru.torbetra.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.paolorotolo.appintro.AppIntroViewPager;

import ru.torbetra.onboarding.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView btnNext;

  public final FrameLayout indicatorContainer;

  public final TextView next;

  public final FrameLayout root;

  public final ImageView skip;

  public final AppIntroViewPager viewPager;

  private ActivityOnboardingBinding(FrameLayout rootView, TextView btnNext,
      FrameLayout indicatorContainer, TextView next, FrameLayout root,
      ImageView skip, AppIntroViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicatorContainer = indicatorContainer;
    this.next = next;
    this.root = root;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so a break leaves id holding the
    // first missing view for the error message below.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout fails here
      // with ClassCastException instead of the missing-ID error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AppIntroViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((FrameLayout) rootView, btnNext, indicatorContainer,
          next, root, skip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
