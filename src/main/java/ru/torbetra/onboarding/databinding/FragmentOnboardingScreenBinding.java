/*
 * Binds the onboarding screen fragment layout to typed view fields. inflate inflates
 * R.layout.fragment_onboarding_screen, optionally attaches it and calls bind. bind resolves eight
 * required children by ID in a fixed order and builds the binding only when all of them are
 * present. The root FrameLayout is not looked up but cast directly, and it is stored twice: as
 * rootView for getRoot and as the public contScreenRoot field.
 */
package ru.torbetra.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.OutlineButton;
import ru.torbetra.onboarding.R;

public final class FragmentOnboardingScreenBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout bottomContainer;

  public final OutlineButton btnLogin;

  public final OutlineButton btnSearch;

  public final FrameLayout contBottom;

  public final FrameLayout contScreenRoot;

  public final TextView description;

  public final ImageView highlighted;

  public final ImageView screenshot;

  public final TextView title;

  private FragmentOnboardingScreenBinding(FrameLayout rootView,
      LinearLayout bottomContainer, OutlineButton btnLogin,
      OutlineButton btnSearch, FrameLayout contBottom,
      FrameLayout contScreenRoot, TextView description,
      ImageView highlighted, ImageView screenshot, TextView title) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnLogin = btnLogin;
    this.btnSearch = btnSearch;
    this.contBottom = contBottom;
    this.contScreenRoot = contScreenRoot;
    this.description = description;
    this.highlighted = highlighted;
    this.screenshot = screenshot;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only for layout parameters. Attaching happens through
    // addView when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingScreenBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one, so breaking out of the label
    // leaves the failing ID for the exception. Only the first missing view is reported, even when
    // several are absent.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_login;
      OutlineButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_search;
      OutlineButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cont_bottom;
      FrameLayout contBottom = ViewBindings.findChildViewById(rootView, id);
      if (contBottom == null) {
        break missingId;
      }

      // contScreenRoot is the passed view itself. Binding a view that is not a FrameLayout throws
      // ClassCastException here, after the four earlier lookups have succeeded.
      FrameLayout contScreenRoot = (FrameLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.highlighted;
      ImageView highlighted = ViewBindings.findChildViewById(rootView, id);
      if (highlighted == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentOnboardingScreenBinding((FrameLayout) rootView, bottomContainer, btnLogin,
          btnSearch, contBottom, contScreenRoot, description, highlighted, screenshot, title);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:id/name. For example, a missing title view is reported with a name ending in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
