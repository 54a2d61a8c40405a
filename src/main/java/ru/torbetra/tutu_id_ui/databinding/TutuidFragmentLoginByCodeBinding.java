/*
 * Holds direct references to the views of the login-by-code layout, a mix of text, input, button,
 * image and group views plus a ProgressBar. An inflate overload inflates the layout and passes its
 * root to bind. bind resolves thirteen children by id in declaration order and either builds the
 * binding or throws on the first one it cannot find. The root is cast to FrameLayout only after
 * every lookup succeeds, so a missing view is reported before any type mismatch of the root.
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

public final class TutuidFragmentLoginByCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginByCodeRoot;

  @NonNull
  public final TextView tvLoginByCodeMessage;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final ProgressButton pbGetCode;

  @NonNull
  public final TextView tvOrText;

  @NonNull
  public final Button obLoginWithPassword;

  @NonNull
  public final TextView tvToRegistration;

  @NonNull
  public final ImageView ivLoginWithGoogle;

  @NonNull
  public final ImageView ivLoginWithVk;

  @NonNull
  public final ImageView ivLoginWithOk;

  /**
   * A ConstraintLayout Group over the views it references; changing its visibility changes all of
   * them together.
   */
  @NonNull
  public final Group groupSocial;

  @NonNull
  public final TextView tvPersonalDataProcessingPolicy;

  @NonNull
  public final ProgressBar pbLoading;

  private TutuidFragmentLoginByCodeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLoginByCodeRoot, @NonNull TextView tvLoginByCodeMessage, @NonNull EditText etContact, @NonNull ProgressButton pbGetCode, @NonNull TextView tvOrText, @NonNull Button obLoginWithPassword, @NonNull TextView tvToRegistration, @NonNull ImageView ivLoginWithGoogle, @NonNull ImageView ivLoginWithVk, @NonNull ImageView ivLoginWithOk, @NonNull Group groupSocial, @NonNull TextView tvPersonalDataProcessingPolicy, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.clLoginByCodeRoot = clLoginByCodeRoot;
    this.tvLoginByCodeMessage = tvLoginByCodeMessage;
    this.etContact = etContact;
    this.pbGetCode = pbGetCode;
    this.tvOrText = tvOrText;
    this.obLoginWithPassword = obLoginWithPassword;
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

  /**
   * Inflates with no parent, so the root is returned detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static TutuidFragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent,
    // and the optional parent only supplies layout parameters. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.tutuid_fragment_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidFragmentLoginByCodeBinding bind(@NonNull View rootView) {
    // The last assigned id survives a break out of the labeled block, which is how the error names
    // exactly the lookup that failed.
    int id;
    missingId: {
      id = R.id.clLoginByCodeRoot;
      // Unlike the enter-code binding, the inner ConstraintLayout is a real child found by id, so
      // the root must contain a view with this id.
      ConstraintLayout clLoginByCodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clLoginByCodeRoot == null) {
        break missingId;
      }

      id = R.id.tvLoginByCodeMessage;
      TextView tvLoginByCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByCodeMessage == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.pbGetCode;
      ProgressButton pbGetCode = ViewBindings.findChildViewById(rootView, id);
      if (pbGetCode == null) {
        break missingId;
      }

      id = R.id.tvOrText;
      TextView tvOrText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrText == null) {
        break missingId;
      }

      id = R.id.obLoginWithPassword;
      Button obLoginWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (obLoginWithPassword == null) {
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

      // The FrameLayout cast happens here, after all thirteen lookups, so a root of another type
      // surfaces as ClassCastException only when every child exists.
      return new TutuidFragmentLoginByCodeBinding((FrameLayout) rootView, clLoginByCodeRoot, tvLoginByCodeMessage, etContact, pbGetCode, tvOrText, obLoginWithPassword, tvToRegistration, ivLoginWithGoogle, ivLoginWithVk, ivLoginWithOk, groupSocial, tvPersonalDataProcessingPolicy, pbLoading);
    }
    // Example: a layout without ivLoginWithOk stops at that lookup, and the message reads "Missing
    // required view with ID:" followed by the package-qualified name ending in id/ivLoginWithOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
