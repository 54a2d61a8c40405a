/*
 * View binding for best_seats_bottom_sheet.xml: the best seats sheet with its title, price, labels, additional info, close and proceed buttons and the scrollable car scheme.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

/**
 * Holds the root and seven child views, each looked up once by id. All are final and non-null, so
 * callers use the fields directly without further lookups.
 */
public final class BestSeatsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HorizontalScrollView scrollViewScheme;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvCarTypeSeatsCount;

  @NonNull
  public final TextView tvLabelsInfo;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private BestSeatsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnProceed, @NonNull ImageView ivClose, @NonNull HorizontalScrollView scrollViewScheme, @NonNull TextView tvAdditionalInfo, @NonNull TextView tvCarTypeSeatsCount, @NonNull TextView tvLabelsInfo, @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivClose = ivClose;
    this.scrollViewScheme = scrollViewScheme;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvCarTypeSeatsCount = tvCarTypeSeatsCount;
    this.tvLabelsInfo = tvLabelsInfo;
    this.tvPriceTitle = tvPriceTitle;
  }

  /**
   * Typed as LinearLayout because bind casts the root to it; a layout with another root class
   * fails that cast with ClassCastException.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestSeatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestSeatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, but passing parent still lets the root get that parent's
    // LayoutParams. If attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.best_seats_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, on the same root view.
    return bind(root);
  }

  @NonNull
  public static BestSeatsBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a break it names the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labelled block to the throw below; reaching the return
    // means all seven views exist. The order only decides which missing id is reported: with both
    // ivClose and tvPriceTitle absent, ivClose is reported.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scrollViewScheme;
      HorizontalScrollView scrollViewScheme = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewScheme == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvCarTypeSeatsCount;
      TextView tvCarTypeSeatsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeSeatsCount == null) {
        break missingId;
      }

      id = R.id.tvLabelsInfo;
      TextView tvLabelsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelsInfo == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check made on the root view's class.
      return new BestSeatsBottomSheetBinding((LinearLayout) rootView, btnProceed, ivClose, scrollViewScheme, tvAdditionalInfo, tvCarTypeSeatsCount, tvLabelsInfo, tvPriceTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view's
    // id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
