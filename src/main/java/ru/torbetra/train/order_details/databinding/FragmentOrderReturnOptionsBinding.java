/*
 * Binds the fragment_order_return_options layout, whose root is a ConstraintLayout, and exposes
 * its ten required child views as final fields. inflate creates the tree without attaching it and
 * attaches it by hand if asked. bind then looks up each ID in turn and either builds the instance
 * or throws, naming the first missing view.
 */
package ru.torbetra.train.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.train.order_details.R;

public final class FragmentOrderReturnOptionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout rather than a button class, so only View-level APIs such as click
   * listeners are available on it.
   */
  public final ConstraintLayout btnCashback;

  public final ProgressButton btnCertificate;

  public final AppCompatCheckBox checkBox;

  public final ImageView icClose;

  public final ProgressBar progressBar;

  public final TextView tvAgreement;

  public final TextView tvAgreementLink;

  public final TextView tvOptions;

  public final TextView tvTitle;

  public final TextView txtCashback;

  /**
   * Arguments are positional and mirror the field order. The compiler treats the TextView
   * parameters as interchangeable, so reordering them without matching the call in bind silently
   * swaps views.
   */
  private FragmentOrderReturnOptionsBinding(ConstraintLayout rootView,
      ConstraintLayout btnCashback, ProgressButton btnCertificate,
      AppCompatCheckBox checkBox, ImageView icClose,
      ProgressBar progressBar, TextView tvAgreement,
      TextView tvAgreementLink, TextView tvOptions, TextView tvTitle,
      TextView txtCashback) {
    this.rootView = rootView;
    this.btnCashback = btnCashback;
    this.btnCertificate = btnCertificate;
    this.checkBox = checkBox;
    this.icClose = icClose;
    this.progressBar = progressBar;
    this.tvAgreement = tvAgreement;
    this.tvAgreementLink = tvAgreementLink;
    this.tvOptions = tvOptions;
    this.tvTitle = tvTitle;
    this.txtCashback = txtCashback;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderReturnOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderReturnOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment forced to false lets the inflater derive layout params from
    // parent while still returning the layout root that bind needs; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_return_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderReturnOptionsBinding bind(View rootView) {
    int id;
    // Every lookup sets id before searching, so after any break id holds the missing view's ID for
    // the error path below.
    missingId: {
      id = R.id.btnCashback;
      ConstraintLayout btnCashback = ViewBindings.findChildViewById(rootView, id);
      if (btnCashback == null) {
        break missingId;
      }

      id = R.id.btnCertificate;
      ProgressButton btnCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnCertificate == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // The declared type is enforced only by the unchecked cast on assignment; a view of another
      // class under this ID would fail with a ClassCastException, not the missing-ID error.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreementLink;
      TextView tvAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementLink == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCashback;
      TextView txtCashback = ViewBindings.findChildViewById(rootView, id);
      if (txtCashback == null) {
        break missingId;
      }

      // The root is cast only after all ten views are found, so a missing view is reported before
      // a wrong root type.
      return new FragmentOrderReturnOptionsBinding((ConstraintLayout) rootView, btnCashback,
          btnCertificate, checkBox, icClose, progressBar, tvAgreement, tvAgreementLink, tvOptions,
          tvTitle, txtCashback);
    }
    // Resolves the failing ID to its resource name, which the NullPointerException message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
