/*
 * View binding for wizard_train_item_car_selection_best_seats_data.xml: the pager of best seat offers with its dots.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ru.torbetra.train.wizard.R;

/**
 * Holds the two views of the best-seats pager layout; both must be present, or bind throws and no
 * binding is made.
 */
public final class WizardTrainItemCarSelectionBestSeatsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TabLayout bound by id; the lookup casts it to this type, so a view with this id of another
   * class throws ClassCastException instead of failing the null check.
   */
  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final ViewPager2 vpBestSeats;

  private WizardTrainItemCarSelectionBestSeatsDataBinding(@NonNull LinearLayout rootView, @NonNull TabLayout dotsIndicator, @NonNull ViewPager2 vpBestSeats) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.vpBestSeats = vpBestSeats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemCarSelectionBestSeatsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemCarSelectionBestSeatsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding wraps the inflated root; adding it to parent, if
    // requested, happens as a separate step.
    View root = inflater.inflate(R.layout.wizard_train_item_car_selection_best_seats_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemCarSelectionBestSeatsDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, dotsIndicator first, so if both views are missing the
      // message names dotsIndicator alone.
      id = R.id.dotsIndicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      // Reached only when dotsIndicator was found; a null here still leaves id pointing at
      // vpBestSeats for the message below.
      id = R.id.vpBestSeats;
      ViewPager2 vpBestSeats = ViewBindings.findChildViewById(rootView, id);
      if (vpBestSeats == null) {
        break missingId;
      }
      // Built only after both lookups succeed, so no instance ever carries a null view.
      return new WizardTrainItemCarSelectionBestSeatsDataBinding((LinearLayout) rootView, dotsIndicator, vpBestSeats);
    }
    // Reached only through a break; id names the first view that was missing, for example
    // ":id/vpBestSeats" when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
