/*
 * Builds typed references to a picker layout: a LinearLayout root holding a down button, a number
 * picker and an up button. The inflate overloads create the view tree from the layout resource and
 * pass its root to bind. bind looks up each child by id and returns the binding only when all
 * three are found; getRoot then hands back the same root.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.ui.global.MyNumberPickerView;
import ru.torbetra.trainapp.R;

public final class LayoutPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ispDownBtn;

  @NonNull
  public final MyNumberPickerView ispPicker;

  @NonNull
  public final ImageView ispUpBtn;

  private LayoutPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ispDownBtn,
      @NonNull MyNumberPickerView ispPicker, @NonNull ImageView ispUpBtn) {
    this.rootView = rootView;
    this.ispDownBtn = ispDownBtn;
    this.ispPicker = ispPicker;
    this.ispUpBtn = ispUpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.isp_down_btn;
      ImageView ispDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (ispDownBtn == null) {
        break missingId;
      }

      id = R.id.isp_picker;
      MyNumberPickerView ispPicker = ViewBindings.findChildViewById(rootView, id);
      if (ispPicker == null) {
        break missingId;
      }

      id = R.id.isp_up_btn;
      ImageView ispUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (ispUpBtn == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; passing any other view type throws
      // ClassCastException even when all three children exist.
      return new LayoutPickerBinding((LinearLayout) rootView, ispDownBtn, ispPicker, ispUpBtn);
    }
    // getResourceName gives the full package:type/entry form of the id, so the exception text
    // names exactly which required child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
