/*
 * Holds typed references to the fragment_number_picker layout's select button, NumberPicker and
 * header text under a LinearLayout root. inflate creates the layout and hands its root to bind.
 * bind looks up the three children in turn and builds the binding only if all of them exist;
 * otherwise it throws with the resource name of the first missing id.
 */
package ru.torbetra.passenger.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.passenger.picker.R;

/**
 * Uses ViewBindings to find and automatically cast the corresponding views
 */
public final class FragmentNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton npBtnSelect;

  @NonNull
  public final NumberPicker npNumberPicker;

  @NonNull
  public final TextView ppHeaderTxt;

  private FragmentNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton npBtnSelect, @NonNull NumberPicker npNumberPicker,
      @NonNull TextView ppHeaderTxt) {
    this.rootView = rootView;
    this.npBtnSelect = npBtnSelect;
    this.npNumberPicker = npNumberPicker;
    this.ppHeaderTxt = ppHeaderTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root for bind, while parent still supplies
    // layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_number_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.npBtnSelect;
      ProgressButton npBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (npBtnSelect == null) {
        break missingId;
      }

      id = R.id.npNumberPicker;
      NumberPicker npNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (npNumberPicker == null) {
        break missingId;
      }

      id = R.id.ppHeaderTxt;
      TextView ppHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppHeaderTxt == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, and only this cast checks it.
      return new FragmentNumberPickerBinding((LinearLayout) rootView, npBtnSelect, npNumberPicker,
          ppHeaderTxt);
    }
    // id holds the last id assigned before the break. For example, if only the picker is absent,
    // the message names R.id.npNumberPicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
