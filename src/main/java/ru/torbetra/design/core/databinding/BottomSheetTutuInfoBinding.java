/*
 * Binds the info bottom sheet: a LinearLayout root with its title, description, hint and action button.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.R;

/**
 * A view binding for the <code>bottom_sheet_tutu_info.xml</code> layout file.
 */
public final class BottomSheetTutuInfoBinding implements ViewBinding {
  /**
   * Set only by bind from the view it was given; getRoot returns it so the caller can show or
   * attach the whole sheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding is built only by bind after all four children have been found, which
   * keeps every public field non-null.
   */
  private BottomSheetTutuInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction, @NonNull TextView tvDescr, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvDescr = tvDescr;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTutuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTutuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added afterwards, so the parent
    // still shapes its layout params; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_tutu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTutuInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first child not found, e.g. R.id.tv_hint when only that one is missing.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_descr;
      TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new BottomSheetTutuInfoBinding((LinearLayout) rootView, btnAction, tvDescr, tvHint, tvTitle);
    }
    // getResourceName turns the int ID back into its readable resource name, so the exception
    // names the missing view instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
