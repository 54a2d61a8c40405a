/*
 * View binding of cosn_item_agreements.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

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
 * Wraps a LinearLayout root and the one required TextView inside it, tvAgreements.
 */
public final class CosnItemAgreementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read it directly; it is never null once bind has returned a
   * binding.
   */
  @NonNull
  public final TextView tvAgreements;

  private CosnItemAgreementsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreements) {
    this.rootView = rootView;
    this.tvAgreements = tvAgreements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container: there is no parent and nothing is attached, so bind
    // receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemAgreementsBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the labeled block has two outcomes: tvAgreements is found and
    // the binding is returned, or the break leads to the exception below, naming
    // R.id.tvAgreements.
    missingId: {
      id = R.id.tvAgreements;
      TextView tvAgreements = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreements == null) {
        break missingId;
      }

      return new CosnItemAgreementsBinding((LinearLayout) rootView, tvAgreements);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, e.g. one ending in id/tvAgreements; it throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
