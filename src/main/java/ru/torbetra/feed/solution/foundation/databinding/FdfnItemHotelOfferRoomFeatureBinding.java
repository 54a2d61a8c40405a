/*
 * Binds the hotel offer room feature item layout, a LinearLayout holding an icon and a text view,
 * to typed fields. Both inflate methods build the layout from fdfn_item_hotel_offer_room_feature
 * and hand its root to bind. bind looks each child up by id and returns the binding. A missing
 * child stops bind with a NullPointerException naming the resource of the first id not found.
 */
package ru.torbetra.feed.solution.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.foundation.R;

public final class FdfnItemHotelOfferRoomFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private FdfnItemHotelOfferRoomFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdfnItemHotelOfferRoomFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdfnItemHotelOfferRoomFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fdfn_item_hotel_offer_room_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdfnItemHotelOfferRoomFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, and id keeps the last one tried, so after a break it names
    // the missing view; for example, it names tvText when only the icon was found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new FdfnItemHotelOfferRoomFeatureBinding((LinearLayout) rootView, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
