/*
 * Holds typed references to the views of a payment-result screen: a title, three subtitle lines,
 * two labelled number fields and a support button. inflate always goes through bind, which looks
 * up all nine children by id before constructing the holder. If any child is absent, bind throws
 * and names the first one that is missing.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.FilledButton;
import ru.torbetra.train.wizard.R;

public final class WizardTrainViewPaymentUnknownResultBinding implements ViewBinding {
  /**
   * No child field aliases the root, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilledButton btnSupport;

  @NonNull
  public final TextView tvGlobalNumber;

  @NonNull
  public final TextView tvGlobalNumberTitle;

  @NonNull
  public final TextView tvLocalNumber;

  @NonNull
  public final TextView tvLocalNumberTitle;

  @NonNull
  public final TextView tvSubtitleFirst;

  @NonNull
  public final TextView tvSubtitleSecond;

  @NonNull
  public final TextView tvSubtitleThird;

  @NonNull
  public final TextView tvTitle;

  private WizardTrainViewPaymentUnknownResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledButton btnSupport, @NonNull TextView tvGlobalNumber,
      @NonNull TextView tvGlobalNumberTitle, @NonNull TextView tvLocalNumber,
      @NonNull TextView tvLocalNumberTitle, @NonNull TextView tvSubtitleFirst,
      @NonNull TextView tvSubtitleSecond, @NonNull TextView tvSubtitleThird,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.tvGlobalNumber = tvGlobalNumber;
    this.tvGlobalNumberTitle = tvGlobalNumberTitle;
    this.tvLocalNumber = tvLocalNumber;
    this.tvLocalNumberTitle = tvLocalNumberTitle;
    this.tvSubtitleFirst = tvSubtitleFirst;
    this.tvSubtitleSecond = tvSubtitleSecond;
    this.tvSubtitleThird = tvSubtitleThird;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainViewPaymentUnknownResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainViewPaymentUnknownResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done by hand below. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.wizard_train_view_payment_unknown_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainViewPaymentUnknownResultBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out with id naming the absent view, so reaching the code after this
    // block always means a failure.
    missingId: {
      id = R.id.btnSupport;
      // findChildViewById searches the descendants of rootView. The search order here fixes which
      // id is reported when more than one is missing; for example, if btnSupport and tvTitle are
      // both absent, btnSupport is reported.
      FilledButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.tvGlobalNumber;
      TextView tvGlobalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalNumber == null) {
        break missingId;
      }

      id = R.id.tvGlobalNumberTitle;
      TextView tvGlobalNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvLocalNumber;
      TextView tvLocalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalNumber == null) {
        break missingId;
      }

      id = R.id.tvLocalNumberTitle;
      TextView tvLocalNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitleFirst;
      TextView tvSubtitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleFirst == null) {
        break missingId;
      }

      id = R.id.tvSubtitleSecond;
      TextView tvSubtitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleSecond == null) {
        break missingId;
      }

      id = R.id.tvSubtitleThird;
      TextView tvSubtitleThird = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleThird == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new WizardTrainViewPaymentUnknownResultBinding((ConstraintLayout) rootView, btnSupport,
          tvGlobalNumber, tvGlobalNumberTitle, tvLocalNumber, tvLocalNumberTitle, tvSubtitleFirst,
          tvSubtitleSecond, tvSubtitleThird, tvTitle);
    }
    // Turns the integer id into its resource name for the message, for example tvSubtitleThird
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
