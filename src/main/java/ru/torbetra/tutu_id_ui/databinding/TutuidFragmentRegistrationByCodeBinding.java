/*
 * Holds direct references to the views of the registration-by-code layout, among them a contact
 * EditText, a CheckBox with a TextView, and a ProgressButton. inflate builds the layout and hands
 * the root to bind. bind finds thirteen children by id in declaration order and either returns the
 * full binding or throws a NullPointerException naming the first id not found. No field is
 * optional: every view must exist in the inflated layout for bind to succeed.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class TutuidFragmentRegistrationByCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRegistrationByCodeRoot;

  @NonNull
  public final EditText etContact;

  /**
   * Exposed as a plain CheckBox; the binding keeps no checked state of its own, so callers read it
   * from the view.
   */
  @NonNull
  public final CheckBox cbPersonalData;

  @NonNull
  public final TextView tvPersonalData;

  @NonNull
  public final ProgressButton pbCreateProfile;

  @NonNull
  public final TextView tvLegalInformation;

  @NonNull
  public final TextView tvAltLogin;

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

  private TutuidFragmentRegistrationByCodeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRegistrationByCodeRoot, @NonNull EditText etContact, @NonNull CheckBox cbPersonalData, @NonNull TextView tvPersonalData, @NonNull ProgressButton pbCreateProfile, @NonNull TextView tvLegalInformation, @NonNull TextView tvAltLogin, @NonNull ImageView ivLoginWithGoogle, @NonNull ImageView ivLoginWithVk, @NonNull ImageView ivLoginWithOk, @NonNull Group groupSocial, @NonNull TextView tvPersonalDataProcessingPolicy, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.clRegistrationByCodeRoot = clRegistrationByCodeRoot;
    this.etContact = etContact;
    this.cbPersonalData = cbPersonalData;
    this.tvPersonalData = tvPersonalData;
    this.pbCreateProfile = pbCreateProfile;
    this.tvLegalInformation = tvLegalInformation;
    this.tvAltLogin = tvAltLogin;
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
  public static TutuidFragmentRegistrationByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentRegistrationByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's own root, which bind expects; with true
    // it would return the parent, and bind would search and cast the wrong view. The parent is
    // used only for layout parameters, and addView then requires it to be non-null.
    View root = inflater.inflate(R.layout.tutuid_fragment_registration_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidFragmentRegistrationByCodeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still identifies the id that failed.
    int id;
    missingId: {
      id = R.id.clRegistrationByCodeRoot;
      ConstraintLayout clRegistrationByCodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRegistrationByCodeRoot == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.cbPersonalData;
      // The type of each lookup comes from the assignment target, so an id that exists on a view
      // of a different class fails here with ClassCastException rather than with the missing-view
      // message.
      CheckBox cbPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalData == null) {
        break missingId;
      }

      id = R.id.tvPersonalData;
      TextView tvPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData == null) {
        break missingId;
      }

      id = R.id.pbCreateProfile;
      ProgressButton pbCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbCreateProfile == null) {
        break missingId;
      }

      id = R.id.tvLegalInformation;
      TextView tvLegalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalInformation == null) {
        break missingId;
      }

      id = R.id.tvAltLogin;
      TextView tvAltLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAltLogin == null) {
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

      // Reached only when all thirteen views were found; the FrameLayout cast is done last, after
      // the lookups.
      return new TutuidFragmentRegistrationByCodeBinding((FrameLayout) rootView, clRegistrationByCodeRoot, etContact, cbPersonalData, tvPersonalData, pbCreateProfile, tvLegalInformation, tvAltLogin, ivLoginWithGoogle, ivLoginWithVk, ivLoginWithOk, groupSocial, tvPersonalDataProcessingPolicy, pbLoading);
    }
    // Example: if cbPersonalData is absent, id still holds that id, getResourceName yields the
    // qualified name ending in id/cbPersonalData, and the NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
