/*
 * View binding for wizard_train_layout_new_order_params_info.xml: the header with the order's train and trip, which expands on tap,
 * and the BDUI slot shown under it.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.train.wizard.R;

/**
 * Binds the ten required views of the order header; bind looks each one up by its snake_case id
 * and throws at the first one that is missing.
 */
public final class WizardTrainLayoutNewOrderParamsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView, so it draws nothing until Compose content is set on it; the field name is the
   * camelCase form of the id middle_bdui_banner.
   */
  @NonNull
  public final ComposeView middleBduiBanner;

  /**
   * The date and text fields are plain TextViews found by ids with the nopi_ prefix; the prefix is
   * dropped in camelCase, so nopi_arrival_date becomes nopiArrivalDate.
   */
  @NonNull
  public final TextView nopiArrivalDate;

  @NonNull
  public final TextView nopiDepartureDate;

  /**
   * The ImageView bound from nopi_expand_arrow_imageview; the expand behaviour itself is set up
   * outside this class.
   */
  @NonNull
  public final ImageView nopiExpandArrowImageview;

  @NonNull
  public final TextView nopiSubtitle;

  @NonNull
  public final TextView nopiTickets;

  @NonNull
  public final TextView nopiTitle;

  /**
   * The LinearLayout bound from nopi_title_container, separate from the nopiTitle text view inside
   * the same layout.
   */
  @NonNull
  public final LinearLayout nopiTitleContainer;

  @NonNull
  public final TextView nopiTrainNumber;

  @NonNull
  public final TextView nopiTripStations;

  /**
   * Takes the root plus the ten views in the same order as the lookups in bind; only bind calls
   * it, so every argument is non-null.
   */
  private WizardTrainLayoutNewOrderParamsInfoBinding(@NonNull LinearLayout rootView, @NonNull ComposeView middleBduiBanner, @NonNull TextView nopiArrivalDate, @NonNull TextView nopiDepartureDate, @NonNull ImageView nopiExpandArrowImageview, @NonNull TextView nopiSubtitle, @NonNull TextView nopiTickets, @NonNull TextView nopiTitle, @NonNull LinearLayout nopiTitleContainer, @NonNull TextView nopiTrainNumber, @NonNull TextView nopiTripStations) {
    this.rootView = rootView;
    this.middleBduiBanner = middleBduiBanner;
    this.nopiArrivalDate = nopiArrivalDate;
    this.nopiDepartureDate = nopiDepartureDate;
    this.nopiExpandArrowImageview = nopiExpandArrowImageview;
    this.nopiSubtitle = nopiSubtitle;
    this.nopiTickets = nopiTickets;
    this.nopiTitle = nopiTitle;
    this.nopiTitleContainer = nopiTitleContainer;
    this.nopiTrainNumber = nopiTrainNumber;
    this.nopiTripStations = nopiTripStations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainLayoutNewOrderParamsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainLayoutNewOrderParamsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, so the binding always wraps the
    // header's own root.
    View root = inflater.inflate(R.layout.wizard_train_layout_new_order_params_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainLayoutNewOrderParamsInfoBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it names the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the ids, middle_bdui_banner first and
      // nopi_trip_stations last.
      id = R.id.middle_bdui_banner;
      ComposeView middleBduiBanner = ViewBindings.findChildViewById(rootView, id);
      if (middleBduiBanner == null) {
        break missingId;
      }
      // If the arrival and departure dates are both missing, only nopi_arrival_date is named,
      // since its check comes first.
      id = R.id.nopi_arrival_date;
      TextView nopiArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (nopiArrivalDate == null) {
        break missingId;
      }
      id = R.id.nopi_departure_date;
      TextView nopiDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (nopiDepartureDate == null) {
        break missingId;
      }
      // The lookup casts to ImageView on assignment, so a view with this id of another type throws
      // ClassCastException rather than reaching the null check.
      id = R.id.nopi_expand_arrow_imageview;
      ImageView nopiExpandArrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (nopiExpandArrowImageview == null) {
        break missingId;
      }
      id = R.id.nopi_subtitle;
      TextView nopiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nopiSubtitle == null) {
        break missingId;
      }
      id = R.id.nopi_tickets;
      TextView nopiTickets = ViewBindings.findChildViewById(rootView, id);
      if (nopiTickets == null) {
        break missingId;
      }
      id = R.id.nopi_title;
      TextView nopiTitle = ViewBindings.findChildViewById(rootView, id);
      if (nopiTitle == null) {
        break missingId;
      }
      // Checked right after nopi_title, since "nopi_title" sorts before "nopi_title_container".
      id = R.id.nopi_title_container;
      LinearLayout nopiTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (nopiTitleContainer == null) {
        break missingId;
      }
      id = R.id.nopi_train_number;
      TextView nopiTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (nopiTrainNumber == null) {
        break missingId;
      }
      id = R.id.nopi_trip_stations;
      TextView nopiTripStations = ViewBindings.findChildViewById(rootView, id);
      if (nopiTripStations == null) {
        break missingId;
      }
      // The root cast needs a LinearLayout; another root type throws ClassCastException even
      // though all ten children were found.
      return new WizardTrainLayoutNewOrderParamsInfoBinding((LinearLayout) rootView, middleBduiBanner, nopiArrivalDate, nopiDepartureDate, nopiExpandArrowImageview, nopiSubtitle, nopiTickets, nopiTitle, nopiTitleContainer, nopiTrainNumber, nopiTripStations);
    }
    // Gives the failing id's "package:id/name" form, for example ending in ":id/nopi_tickets"; the
    // message uses the XML id, not the camelCase field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
