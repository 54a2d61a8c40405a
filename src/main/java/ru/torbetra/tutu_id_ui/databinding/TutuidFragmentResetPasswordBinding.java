/*
 * Holds direct references to the views of the reset-password layout: a PasswordView, a
 * ProgressButton and a TextView under a ConstraintLayout root. An inflate overload builds the
 * layout and passes its root to bind. bind casts the root to ConstraintLayout, finds the three
 * children by id, and throws naming the first one missing.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.tutu_id_ui.R;
import ru.torbetra.tutu_id_ui.presentation.view.PasswordView;

public final class TutuidFragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind uses the root itself rather than looking this id up.
   */
  @NonNull
  public final ConstraintLayout clResetPasswordRoot;

  @NonNull
  public final PasswordView pvPassword;

  @NonNull
  public final ProgressButton pbSaveAndLogin;

  @NonNull
  public final TextView tvPersonalDataProcessingPolicy;

  private TutuidFragmentResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clResetPasswordRoot, @NonNull PasswordView pvPassword, @NonNull ProgressButton pbSaveAndLogin, @NonNull TextView tvPersonalDataProcessingPolicy) {
    this.rootView = rootView;
    this.clResetPasswordRoot = clResetPasswordRoot;
    this.pvPassword = pvPassword;
    this.pbSaveAndLogin = pbSaveAndLogin;
    this.tvPersonalDataProcessingPolicy = tvPersonalDataProcessingPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned to bind. Attachment,
    // if requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.tutuid_fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidFragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clResetPasswordRoot = (ConstraintLayout) rootView;

      id = R.id.pvPassword;
      PasswordView pvPassword = ViewBindings.findChildViewById(rootView, id);
      if (pvPassword == null) {
        break missingId;
      }

      id = R.id.pbSaveAndLogin;
      ProgressButton pbSaveAndLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbSaveAndLogin == null) {
        break missingId;
      }

      id = R.id.tvPersonalDataProcessingPolicy;
      TextView tvPersonalDataProcessingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataProcessingPolicy == null) {
        break missingId;
      }

      return new TutuidFragmentResetPasswordBinding((ConstraintLayout) rootView, clResetPasswordRoot, pvPassword, pbSaveAndLogin, tvPersonalDataProcessingPolicy);
    }
    // Example: without pbSaveAndLogin in the layout, id still holds its value and the message ends
    // with id/pbSaveAndLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
