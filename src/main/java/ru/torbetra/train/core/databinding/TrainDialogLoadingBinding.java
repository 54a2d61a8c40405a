/*
 * Holds typed references to the views of the train_dialog_loading layout: a LinearLayout root with
 * a text view and a progress bar. Both inflate overloads inflate the layout unattached and then
 * hand the root to bind. bind looks up each child by ID and fails fast when one is absent, so
 * every public field is non-null once an instance exists.
 */
package ru.torbetra.train.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.core.R;

public final class TrainDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogLoadingText;

  @NonNull
  public final ProgressBar progressBar;

  private TrainDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogLoadingText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dialogLoadingText = dialogLoadingText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params; the caller adds the
    // returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the attach step stays
    // in the explicit addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.train_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainDialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dialog_loading_text;
      TextView dialogLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TrainDialogLoadingBinding((LinearLayout) rootView, dialogLoadingText, progressBar);
    }
    // Reached only by a break, with id still holding the lookup that returned null, so the message
    // names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
