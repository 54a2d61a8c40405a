/*
 * View binding for wizard_train_item_car_selection_card.xml: one car: number, carrier, class, prices, free seats by level, icons, its scheme and the links to services, photos and reviews.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.CarSchemeLayout;

/**
 * Binds all sixteen views of one car card; every one is required, so a layout lacking any of them
 * fails in bind and no partial binding is made.
 */
public final class WizardTrainItemCarSelectionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container for the car's services, found by id carServicesLayout; like every field here it
   * is final and set only in the constructor.
   */
  @NonNull
  public final LinearLayout carServicesLayout;

  /**
   * Typed as the app's CarSchemeLayout; the lookup casts to it, so the view with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final CarSchemeLayout firstStoreySchemeLayout;

  /**
   * The FrameLayout around firstStoreySchemeLayout, bound separately from the scheme inside it.
   */
  @NonNull
  public final FrameLayout firstStoreyWrap;

  /**
   * The three icon fields are plain ImageViews; whether each is shown is decided by other code,
   * and here they are only found.
   */
  @NonNull
  public final ImageView iconMeal;

  @NonNull
  public final ImageView iconNotRefund;

  @NonNull
  public final ImageView iconPet;

  @NonNull
  public final ImageView imgCarInfo;

  /**
   * photoLayout and reviewsLayout are LinearLayouts found by id; any click handling on them is set
   * up outside this class.
   */
  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final LinearLayout reviewsLayout;

  /**
   * Text fields are bound as plain TextViews, so any subclass in the XML is accepted, but a
   * non-TextView with the same id throws ClassCastException.
   */
  @NonNull
  public final TextView txtAvailableSeats;

  /**
   * txtBottomSeatsCount and txtTopSeatsCount are two separate views with their own ids, checked
   * apart in bind.
   */
  @NonNull
  public final TextView txtBottomSeatsCount;

  @NonNull
  public final TextView txtCarNumber;

  @NonNull
  public final TextView txtCarrierName;

  @NonNull
  public final TextView txtPackageClassName;

  @NonNull
  public final TextView txtPriceRange;

  @NonNull
  public final TextView txtTopSeatsCount;

  /**
   * Takes the root plus the sixteen views in the same order as the lookups in bind; only bind
   * calls it.
   */
  private WizardTrainItemCarSelectionCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carServicesLayout, @NonNull CarSchemeLayout firstStoreySchemeLayout, @NonNull FrameLayout firstStoreyWrap, @NonNull ImageView iconMeal, @NonNull ImageView iconNotRefund, @NonNull ImageView iconPet, @NonNull ImageView imgCarInfo, @NonNull LinearLayout photoLayout, @NonNull LinearLayout reviewsLayout, @NonNull TextView txtAvailableSeats, @NonNull TextView txtBottomSeatsCount, @NonNull TextView txtCarNumber, @NonNull TextView txtCarrierName, @NonNull TextView txtPackageClassName, @NonNull TextView txtPriceRange, @NonNull TextView txtTopSeatsCount) {
    this.rootView = rootView;
    this.carServicesLayout = carServicesLayout;
    this.firstStoreySchemeLayout = firstStoreySchemeLayout;
    this.firstStoreyWrap = firstStoreyWrap;
    this.iconMeal = iconMeal;
    this.iconNotRefund = iconNotRefund;
    this.iconPet = iconPet;
    this.imgCarInfo = imgCarInfo;
    this.photoLayout = photoLayout;
    this.reviewsLayout = reviewsLayout;
    this.txtAvailableSeats = txtAvailableSeats;
    this.txtBottomSeatsCount = txtBottomSeatsCount;
    this.txtCarNumber = txtCarNumber;
    this.txtCarrierName = txtCarrierName;
    this.txtPackageClassName = txtPackageClassName;
    this.txtPriceRange = txtPriceRange;
    this.txtTopSeatsCount = txtTopSeatsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemCarSelectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemCarSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent only when attachToParent is true, so the
    // binding always wraps the card's own root.
    View root = inflater.inflate(R.layout.wizard_train_item_car_selection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemCarSelectionCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the ids, carServicesLayout first and txtTopSeatsCount
      // last; a missing view is reported by its place in that order.
      id = R.id.carServicesLayout;
      LinearLayout carServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (carServicesLayout == null) {
        break missingId;
      }
      // The cast to CarSchemeLayout happens on this assignment, so a view of another class with
      // this id throws here rather than failing the null check.
      id = R.id.firstStoreySchemeLayout;
      CarSchemeLayout firstStoreySchemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstStoreySchemeLayout == null) {
        break missingId;
      }
      id = R.id.firstStoreyWrap;
      FrameLayout firstStoreyWrap = ViewBindings.findChildViewById(rootView, id);
      if (firstStoreyWrap == null) {
        break missingId;
      }
      // If iconMeal and iconPet are both missing, only iconMeal is named, since its check runs
      // first and breaks out.
      id = R.id.iconMeal;
      ImageView iconMeal = ViewBindings.findChildViewById(rootView, id);
      if (iconMeal == null) {
        break missingId;
      }
      id = R.id.iconNotRefund;
      ImageView iconNotRefund = ViewBindings.findChildViewById(rootView, id);
      if (iconNotRefund == null) {
        break missingId;
      }
      id = R.id.iconPet;
      ImageView iconPet = ViewBindings.findChildViewById(rootView, id);
      if (iconPet == null) {
        break missingId;
      }
      id = R.id.imgCarInfo;
      ImageView imgCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgCarInfo == null) {
        break missingId;
      }
      id = R.id.photoLayout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }
      id = R.id.reviewsLayout;
      LinearLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }
      // The seven text views are checked in alphabetical order, txtAvailableSeats through
      // txtTopSeatsCount.
      id = R.id.txtAvailableSeats;
      TextView txtAvailableSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableSeats == null) {
        break missingId;
      }
      id = R.id.txtBottomSeatsCount;
      TextView txtBottomSeatsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomSeatsCount == null) {
        break missingId;
      }
      id = R.id.txtCarNumber;
      TextView txtCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCarNumber == null) {
        break missingId;
      }
      id = R.id.txtCarrierName;
      TextView txtCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarrierName == null) {
        break missingId;
      }
      id = R.id.txtPackageClassName;
      TextView txtPackageClassName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageClassName == null) {
        break missingId;
      }
      id = R.id.txtPriceRange;
      TextView txtPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRange == null) {
        break missingId;
      }
      // Last of the sixteen checks; passing it means every field of the binding will be non-null.
      id = R.id.txtTopSeatsCount;
      TextView txtTopSeatsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTopSeatsCount == null) {
        break missingId;
      }
      // The root cast needs a LinearLayout; another root type throws ClassCastException even after
      // every child was found.
      return new WizardTrainItemCarSelectionCardBinding((LinearLayout) rootView, carServicesLayout, firstStoreySchemeLayout, firstStoreyWrap, iconMeal, iconNotRefund, iconPet, imgCarInfo, photoLayout, reviewsLayout, txtAvailableSeats, txtBottomSeatsCount, txtCarNumber, txtCarrierName, txtPackageClassName, txtPriceRange, txtTopSeatsCount);
    }
    // Resolves the failing id to its "package:id/name" form, for example ending in
    // ":id/txtCarNumber", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
