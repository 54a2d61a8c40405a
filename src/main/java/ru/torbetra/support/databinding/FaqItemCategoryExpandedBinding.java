/*
 * Binds the faq_item_category_expanded layout to typed view fields. inflate always inflates
 * detached, adds the root to the parent itself when asked, then calls bind. bind looks up
 * card_bottom, expand, header and question in that order under the root. The first id it cannot
 * find stops the search, and that id's resource name goes into a NullPointerException.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.support.R;

public final class FaqItemCategoryExpandedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout cardBottom;

  public final ImageView expand;

  public final RelativeLayout header;

  public final TextView question;

  private FaqItemCategoryExpandedBinding(LinearLayout rootView,
      LinearLayout cardBottom, ImageView expand,
      RelativeLayout header, TextView question) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.expand = expand;
    this.header = header;
    this.question = question;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FaqItemCategoryExpandedBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  public static FaqItemCategoryExpandedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView rather than by the inflater, so bind receives the inflated
    // view and not the parent. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.faq_item_category_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FaqItemCategoryExpandedBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_bottom;
      LinearLayout cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FaqItemCategoryExpandedBinding((LinearLayout) rootView, cardBottom, expand, header,
          question);
    }
    // This line is reached only through a break, with id holding the first missing view. For
    // example, if card_bottom is found but expand is not, the message names expand and header is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
