/*
 * Gives typed access to the inflated wizard_train_feed_no_connection_view layout: its root
 * LinearLayout and the btn_search_again ProgressButton. Both inflate overloads end in bind, which
 * is the only path to the private constructor, so an instance exists only once every required view
 * has been found.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFeedNoConnectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton btnSearchAgain;

  private WizardTrainFeedNoConnectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton btnSearchAgain) {
    this.rootView = rootView;
    this.btnSearchAgain = btnSearchAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFeedNoConnectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFeedNoConnectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout params for the root.
    // Attaching is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.wizard_train_feed_no_connection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFeedNoConnectionViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed, so
    // the message below names it, as in package:id/btn_search_again.
    missingId: {
      id = R.id.btn_search_again;
      ProgressButton btnSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAgain == null) {
        break missingId;
      }

      return new WizardTrainFeedNoConnectionViewBinding((LinearLayout) rootView, btnSearchAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
