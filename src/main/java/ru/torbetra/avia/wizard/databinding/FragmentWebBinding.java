/*
 * Binds the views of the fragment_web layout to fields under a FrameLayout root. These are a
 * WebView, an error container with its title, description and a ProgressButton for refresh, an
 * alternative title and description, a progress bar container and a support TextView. inflate
 * always inflates unattached, so the returned root is the layout's own. It adds that root to the
 * parent when asked and then calls bind. bind looks up each of the nine views by id in a fixed
 * order and builds the binding only when all are found. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package ru.torbetra.avia.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.avia.wizard.R;
import ru.torbetra.design.core.ProgressButton;

public final class FragmentWebBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView alternativeDescription;

  public final TextView alternativeTitle;

  public final ProgressButton btnRefresh;

  public final LinearLayout errorContainer;

  public final TextView errorDescription;

  public final TextView errorTitle;

  public final FrameLayout progressBarContainer;

  public final TextView supportViewContainer;

  public final WebView webView;

  private FragmentWebBinding(FrameLayout rootView,
      TextView alternativeDescription,
      TextView alternativeTitle,
      ProgressButton btnRefresh,
      LinearLayout errorContainer,
      TextView errorDescription,
      TextView errorTitle,
      FrameLayout progressBarContainer,
      TextView supportViewContainer,
      WebView webView) {
    this.rootView = rootView;
    this.alternativeDescription = alternativeDescription;
    this.alternativeTitle = alternativeTitle;
    this.btnRefresh = btnRefresh;
    this.errorContainer = errorContainer;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.progressBarContainer = progressBarContainer;
    this.supportViewContainer = supportViewContainer;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root; attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id, so the lookups
    // after it are skipped.
    missingId: {
      id = R.id.alternativeDescription;
      TextView alternativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (alternativeDescription == null) {
        break missingId;
      }

      id = R.id.alternativeTitle;
      TextView alternativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (alternativeTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException on assignment, not with a null.
      id = R.id.btnRefresh;
      ProgressButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.supportViewContainer;
      TextView supportViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportViewContainer == null) {
        break missingId;
      }

      // The last lookup; past it, every view has been found.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a FrameLayout.
      return new FragmentWebBinding((FrameLayout) rootView, alternativeDescription, alternativeTitle, btnRefresh, errorContainer, errorDescription, errorTitle, progressBarContainer, supportViewContainer, webView);
    }
    // Only the first missing id reaches the message, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
