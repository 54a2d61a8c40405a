/*
 * Wraps the fdsn_item_feed_warning layout: a FrameLayout root holding the required WarningView
 * wvContent. bind locates that child by id and throws when it is absent; the inflate overloads
 * create the layout and then call bind.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.WarningView;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WarningView wvContent;

  private FdsnItemFeedWarningBinding(@NonNull FrameLayout rootView, @NonNull WarningView wvContent) {
    this.rootView = rootView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fdsn_item_feed_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedWarningBinding bind(@NonNull View rootView) {
    int id;
    // A null result from the lookup breaks out of this block, skipping the return, with id still
    // set to wvContent's id.
    missingId: {
      id = R.id.wvContent;
      // The search covers rootView's descendants only, so a root that is itself the WarningView
      // would not be found.
      WarningView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new FdsnItemFeedWarningBinding((FrameLayout) rootView, wvContent);
    }
    // Produces a message such as "Missing required view with ID: package:id/wvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
