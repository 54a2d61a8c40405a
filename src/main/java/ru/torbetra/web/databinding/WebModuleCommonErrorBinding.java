/*
 * Binds the web_module_common_error layout to typed fields: a ConstraintLayout root holding a
 * ProgressButton retry button and an error TextView. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by id and fails at once if any is absent, so a
 * constructed binding always holds non-null views.
 */
package ru.torbetra.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.web.R;

public final class WebModuleCommonErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton buttonSomethingRetry;

  @NonNull
  public final TextView errorContent;

  private WebModuleCommonErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton buttonSomethingRetry, @NonNull TextView errorContent) {
    this.rootView = rootView;
    this.buttonSomethingRetry = buttonSomethingRetry;
    this.errorContent = errorContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebModuleCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebModuleCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself rather than the
    // parent, which is what bind needs; the parent still supplies layout params, and attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.web_module_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebModuleCommonErrorBinding bind(@NonNull View rootView) {
    // The first missing view ends the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.button_something_retry;
      ProgressButton buttonSomethingRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonSomethingRetry == null) {
        break missingId;
      }

      id = R.id.error_content;
      TextView errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      return new WebModuleCommonErrorBinding((ConstraintLayout) rootView, buttonSomethingRetry,
          errorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
