/*
 * View binding of cosn_fragment_detailed_info.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import ru.torbetra.checkout.ui.base.view.BottomSheetDialogToolbar;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Binds the detailed info layout: a BottomSheetDialogToolbar found under the id toolbar, and a
 * details list under a LinearLayout root.
 */
public final class CosnFragmentDetailedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BottomSheetDialogToolbar, while the same id in other layouts of this module holds a
   * different Toolbar class; the type comes from this layout.
   */
  @NonNull
  public final BottomSheetDialogToolbar toolbar;

  @NonNull
  public final RecyclerView rvDetails;

  private CosnFragmentDetailedInfoBinding(@NonNull LinearLayout rootView, @NonNull BottomSheetDialogToolbar toolbar, @NonNull RecyclerView rvDetails) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvDetails = rvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static CosnFragmentDetailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnFragmentDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done in the next step when asked for; a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.cosn_fragment_detailed_info, parent, false);
    // Asking to attach while passing a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnFragmentDetailedInfoBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break leaves toolbar's or rvDetails's id for the error
    // message.
    int id;
    missingId: {
      id = R.id.toolbar;
      BottomSheetDialogToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new CosnFragmentDetailedInfoBinding((LinearLayout) rootView, toolbar, rvDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
