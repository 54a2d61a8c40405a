/*
 * Binds the web_module_network_error layout: a ConstraintLayout root with a ProgressButton retry
 * button, an error TextView and an ImageView. inflate creates the tree and always routes its root
 * through bind. bind checks the three children in order and either returns a binding whose fields
 * are all non-null or throws, naming the missing id.
 */
package ru.torbetra.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.web.R;

public final class WebModuleNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton buttonNetworkRetry;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final ImageView imageNoConnection;

  private WebModuleNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton buttonNetworkRetry, @NonNull TextView errorContent,
      @NonNull ImageView imageNoConnection) {
    this.rootView = rootView;
    this.buttonNetworkRetry = buttonNetworkRetry;
    this.errorContent = errorContent;
    this.imageNoConnection = imageNoConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebModuleNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebModuleNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the addView that follows attaches
    // it when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.web_module_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebModuleNetworkErrorBinding bind(@NonNull View rootView) {
    // The first missing view ends the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.button_network_retry;
      ProgressButton buttonNetworkRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonNetworkRetry == null) {
        break missingId;
      }

      id = R.id.error_content;
      TextView errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.image_no_connection;
      ImageView imageNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imageNoConnection == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new WebModuleNetworkErrorBinding((ConstraintLayout) rootView, buttonNetworkRetry,
          errorContent, imageNoConnection);
    }
    // Reached only through a break, so id holds the lookup that failed; for example, with the
    // image missing but the button and text present, it is R.id.image_no_connection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
