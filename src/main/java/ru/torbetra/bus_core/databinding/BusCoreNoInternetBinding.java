/*
 * Wraps the bus_core_no_internet layout: a LinearLayout root, a comment TextView and a
 * ProgressButton for retrying. bind looks up comment and then the retry button. It either returns
 * a complete binding or throws a NullPointerException carrying the resource name of the first view
 * that is absent.
 */
package ru.torbetra.bus_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus_core.R;
import ru.torbetra.design.core.ProgressButton;

public final class BusCoreNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ProgressButton noInternetRetry;

  private BusCoreNoInternetBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull ProgressButton noInternetRetry) {
    this.rootView = rootView;
    this.comment = comment;
    this.noInternetRetry = noInternetRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusCoreNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusCoreNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself comes back from inflate; addView then attaches
    // it and requires a non-null parent.
    View root = inflater.inflate(R.layout.bus_core_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusCoreNoInternetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.no_internet_retry;
      // findChildViewById is generic, so the result takes the ProgressButton type without a
      // written cast; a view of another type under this id would fail at this assignment.
      ProgressButton noInternetRetry = ViewBindings.findChildViewById(rootView, id);
      if (noInternetRetry == null) {
        break missingId;
      }

      return new BusCoreNoInternetBinding((LinearLayout) rootView, comment, noInternetRetry);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
