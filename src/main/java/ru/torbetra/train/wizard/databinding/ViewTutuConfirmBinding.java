/*
 * Binds the view_tutu_confirm layout: a LinearLayout root with an AppCompatCheckBox and a
 * TextView. Callers inflate through the static inflate methods or wrap an existing tree with bind,
 * which finds the checkbox first and then the text, and throws with the resource name of the first
 * one missing.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class ViewTutuConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView textView;

  private ViewTutuConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutuConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutuConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tutu_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutuConfirmBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the children of rootView and returns null when no
    // view has the ID; that null triggers the break.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewTutuConfirmBinding((LinearLayout) rootView, checkbox, textView);
    }
    // This line is reached only by a break. getResourceName expands id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
