/*
 * View binding of cosn_item_warning.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.ImageView;
import android.widget.TextView;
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
 * Binds cosn_item_warning: a LinearLayout root with a title, an expand/collapse ImageView and a
 * details TextView. bind sets all three, and none can be null afterwards.
 */
public final class CosnItemWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final TextView tvDetails;

  /**
   * Private, so bind is the only way to construct it, and only after all three children were
   * found.
   */
  private CosnItemWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivExpandCollapse, @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivExpandCollapse = ivExpandCollapse;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout params without attaching. The root is added by addView only
   * when attachToParent is true, so parent may be null only when it is false.
   */
  @NonNull
  public static CosnItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemWarningBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path knows which of the three lookups broke
    // out.
    int id;
    missingId: {
      // Searched in order tvTitle, ivExpandCollapse, tvDetails. With tvTitle present and
      // ivExpandCollapse missing, the block exits with id at R.id.ivExpandCollapse, and tvDetails
      // is not checked.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root class throws ClassCastException here.
      return new CosnItemWarningBinding((LinearLayout) rootView, tvTitle, ivExpandCollapse, tvDetails);
    }
    // getResourceName turns the recorded id into a readable name, so the exception says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
