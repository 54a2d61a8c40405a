/*
 * Binds wizard_train_feed_no_tickets_view, giving typed handles to the btn_new_search
 * ProgressButton and the tv_no_tickets_title TextView under a LinearLayout root. bind looks the
 * two views up in a fixed order and builds the object only when both exist; otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFeedNoTicketsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton btnNewSearch;

  @NonNull
  public final TextView tvNoTicketsTitle;

  private WizardTrainFeedNoTicketsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton btnNewSearch, @NonNull TextView tvNoTicketsTitle) {
    this.rootView = rootView;
    this.btnNewSearch = btnNewSearch;
    this.tvNoTicketsTitle = tvNoTicketsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFeedNoTicketsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFeedNoTicketsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the root separately means bind always
    // receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.wizard_train_feed_no_tickets_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFeedNoTicketsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so when both views are absent the message names
      // btn_new_search, not the title.
      id = R.id.btn_new_search;
      ProgressButton btnNewSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnNewSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_tickets_title;
      TextView tvNoTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTicketsTitle == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, so neither field of the new object can be null.
      return new WizardTrainFeedNoTicketsViewBinding((LinearLayout) rootView, btnNewSearch,
          tvNoTicketsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
