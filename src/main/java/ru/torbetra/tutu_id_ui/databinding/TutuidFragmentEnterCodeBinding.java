/*
 * Holds direct references to every view of the code-entry layout, so callers need no repeated id
 * lookups. Either inflate overload inflates the layout and hands the new root to bind. bind
 * resolves each child by id in declaration order and builds the immutable binding, or throws on
 * the first child it cannot find. The root must be a FrameLayout, and flEnterCodeRoot is that same
 * root object rather than a separate child. Instances keep no state beyond these final view
 * references.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.tutu_id_ui.R;
import ru.torbetra.tutu_id_ui.presentation.view.PinCodeView;

public final class TutuidFragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEnterCodeRoot;

  @NonNull
  public final NestedScrollView svEnterCodeContainer;

  @NonNull
  public final ConstraintLayout clEnterCodeRoot;

  @NonNull
  public final ImageView ivEmailLogo;

  @NonNull
  public final TextView tvCheckContact;

  @NonNull
  public final TextView tvEnterCodeMessage;

  @NonNull
  public final PinCodeView pcvCode;

  @NonNull
  public final TextView tvRepeatTime;

  @NonNull
  public final TextView tvRequestCode;

  @NonNull
  public final ProgressButton pbEnterCode;

  @NonNull
  public final TextView tvOrText;

  @NonNull
  public final Button obConfirmResetPassword;

  @NonNull
  public final TextView tvForgottenPasswordMessage;

  @NonNull
  public final TextView tvPersonalDataProcessingPolicy;

  /**
   * A ConstraintLayout Group, which lets the visibility of all the views it references be set at
   * once; it is found by id like any other child.
   */
  @NonNull
  public final Group groupAllViews;

  @NonNull
  public final ProgressBar pbLoading;

  private TutuidFragmentEnterCodeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEnterCodeRoot, @NonNull NestedScrollView svEnterCodeContainer, @NonNull ConstraintLayout clEnterCodeRoot, @NonNull ImageView ivEmailLogo, @NonNull TextView tvCheckContact, @NonNull TextView tvEnterCodeMessage, @NonNull PinCodeView pcvCode, @NonNull TextView tvRepeatTime, @NonNull TextView tvRequestCode, @NonNull ProgressButton pbEnterCode, @NonNull TextView tvOrText, @NonNull Button obConfirmResetPassword, @NonNull TextView tvForgottenPasswordMessage, @NonNull TextView tvPersonalDataProcessingPolicy, @NonNull Group groupAllViews, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.flEnterCodeRoot = flEnterCodeRoot;
    this.svEnterCodeContainer = svEnterCodeContainer;
    this.clEnterCodeRoot = clEnterCodeRoot;
    this.ivEmailLogo = ivEmailLogo;
    this.tvCheckContact = tvCheckContact;
    this.tvEnterCodeMessage = tvEnterCodeMessage;
    this.pcvCode = pcvCode;
    this.tvRepeatTime = tvRepeatTime;
    this.tvRequestCode = tvRequestCode;
    this.pbEnterCode = pbEnterCode;
    this.tvOrText = tvOrText;
    this.obConfirmResetPassword = obConfirmResetPassword;
    this.tvForgottenPasswordMessage = tvForgottenPasswordMessage;
    this.tvPersonalDataProcessingPolicy = tvPersonalDataProcessingPolicy;
    this.groupAllViews = groupAllViews;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root's layout_ attributes are
   * not turned into layout parameters and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static TutuidFragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // layout parameters and inflate returns the layout root rather than the parent. Attaching is
    // then done separately by addView. When attachToParent is true the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.tutuid_fragment_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidFragmentEnterCodeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still names the view
    // whose lookup failed.
    int id;
    missingId: {
      // The root itself serves as flEnterCodeRoot. This cast runs before any lookup, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      FrameLayout flEnterCodeRoot = (FrameLayout) rootView;

      id = R.id.svEnterCodeContainer;
      NestedScrollView svEnterCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (svEnterCodeContainer == null) {
        break missingId;
      }

      id = R.id.clEnterCodeRoot;
      ConstraintLayout clEnterCodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clEnterCodeRoot == null) {
        break missingId;
      }

      id = R.id.ivEmailLogo;
      ImageView ivEmailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailLogo == null) {
        break missingId;
      }

      id = R.id.tvCheckContact;
      TextView tvCheckContact = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckContact == null) {
        break missingId;
      }

      id = R.id.tvEnterCodeMessage;
      TextView tvEnterCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCodeMessage == null) {
        break missingId;
      }

      id = R.id.pcvCode;
      // findChildViewById takes its return type from the assignment, so an id that sits on a view
      // of another class would fail here with ClassCastException, not with the missing-view error.
      PinCodeView pcvCode = ViewBindings.findChildViewById(rootView, id);
      if (pcvCode == null) {
        break missingId;
      }

      id = R.id.tvRepeatTime;
      TextView tvRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTime == null) {
        break missingId;
      }

      id = R.id.tvRequestCode;
      TextView tvRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCode == null) {
        break missingId;
      }

      id = R.id.pbEnterCode;
      ProgressButton pbEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (pbEnterCode == null) {
        break missingId;
      }

      id = R.id.tvOrText;
      TextView tvOrText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrText == null) {
        break missingId;
      }

      id = R.id.obConfirmResetPassword;
      Button obConfirmResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (obConfirmResetPassword == null) {
        break missingId;
      }

      id = R.id.tvForgottenPasswordMessage;
      TextView tvForgottenPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvForgottenPasswordMessage == null) {
        break missingId;
      }

      id = R.id.tvPersonalDataProcessingPolicy;
      TextView tvPersonalDataProcessingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataProcessingPolicy == null) {
        break missingId;
      }

      id = R.id.groupAllViews;
      Group groupAllViews = ViewBindings.findChildViewById(rootView, id);
      if (groupAllViews == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is passed twice, once as the
      // private root and once as flEnterCodeRoot.
      return new TutuidFragmentEnterCodeBinding((FrameLayout) rootView, flEnterCodeRoot, svEnterCodeContainer, clEnterCodeRoot, ivEmailLogo, tvCheckContact, tvEnterCodeMessage, pcvCode, tvRepeatTime, tvRequestCode, pbEnterCode, tvOrText, obConfirmResetPassword, tvForgottenPasswordMessage, tvPersonalDataProcessingPolicy, groupAllViews, pbLoading);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, when the
    // PIN view is absent the name ends in id/pcvCode, so the message names the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
