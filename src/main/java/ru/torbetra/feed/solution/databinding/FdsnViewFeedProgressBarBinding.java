/*
 * Binds the primary text view and the progress bar of the feed progress layout. inflate attaches
 * the layout's views to the supplied parent and binds against that parent, so the binding's root
 * is the caller's group. bind needs both children and throws for the first missing one.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnViewFeedProgressBarBinding implements ViewBinding {
  /**
   * This is the parent group when created through inflate, or the view given to bind otherwise.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final ProgressBar progressBar;

  private FdsnViewFeedProgressBarBinding(@NonNull View rootView, @NonNull TextView primaryTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.primaryTextView = primaryTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnViewFeedProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked at runtime because the annotation alone does not prevent null. It
    // serves both as the attach target and as the view searched by bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fdsn_view_feed_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static FdsnViewFeedProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup exit early while id keeps the last ID tried. For
    // example, a layout without progressBar leaves id equal to R.id.progressBar.
    missingId: {
      id = R.id.primaryTextView;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FdsnViewFeedProgressBarBinding((View) rootView, primaryTextView, progressBar);
    }
    // This runs only when one of the two lookups returned null. The resource name of that ID goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
