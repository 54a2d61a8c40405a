/*
 * Binds the views of the item_offer_label_info_paragraph layout: a LinearLayout root that holds
 * the paragraph's title and body TextViews. inflate inflates the layout, attaches it to a parent
 * if asked, and hands the root to bind. bind looks up both child views by id and wraps them
 * together with the root. If either child is missing from the layout, bind throws and names the
 * missing id.
 */
package ru.torbetra.feed.details.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.details.hotels.R;

public final class ItemOfferLabelInfoParagraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paragraphBody;

  @NonNull
  public final TextView paragraphTitle;

  private ItemOfferLabelInfoParagraphBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paragraphBody, @NonNull TextView paragraphTitle) {
    this.rootView = rootView;
    this.paragraphBody = paragraphBody;
    this.paragraphTitle = paragraphTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferLabelInfoParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferLabelInfoParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so the returned root is
    // the inflated layout and not the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_offer_label_info_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferLabelInfoParagraphBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in order. A break leaves the block with id still holding
    // the id that was not found, and the code after the block turns it into the error.
    missingId: {
      id = R.id.paragraphBody;
      TextView paragraphBody = ViewBindings.findChildViewById(rootView, id);
      if (paragraphBody == null) {
        break missingId;
      }

      id = R.id.paragraphTitle;
      TextView paragraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (paragraphTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemOfferLabelInfoParagraphBinding((LinearLayout) rootView, paragraphBody, paragraphTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
