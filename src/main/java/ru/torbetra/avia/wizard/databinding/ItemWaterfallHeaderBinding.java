/*
 * Binds the five text views of the item_waterfall_header layout under a LinearLayout root:
 * tvCarrier, tvCarrierForHubs, tvDirection, tvDuration and tvTitle. inflate inflates unattached,
 * then adds the root to the parent when asked, and passes it to bind. bind looks up each view by
 * id in that order, so a layout missing several of them reports only the first. A missing view
 * ends in NullPointerException with the id's resource name.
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

public final class ItemWaterfallHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCarrier;

  public final TextView tvCarrierForHubs;

  public final TextView tvDirection;

  public final TextView tvDuration;

  public final TextView tvTitle;

  private ItemWaterfallHeaderBinding(LinearLayout rootView,
      TextView tvCarrier,
      TextView tvCarrierForHubs,
      TextView tvDirection,
      TextView tvDuration,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvCarrier = tvCarrier;
    this.tvCarrierForHubs = tvCarrierForHubs;
    this.tvDirection = tvDirection;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemWaterfallHeaderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  public static ItemWaterfallHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the header's root rather than the parent.
    View root = inflater.inflate(R.layout.item_waterfall_header, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWaterfallHeaderBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // naming that view.
    missingId: {
      id = R.id.tvCarrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      // The lookup's generic return type means a view of another class under this id throws
      // ClassCastException, not a null.
      id = R.id.tvCarrierForHubs;
      TextView tvCarrierForHubs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierForHubs == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root isn't a
      // LinearLayout.
      return new ItemWaterfallHeaderBinding((LinearLayout) rootView, tvCarrier, tvCarrierForHubs, tvDirection, tvDuration, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
