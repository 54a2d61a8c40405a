/*
 * View binding for wizard_train_item_car_selection_best_seats_data_item.xml: one best seat offer: car type and seats, labels, passengers, price, its mini scheme and the button to the full scheme.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.CarSchemeLayout;

/**
 * Binds nine required views of one best-seat offer; bind checks them one by one and gives up at
 * the first one that is missing.
 */
public final class WizardTrainItemCarSelectionBestSeatsDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowScheme;

  /**
   * Typed as the app's CarSchemeLayout, so the view with id carSchemeLayout in the XML must be
   * that class or a subclass, else the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final CarSchemeLayout carSchemeLayout;

  /**
   * The FrameLayout that holds the scheme, bound on its own so it can be handled apart from the
   * scheme view inside it.
   */
  @NonNull
  public final FrameLayout contCarScheme;

  /**
   * Bound by the id contRoot as its own field, separate from rootView, which getRoot() returns.
   */
  @NonNull
  public final LinearLayout contRoot;

  @NonNull
  public final TextView tvCarTypeSeatsCount;

  @NonNull
  public final TextView tvLabelsInfo;

  @NonNull
  public final TextView tvPassengersCount;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSeatsInfo;

  /**
   * Private, so instances come only from bind, which passes every view non-null.
   */
  private WizardTrainItemCarSelectionBestSeatsDataItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnShowScheme, @NonNull CarSchemeLayout carSchemeLayout, @NonNull FrameLayout contCarScheme, @NonNull LinearLayout contRoot, @NonNull TextView tvCarTypeSeatsCount, @NonNull TextView tvLabelsInfo, @NonNull TextView tvPassengersCount, @NonNull TextView tvPriceTitle, @NonNull TextView tvSeatsInfo) {
    this.rootView = rootView;
    this.btnShowScheme = btnShowScheme;
    this.carSchemeLayout = carSchemeLayout;
    this.contCarScheme = contCarScheme;
    this.contRoot = contRoot;
    this.tvCarTypeSeatsCount = tvCarTypeSeatsCount;
    this.tvLabelsInfo = tvLabelsInfo;
    this.tvPassengersCount = tvPassengersCount;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSeatsInfo = tvSeatsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemCarSelectionBestSeatsDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemCarSelectionBestSeatsDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only if attachToParent is true; otherwise
    // the caller, such as an adapter, decides where it goes.
    View root = inflater.inflate(R.layout.wizard_train_item_car_selection_best_seats_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemCarSelectionBestSeatsDataItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of their ids, btnShowScheme first and tvSeatsInfo last,
      // not in on-screen order.
      id = R.id.btnShowScheme;
      Button btnShowScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnShowScheme == null) {
        break missingId;
      }
      // findChildViewById returns a generic type, so the cast to CarSchemeLayout happens on this
      // assignment; a view of another class fails here rather than at the null check.
      id = R.id.carSchemeLayout;
      CarSchemeLayout carSchemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSchemeLayout == null) {
        break missingId;
      }
      id = R.id.contCarScheme;
      FrameLayout contCarScheme = ViewBindings.findChildViewById(rootView, id);
      if (contCarScheme == null) {
        break missingId;
      }
      id = R.id.contRoot;
      LinearLayout contRoot = ViewBindings.findChildViewById(rootView, id);
      if (contRoot == null) {
        break missingId;
      }
      id = R.id.tvCarTypeSeatsCount;
      TextView tvCarTypeSeatsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeSeatsCount == null) {
        break missingId;
      }
      // If both tvLabelsInfo and tvPriceTitle are missing, the break here wins and the message
      // names only tvLabelsInfo.
      id = R.id.tvLabelsInfo;
      TextView tvLabelsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelsInfo == null) {
        break missingId;
      }
      id = R.id.tvPassengersCount;
      TextView tvPassengersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengersCount == null) {
        break missingId;
      }
      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }
      // Last of the nine checks; reaching the constructor means every view was found.
      id = R.id.tvSeatsInfo;
      TextView tvSeatsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatsInfo == null) {
        break missingId;
      }
      // The root cast requires a LinearLayout; with any other root type this line throws
      // ClassCastException after all nine lookups succeeded.
      return new WizardTrainItemCarSelectionBestSeatsDataItemBinding((LinearLayout) rootView, btnShowScheme, carSchemeLayout, contCarScheme, contRoot, tvCarTypeSeatsCount, tvLabelsInfo, tvPassengersCount, tvPriceTitle, tvSeatsInfo);
    }
    // Resolves the failing id to its "package:id/name" string so the exception names the view, for
    // example ending in ":id/tvPriceTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
