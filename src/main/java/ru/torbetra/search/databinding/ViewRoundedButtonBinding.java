/*
 * Gives typed access to the views of view_rounded_button: two text views, a dismiss ImageButton,
 * an icon, a text container, and the root layout itself. Callers either inflate the layout through
 * inflate, which then calls bind, or call bind on an existing view. bind looks children up by id
 * and throws on the first one absent.
 */
package ru.torbetra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.search.R;

public final class ViewRoundedButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonHintTextView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final ImageButton dismissBtn;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout roundedButtonLayout;

  @NonNull
  public final FrameLayout textContainer;

  private ViewRoundedButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonHintTextView, @NonNull TextView buttonTextView,
      @NonNull ImageButton dismissBtn, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout roundedButtonLayout, @NonNull FrameLayout textContainer) {
    this.rootView = rootView;
    this.buttonHintTextView = buttonHintTextView;
    this.buttonTextView = buttonTextView;
    this.dismissBtn = dismissBtn;
    this.imgIcon = imgIcon;
    this.roundedButtonLayout = roundedButtonLayout;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root layout's params are left to whoever
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. addView below does the attaching,
    // which fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_rounded_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundedButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup. Leaving the block by break therefore reports the
    // first absent view in the order buttonHintTextView, buttonTextView, dismissBtn, imgIcon,
    // textContainer.
    missingId: {
      id = R.id.buttonHintTextView;
      TextView buttonHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonHintTextView == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      ImageButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // roundedButtonLayout is not looked up: it is the root view itself, so this field and
      // getRoot return the same object and need no missing-id check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout roundedButtonLayout = (ConstraintLayout) rootView;

      // textContainer is checked after the root cast, so a root of the wrong type fails before a
      // missing textContainer can be reported.
      id = R.id.textContainer;
      FrameLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      return new ViewRoundedButtonBinding((ConstraintLayout) rootView, buttonHintTextView,
          buttonTextView, dismissBtn, imgIcon, roundedButtonLayout, textContainer);
    }
    // The id left by the last lookup is turned into its package:id/name resource name, so the
    // message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
