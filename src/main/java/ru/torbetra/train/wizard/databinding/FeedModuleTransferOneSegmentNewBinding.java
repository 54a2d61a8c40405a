/*
 * View binding for feed_module_transfer_one_segment_new.xml: one segment of a transfer card; its views are looked up by the code that fills it.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

/**
 * Keeps only the segment's root; no child is bound here, so code that fills the segment must find
 * its views under getRoot() itself.
 */
public final class FeedModuleTransferOneSegmentNewBinding implements ViewBinding {
  /**
   * Set once in the constructor and never changed, so getRoot() always returns the view that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  private FeedModuleTransferOneSegmentNewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedModuleTransferOneSegmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from the root's layout_
    // attributes, so they take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedModuleTransferOneSegmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than parent;
    // parent is still passed so the root's LayoutParams match its type.
    View root = inflater.inflate(R.layout.feed_module_transfer_one_segment_new, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // must pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedModuleTransferOneSegmentNewBinding bind(@NonNull View rootView) {
    // No child lookup, so bind can only fail on the cast: a root that is not a RelativeLayout
    // throws ClassCastException.
    return new FeedModuleTransferOneSegmentNewBinding((RelativeLayout) rootView);
  }
}
