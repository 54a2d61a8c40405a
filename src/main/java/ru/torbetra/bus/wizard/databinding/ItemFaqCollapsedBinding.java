/*
 * Binds a collapsed FAQ question row: a LinearLayout root with six required children. It looks up
 * the same ids as the category row, except that the text view is question rather than name.
 * inflate creates the row, and bind resolves each child by id in order, throwing on the first
 * missing one, so a returned binding never has a null field.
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
 * A view binding for the <code>item_faq_collapsed.xml</code> layout file.
 */
public final class ItemFaqCollapsedBinding implements ViewBinding {
  /**
   * This view is the root view of the layout file this binding is based on, and it will be
   * returned by {@link #getRoot}.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardBottom;

  /**
   * Declared as plain View, so the type check at lookup accepts any view class for card_top and
   * divider.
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
  public final TextView question;

  private ItemFaqCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardBottom, @NonNull View cardTop, @NonNull View divider,
      @NonNull ImageView expand, @NonNull RelativeLayout header, @NonNull TextView question) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.divider = divider;
    this.expand = expand;
    this.header = header;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row. When attachToParent is true, addView does it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_faq_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqCollapsedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The first failing lookup leaves its id in id and jumps past the return, so later views are
      // never checked.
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
      // question is the last lookup. If the id exists but holds something other than a TextView, a
      // ClassCastException is thrown here rather than the missing-view error.
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // This is reached only when all six views were found, and the root must also be a
      // LinearLayout for this cast to succeed.
      return new ItemFaqCollapsedBinding((LinearLayout) rootView, cardBottom, cardTop, divider,
          expand, header, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
