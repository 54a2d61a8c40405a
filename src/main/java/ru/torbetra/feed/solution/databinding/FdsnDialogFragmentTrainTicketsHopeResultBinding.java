/*
 * Wraps a view tree built from the fdsn_dialog_fragment_train_tickets_hope_result layout and
 * exposes its button, progress bar, scroll container and two text views as final fields. Inflate
 * builds the tree and hands the root to bind. Bind finds all five children by ID before it calls
 * the private constructor, and it throws on the first one that is absent. The finished binding
 * never changes.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

/**
 * Instances come only from bind, so every public field here is non-null and refers to a view
 * inside the tree returned by getRoot.
 */
public final class FdsnDialogFragmentTrainTicketsHopeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton dialogButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FdsnDialogFragmentTrainTicketsHopeResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton dialogButton, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollViewContainer, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.progressBar = progressBar;
    this.scrollViewContainer = scrollViewContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnDialogFragmentTrainTicketsHopeResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnDialogFragmentTrainTicketsHopeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs; attaching
    // is a separate step. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fdsn_dialog_fragment_train_tickets_hope_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnDialogFragmentTrainTicketsHopeResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order. id keeps the last ID tried, so a break names the first missing
    // view; if progressBar is absent, the lookups for scrollViewContainer, tvMessage and tvTitle
    // are skipped.
    missingId: {
      id = R.id.dialogButton;
      AppCompatButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat; this is checked only
      // after all five lookups succeed.
      return new FdsnDialogFragmentTrainTicketsHopeResultBinding((LinearLayoutCompat) rootView,
          dialogButton, progressBar, scrollViewContainer, tvMessage, tvTitle);
    }
    // The numeric ID is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
