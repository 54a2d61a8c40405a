/*
 * Binds the hotel offer label views, an info icon, a leading icon and a title, to typed fields.
 * inflate puts the layout's views straight into the given parent, which then becomes the binding's
 * root. bind looks each child up by id under that root in the order ivInfo, ivLeading, tvTitle,
 * and throws a NullPointerException naming the resource of the first id not found.
 */
package ru.torbetra.feed.solution.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.foundation.R;

public final class FdfnViewHotelOfferLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLeading;

  @NonNull
  public final TextView tvTitle;

  private FdfnViewHotelOfferLabelBinding(@NonNull View rootView, @NonNull ImageView ivInfo,
      @NonNull ImageView ivLeading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivLeading = ivLeading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdfnViewHotelOfferLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null from a Java caller that ignores the NonNull annotation,
    // before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its return value is unused; bind then
    // searches the parent, so the parent, not a view of the layout, is the root.
    inflater.inflate(R.layout.fdfn_view_hotel_offer_label, parent);
    return bind(parent);
  }

  @NonNull
  public static FdfnViewHotelOfferLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLeading;
      ImageView ivLeading = ViewBindings.findChildViewById(rootView, id);
      if (ivLeading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the room feature binding, the root is kept as a plain View with no cast.
      return new FdfnViewHotelOfferLabelBinding(rootView, ivInfo, ivLeading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
