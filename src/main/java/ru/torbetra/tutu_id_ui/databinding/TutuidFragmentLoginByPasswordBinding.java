/*
 * Holds direct references to the views of the login-by-password layout, including an email
 * EditText, a PasswordView and a ProgressButton. An inflate overload builds the layout and passes
 * its root to bind. bind finds twelve children by id in declaration order and returns a binding
 * holding them all, or throws naming the first id that is absent. Fields are final and set once in
 * the private constructor, so a binding always reflects the view tree it was built from and can
 * only be obtained through the static factories.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.tutu_id_ui.R;
import ru.torbetra.tutu_id_ui.presentation.view.PasswordView;

public final class TutuidFragmentLoginByPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginByPasswordRoot;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final PasswordView pvPassword;

  @NonNull
  public final ProgressButton pbLogin;

  @NonNull
  public final Button obLoginWithoutPassword;

  @NonNull
  public final TextView tvToRegistration;

  @NonNull
  public final ImageView ivLoginWithGoogle;

  @NonNull
  public final ImageView ivLoginWithVk;

  @NonNull
  public final ImageView ivLoginWithOk;

  @NonNull
  public final Group groupSocial;

  @NonNull
  public final TextView tvPersonalDataProcessingPolicy;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private, so the only way to get an instance is through inflate or bind, and bind passes a view
   * it has found for every argument.
   */
  private TutuidFragmentLoginByPasswordBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLoginByPasswordRoot, @NonNull EditText etEmail, @NonNull PasswordView pvPassword, @NonNull ProgressButton pbLogin, @NonNull Button obLoginWithoutPassword, @NonNull TextView tvToRegistration, @NonNull ImageView ivLoginWithGoogle, @NonNull ImageView ivLoginWithVk, @NonNull ImageView ivLoginWithOk, @NonNull Group groupSocial, @NonNull TextView tvPersonalDataProcessingPolicy, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.clLoginByPasswordRoot = clLoginByPasswordRoot;
    this.etEmail = etEmail;
    this.pvPassword = pvPassword;
    this.pbLogin = pbLogin;
    this.obLoginWithoutPassword = obLoginWithoutPassword;
    this.tvToRegistration = tvToRegistration;
    this.ivLoginWithGoogle = ivLoginWithGoogle;
    this.ivLoginWithVk = ivLoginWithVk;
    this.ivLoginWithOk = ivLoginWithOk;
    this.groupSocial = groupSocial;
    this.tvPersonalDataProcessingPolicy = tvPersonalDataProcessingPolicy;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidFragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout parameters apply to the root
    // without attaching it, and makes inflate return the root rather than the parent. addView
    // below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.tutuid_fragment_login_by_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidFragmentLoginByPasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block knows which one was
    // missing.
    int id;
    missingId: {
      id = R.id.clLoginByPasswordRoot;
      ConstraintLayout clLoginByPasswordRoot = ViewBindings.findChildViewById(rootView, id);
      if (clLoginByPasswordRoot == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.pvPassword;
      // The assignment casts whatever view carries this id, so a view of another class with the
      // same id throws ClassCastException instead of the missing-view error.
      PasswordView pvPassword = ViewBindings.findChildViewById(rootView, id);
      if (pvPassword == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressButton pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.obLoginWithoutPassword;
      Button obLoginWithoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (obLoginWithoutPassword == null) {
        break missingId;
      }

      id = R.id.tvToRegistration;
      TextView tvToRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegistration == null) {
        break missingId;
      }

      id = R.id.ivLoginWithGoogle;
      ImageView ivLoginWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWithGoogle == null) {
        break missingId;
      }

      id = R.id.ivLoginWithVk;
      ImageView ivLoginWithVk = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWithVk == null) {
        break missingId;
      }

      id = R.id.ivLoginWithOk;
      ImageView ivLoginWithOk = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWithOk == null) {
        break missingId;
      }

      id = R.id.groupSocial;
      Group groupSocial = ViewBindings.findChildViewById(rootView, id);
      if (groupSocial == null) {
        break missingId;
      }

      id = R.id.tvPersonalDataProcessingPolicy;
      TextView tvPersonalDataProcessingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataProcessingPolicy == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Runs only after all twelve lookups found a view; the root is cast to FrameLayout here,
      // after the lookups.
      return new TutuidFragmentLoginByPasswordBinding((FrameLayout) rootView, clLoginByPasswordRoot, etEmail, pvPassword, pbLogin, obLoginWithoutPassword, tvToRegistration, ivLoginWithGoogle, ivLoginWithVk, ivLoginWithOk, groupSocial, tvPersonalDataProcessingPolicy, pbLoading);
    }
    // The numeric id is mapped back to its resource name, so the exception text ends with, for
    // example, id/pvPassword when the password view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
