/*
 * Exposes the views of the dialog_plane_passengers layout: a count text with minus and plus
 * buttons for each of adults, children and infants, plus a done button. inflate builds the tree
 * and calls bind, which resolves each id in a fixed order and throws on the first one not found,
 * so a binding never holds a null view. The root must be a CoordinatorLayout, and it is published
 * twice, as getRoot() and as coordinatorLayout.
 */
package ru.torbetra.avia.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.avia.wizard.R;
import ru.torbetra.design.core.ProgressButton;

public final class DialogPlanePassengersBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TextView adultCount;

  public final ImageButton adultMinus;

  public final ImageButton adultPlus;

  public final TextView childCount;

  public final ImageButton childMinus;

  public final ImageButton childPlus;

  /**
   * This is the same object as rootView; bind takes it from the root by cast instead of a child
   * lookup.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final ProgressButton done;

  public final TextView infantCount;

  public final ImageButton infantMinus;

  public final ImageButton infantPlus;

  private DialogPlanePassengersBinding(CoordinatorLayout rootView,
      TextView adultCount, ImageButton adultMinus,
      ImageButton adultPlus, TextView childCount,
      ImageButton childMinus, ImageButton childPlus,
      CoordinatorLayout coordinatorLayout, ProgressButton done,
      TextView infantCount, ImageButton infantMinus,
      ImageButton infantPlus) {
    this.rootView = rootView;
    this.adultCount = adultCount;
    this.adultMinus = adultMinus;
    this.adultPlus = adultPlus;
    this.childCount = childCount;
    this.childMinus = childMinus;
    this.childPlus = childPlus;
    this.coordinatorLayout = coordinatorLayout;
    this.done = done;
    this.infantCount = infantCount;
    this.infantMinus = infantMinus;
    this.infantPlus = infantPlus;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static DialogPlanePassengersBinding inflate(LayoutInflater inflater) {
    // Passing a null parent and false yields a detached view with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static DialogPlanePassengersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is always the layout's
    // root. Attaching is done by addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_plane_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlanePassengersBinding bind(View rootView) {
    // Tracks the id being looked up; leaving the missingId block with break carries that id to the
    // resource name lookup in the error message.
    int id;
    missingId: {
      id = R.id.adult_count;
      TextView adultCount = ViewBindings.findChildViewById(rootView, id);
      if (adultCount == null) {
        break missingId;
      }

      id = R.id.adult_minus;
      ImageButton adultMinus = ViewBindings.findChildViewById(rootView, id);
      if (adultMinus == null) {
        break missingId;
      }

      id = R.id.adult_plus;
      ImageButton adultPlus = ViewBindings.findChildViewById(rootView, id);
      if (adultPlus == null) {
        break missingId;
      }

      id = R.id.child_count;
      TextView childCount = ViewBindings.findChildViewById(rootView, id);
      if (childCount == null) {
        break missingId;
      }

      id = R.id.child_minus;
      ImageButton childMinus = ViewBindings.findChildViewById(rootView, id);
      if (childMinus == null) {
        break missingId;
      }

      id = R.id.child_plus;
      ImageButton childPlus = ViewBindings.findChildViewById(rootView, id);
      if (childPlus == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot report a missing view. A root of another type
      // throws ClassCastException at this cast, before done and the infant views are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.done;
      ProgressButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.infant_count;
      TextView infantCount = ViewBindings.findChildViewById(rootView, id);
      if (infantCount == null) {
        break missingId;
      }

      id = R.id.infant_minus;
      ImageButton infantMinus = ViewBindings.findChildViewById(rootView, id);
      if (infantMinus == null) {
        break missingId;
      }

      id = R.id.infant_plus;
      ImageButton infantPlus = ViewBindings.findChildViewById(rootView, id);
      if (infantPlus == null) {
        break missingId;
      }

      return new DialogPlanePassengersBinding((CoordinatorLayout) rootView, adultCount, adultMinus,
          adultPlus, childCount, childMinus, childPlus, coordinatorLayout, done, infantCount,
          infantMinus, infantPlus);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // exact missing view, for example adult_plus if that button were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
