/*
 * Binds support_fragment_email_send, a CoordinatorLayout screen with a toolbar, message and email
 * fields, a privacy switch and a send ProgressButton. inflate inflates detached, adds the root to
 * the parent when asked, then calls bind. bind resolves eleven child ids in declaration order and
 * casts the root partway through to expose it as coordinatorLayout. The first id not found ends
 * the search and its resource name is thrown in a NullPointerException, so a partly filled binding
 * is never returned.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.support.R;

public final class SupportFragmentEmailSendBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final View borderBottom;

  public final View borderTop;

  public final ProgressButton btnSend;

  /**
   * Refers to the root view itself, the same object that getRoot() returns.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final TextView emailInfo;

  public final TextInputEditText feedbackContent;

  public final AppCompatEditText feedbackEmail;

  public final TextInputLayout feedbackEmailLayout;

  public final ConstraintLayout messageLayout;

  public final TextView privacy;

  public final SwitchCompat privacySwitch;

  public final TutuToolbar toolbar;

  private SupportFragmentEmailSendBinding(CoordinatorLayout rootView,
      View borderBottom, View borderTop, ProgressButton btnSend,
      CoordinatorLayout coordinatorLayout, TextView emailInfo,
      TextInputEditText feedbackContent, AppCompatEditText feedbackEmail,
      TextInputLayout feedbackEmailLayout, ConstraintLayout messageLayout,
      TextView privacy, SwitchCompat privacySwitch, TutuToolbar toolbar) {
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.borderTop = borderTop;
    this.btnSend = btnSend;
    this.coordinatorLayout = coordinatorLayout;
    this.emailInfo = emailInfo;
    this.feedbackContent = feedbackContent;
    this.feedbackEmail = feedbackEmail;
    this.feedbackEmailLayout = feedbackEmailLayout;
    this.messageLayout = messageLayout;
    this.privacy = privacy;
    this.privacySwitch = privacySwitch;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static SupportFragmentEmailSendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SupportFragmentEmailSendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the binding always wraps the inflated
    // view. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.support_fragment_email_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SupportFragmentEmailSendBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.borderBottom;
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.borderTop;
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.btnSend;
      // Each lookup result is cast to its declared type on assignment. A view with a matching id
      // but a different class, for example a plain Button under btnSend, throws ClassCastException
      // instead of a missing-id error.
      ProgressButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root cast comes after three lookups. If borderBottom is missing, the method throws the
      // missing-id error even for a root that is not a CoordinatorLayout. Once those three are
      // found, a wrong root type throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.emailInfo;
      TextView emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      TextInputEditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_email;
      AppCompatEditText feedbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmail == null) {
        break missingId;
      }

      id = R.id.feedback_email_layout;
      TextInputLayout feedbackEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailLayout == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_switch;
      SwitchCompat privacySwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacySwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup. When it succeeds, all eleven children exist and the binding is
      // built with the root passed twice, as rootView and as coordinatorLayout.
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SupportFragmentEmailSendBinding((CoordinatorLayout) rootView, borderBottom,
          borderTop, btnSend, coordinatorLayout, emailInfo, feedbackContent, feedbackEmail,
          feedbackEmailLayout, messageLayout, privacy, privacySwitch, toolbar);
    }
    // id names the last lookup tried. For example, if privacy_switch is absent, the message names
    // it and toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
