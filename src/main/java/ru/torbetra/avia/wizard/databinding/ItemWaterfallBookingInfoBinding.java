/*
 * Binds the three text views of the item_waterfall_booking_info layout under a LinearLayout root.
 * inflate inflates unattached, adds the root to the parent when asked, and then binds it. bind
 * looks up tvFirst, tvSecond and tvThird in that order and throws NullPointerException naming the
 * first one it can't find.
 */
package ru.torbetra.avia.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.avia.wizard.R;

public final class ItemWaterfallBookingInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  private ItemWaterfallBookingInfoBinding(LinearLayout rootView,
      TextView tvFirst,
      TextView tvSecond,
      TextView tvThird) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemWaterfallBookingInfoBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is inflated and returned unattached.
    return inflate(inflater, null, false);
  }

  public static ItemWaterfallBookingInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the item's own root, the view that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_waterfall_booking_info, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWaterfallBookingInfoBinding bind(View rootView) {
    int id;
    // Breaking out of this block leaves id set to the view that wasn't found.
    missingId: {
      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root isn't a LinearLayout.
      return new ItemWaterfallBookingInfoBinding((LinearLayout) rootView, tvFirst, tvSecond, tvThird);
    }
    // The id is turned into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
