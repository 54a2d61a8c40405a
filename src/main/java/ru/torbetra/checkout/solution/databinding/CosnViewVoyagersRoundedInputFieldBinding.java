/*
 * Binds the rounded voyagers input field, whose views are added directly into a parent the caller
 * supplies instead of under a root of their own. inflate puts the layout into that parent and then
 * binds against the parent, so getRoot returns the very view passed in. bind finds the clear icon,
 * the edit text, its TextInputLayout and the placeholder by id, and throws if any of them is
 * absent.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.checkout.solution.R;

public final class CosnViewVoyagersRoundedInputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextInputEditText tiEditText;

  @NonNull
  public final TextInputLayout tiLayout;

  @NonNull
  public final TextView tvPlaceholder;

  private CosnViewVoyagersRoundedInputFieldBinding(@NonNull View rootView,
      @NonNull ImageView ivClear, @NonNull TextInputEditText tiEditText,
      @NonNull TextInputLayout tiLayout, @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.tiEditText = tiEditText;
    this.tiLayout = tiLayout;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnViewVoyagersRoundedInputFieldBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory because the views are attached into it and it becomes the binding's
    // root, so a null parent is rejected up front with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind is handed the parent, not the layout's
    // own top view.
    inflater.inflate(R.layout.cosn_view_voyagers_rounded_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static CosnViewVoyagersRoundedInputFieldBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // As in the other bindings, id is updated before every lookup so the exception after the
      // block reports the first child not found.
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tiEditText;
      TextInputEditText tiEditText = ViewBindings.findChildViewById(rootView, id);
      if (tiEditText == null) {
        break missingId;
      }

      id = R.id.tiLayout;
      TextInputLayout tiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiLayout == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, since it is whatever parent the caller
      // supplied.
      return new CosnViewVoyagersRoundedInputFieldBinding(rootView, ivClear, tiEditText, tiLayout,
          tvPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
