/*
 * Binds the web_module_fragment_web layout: a LinearLayout root holding a toolbar, a WebView, a
 * progress bar, a FrameLayout and two included error panels. bind looks up each child in a fixed
 * order. For the two includes it wraps the found view in its own nested binding, so the network
 * and common error panels are reached through WebModuleNetworkErrorBinding and
 * WebModuleCommonErrorBinding rather than as raw views.
 */
package ru.torbetra.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.web.R;

public final class WebModuleFragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout coordinatorWebInfo;

  /**
   * Both nested error layouts contain a view with id error_content; keeping each panel in its own
   * binding scopes that lookup to the panel, so the two are not confused.
   */
  @NonNull
  public final WebModuleNetworkErrorBinding networkError;

  @NonNull
  public final ProgressBar progressWebInfoLoader;

  @NonNull
  public final WebModuleCommonErrorBinding somethingWrong;

  @NonNull
  public final TutuToolbar toolbar;

  @NonNull
  public final WebView webPage;

  private WebModuleFragmentWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout coordinatorWebInfo, @NonNull WebModuleNetworkErrorBinding networkError,
      @NonNull ProgressBar progressWebInfoLoader,
      @NonNull WebModuleCommonErrorBinding somethingWrong, @NonNull TutuToolbar toolbar,
      @NonNull WebView webPage) {
    this.rootView = rootView;
    this.coordinatorWebInfo = coordinatorWebInfo;
    this.networkError = networkError;
    this.progressWebInfoLoader = progressWebInfoLoader;
    this.somethingWrong = somethingWrong;
    this.toolbar = toolbar;
    this.webPage = webPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebModuleFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebModuleFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; when attachToParent is true a
    // non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.web_module_fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebModuleFragmentWebBinding bind(@NonNull View rootView) {
    // The first missing view ends the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.coordinator_web_info;
      FrameLayout coordinatorWebInfo = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorWebInfo == null) {
        break missingId;
      }

      id = R.id.network_error;
      View networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }
      // The nested bind searches only under the included view and throws its own exception naming
      // any id missing inside that panel, before the remaining checks here run.
      WebModuleNetworkErrorBinding binding_networkError = WebModuleNetworkErrorBinding.bind(networkError);

      id = R.id.progress_web_info_loader;
      ProgressBar progressWebInfoLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressWebInfoLoader == null) {
        break missingId;
      }

      id = R.id.something_wrong;
      View somethingWrong = ViewBindings.findChildViewById(rootView, id);
      if (somethingWrong == null) {
        break missingId;
      }
      WebModuleCommonErrorBinding binding_somethingWrong = WebModuleCommonErrorBinding.bind(somethingWrong);

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_page;
      WebView webPage = ViewBindings.findChildViewById(rootView, id);
      if (webPage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WebModuleFragmentWebBinding((LinearLayout) rootView, coordinatorWebInfo,
          binding_networkError, progressWebInfoLoader, binding_somethingWrong, toolbar, webPage);
    }
    // For example, if only the WebView is absent, every earlier check passed and id equals
    // R.id.web_page, so the message ends with the resource name of web_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
