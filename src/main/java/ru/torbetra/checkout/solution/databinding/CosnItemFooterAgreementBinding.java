/*
 * Binds R.layout.cosn_item_footer_agreement, a ConstraintLayout holding a StatelessCheckBox, a
 * TextWithLinksView and an ImageView. Both inflate overloads hand the detached root to bind, which
 * resolves cbAgreement, tvAgreement and vAgreementErrorCorner by ID in that order. The binding is
 * built only if all three exist; otherwise bind throws a NullPointerException naming the first ID
 * not found, and no partial binding is ever returned.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;
import ru.torbetra.checkout.ui.base.view.StatelessCheckBox;
import ru.torbetra.checkout.ui.base.view.TextWithLinksView;

public final class CosnItemFooterAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatelessCheckBox cbAgreement;

  @NonNull
  public final TextWithLinksView tvAgreement;

  @NonNull
  public final ImageView vAgreementErrorCorner;

  private CosnItemFooterAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatelessCheckBox cbAgreement, @NonNull TextWithLinksView tvAgreement,
      @NonNull ImageView vAgreementErrorCorner) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.tvAgreement = tvAgreement;
    this.vAgreementErrorCorner = vAgreementErrorCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemFooterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemFooterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_footer_agreement, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemFooterAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Example: with the checkbox present but tvAgreement absent, id becomes R.id.tvAgreement, the
    // lookup yields null, and the break jumps past the return to the throw.
    missingId: {
      id = R.id.cbAgreement;
      StatelessCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextWithLinksView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.vAgreementErrorCorner;
      ImageView vAgreementErrorCorner = ViewBindings.findChildViewById(rootView, id);
      if (vAgreementErrorCorner == null) {
        break missingId;
      }

      return new CosnItemFooterAgreementBinding((ConstraintLayout) rootView, cbAgreement,
          tvAgreement, vAgreementErrorCorner);
    }
    // getResourceName maps id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
