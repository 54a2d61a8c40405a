/*
 * Wraps the fdsn_item_train_tickets_hope_seat_type layout, whose root is a single RadioButton. The
 * binding holds just that root and exposes it through getRoot.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.solution.R;

public final class FdsnItemTrainTicketsHopeSeatTypeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private FdsnItemTrainTicketsHopeSeatTypeBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemTrainTicketsHopeSeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemTrainTicketsHopeSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the parent only shapes layout params. With
    // attachToParent true, a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.fdsn_item_train_tickets_hope_seat_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemTrainTicketsHopeSeatTypeBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RadioButton; any other type throws ClassCastException here.
    return new FdsnItemTrainTicketsHopeSeatTypeBinding((RadioButton) rootView);
  }
}
