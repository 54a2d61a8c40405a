/*
 * View binding of cosn_item_price_details.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Binding for a cosn_item_price_details row: a LinearLayout root with title and amount TextViews,
 * set once by bind and never null.
 */
public final class CosnItemPriceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAmount;

  private CosnItemPriceDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params during inflation but attaching is deferred to addView. That call
   * runs only when attachToParent is true and needs parent non-null then.
   */
  @NonNull
  public static CosnItemPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_price_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemPriceDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the exception can name the
    // missing view.
    int id;
    missingId: {
      // tvTitle is checked before tvAmount. If both are absent, only tvTitle is reported, because
      // the block exits at the first miss.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Cast to LinearLayout; a layout whose root is another class throws ClassCastException here.
      return new CosnItemPriceDetailsBinding((LinearLayout) rootView, tvTitle, tvAmount);
    }
    // Only reached via break, with id pointing at R.id.tvTitle or R.id.tvAmount, whichever was
    // found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
