/*
 * Binds one FAQ category row layout: a LinearLayout root with six required children, namely two
 * plain Views, a LinearLayout, a RelativeLayout, an ImageView and a TextView. inflate builds the
 * row against an optional parent and hands it to bind. bind resolves the children by id in order
 * and throws on the first one missing, so every public field of a returned binding is set.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus.wizard.R;

/**
 * A view binding for the <code>item_faq_category.xml</code> layout file.
 */
public final class ItemFaqCategoryBinding implements ViewBinding {
  /**
   * This view is the root view of the layout file this binding is based on, and it will be
   * returned by {@link #getRoot}.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardBottom;

  /**
   * cardTop and divider are typed only as View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View cardTop;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView name;

  private ItemFaqCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardBottom, @NonNull View cardTop, @NonNull View divider,
      @NonNull ImageView expand, @NonNull RelativeLayout header, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.divider = divider;
    this.expand = expand;
    this.header = header;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater's attach flag stays false. The explicit
    // addView attaches the row, and it needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.item_faq_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The search covers the root's descendants only, in the same order as the constructor
      // parameters. The first null ends the block with id still set to that lookup.
      id = R.id.card_bottom;
      LinearLayout cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.card_top;
      View cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand;
      // A view of another class under this id fails with ClassCastException at this assignment
      // instead of the missing-view error.
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new ItemFaqCategoryBinding((LinearLayout) rootView, cardBottom, cardTop, divider,
          expand, header, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
