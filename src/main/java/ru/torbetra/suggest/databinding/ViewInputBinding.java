/*
 * Holds typed references to the clear button and text field of the view_input layout. inflate
 * builds the layout and passes its root to bind, which finds btnClear and then editText by id. The
 * binding exists only if both are present; the first id not found is named in a
 * NullPointerException.
 */
package ru.torbetra.suggest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.suggest.R;

public final class ViewInputBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind's cast guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText editText;

  private ViewInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching happens afterwards only
    // when asked.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // The block is left by break at the first null lookup, and the throw below reports that id.
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.editText;
      // Must resolve to an EditText; a view of another type under this id would fail in the
      // lookup's typed return rather than yield null.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Reached only with both views found; a root other than ConstraintLayout fails at this cast.
      return new ViewInputBinding((ConstraintLayout) rootView, btnClear, editText);
    }
    // For example, a layout lacking btnClear stops at the first check, editText is never looked
    // up, and R.id.btnClear's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
