/*
 * Holds typed references to the views of the suggest container layout: a dismiss button, the
 * InputView query field, a progress bar, the results list and the error and title texts. inflate
 * creates the layout and hands the root to bind, which looks up each child by id in a fixed order
 * and builds the binding only if all six are found. The first id that is not found stops the
 * lookup and is named in a NullPointerException, so a layout edit that drops or retypes a view
 * fails as soon as the screen is bound.
 */
package ru.torbetra.suggest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.suggest.R;
import ru.torbetra.suggest.ui.InputView;

public final class FragmentSuggestContainerBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it through getRoot(), which relies
   * on the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final InputView inQuery;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private FragmentSuggestContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissButton, @NonNull InputView inQuery,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvResults,
      @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.inQuery = inQuery;
    this.progressBar = progressBar;
    this.rvResults = rvResults;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself rather than
    // the parent, which bind needs; the parent is still passed so the root gets layout params from
    // it.
    View root = inflater.inflate(R.layout.fragment_suggest_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the error below;
    // reaching its end means every view was found.
    missingId: {
      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.inQuery;
      InputView inQuery = ViewBindings.findChildViewById(rootView, id);
      if (inQuery == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
      // six children exist.
      return new FragmentSuggestContainerBinding((ConstraintLayout) rootView, dismissButton,
          inQuery, progressBar, rvResults, tvError, tvTitle);
    }
    // For example, if the first five views exist but tvTitle is absent, id still holds
    // R.id.tvTitle, so that resource's name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
