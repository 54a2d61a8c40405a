/*
 * Binds the footer_editable_ticket_details layout: a RelativeLayout root holding price, count,
 * passengers and few-tickets texts, a chevron image, a generic button view, a ComposeView for
 * cabin baggage size and three nested RelativeLayout containers. inflate makes the tree and passes
 * it to bind, which resolves all ten children in the order written and throws as soon as one is
 * absent, so the constructor only ever receives non-null views. Compared with the static footer
 * binding, this one adds chevron, count, info and passengers and checks the same remaining ids.
 */
package ru.torbetra.avia.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.avia.wizard.R;

public final class FooterEditableTicketDetailsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chevron;

  public final RelativeLayout footerTicketDetailsBenefitsContainer;

  /**
   * Typed as a plain View, so callers can only rely on View methods such as click listeners,
   * whatever widget the layout puts there.
   */
  public final View footerTicketDetailsButton;

  public final ComposeView footerTicketDetailsCabinBaggageSizeContainer;

  public final TextView footerTicketDetailsCount;

  public final TextView footerTicketDetailsFewTickets;

  public final RelativeLayout footerTicketDetailsInfo;

  public final TextView footerTicketDetailsPassengers;

  public final TextView footerTicketDetailsPrice;

  public final RelativeLayout footerTicketDetailsPriceContainer;

  private FooterEditableTicketDetailsBinding(RelativeLayout rootView,
      ImageView chevron, RelativeLayout footerTicketDetailsBenefitsContainer,
      View footerTicketDetailsButton,
      ComposeView footerTicketDetailsCabinBaggageSizeContainer,
      TextView footerTicketDetailsCount, TextView footerTicketDetailsFewTickets,
      RelativeLayout footerTicketDetailsInfo,
      TextView footerTicketDetailsPassengers, TextView footerTicketDetailsPrice,
      RelativeLayout footerTicketDetailsPriceContainer) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.footerTicketDetailsBenefitsContainer = footerTicketDetailsBenefitsContainer;
    this.footerTicketDetailsButton = footerTicketDetailsButton;
    this.footerTicketDetailsCabinBaggageSizeContainer = footerTicketDetailsCabinBaggageSizeContainer;
    this.footerTicketDetailsCount = footerTicketDetailsCount;
    this.footerTicketDetailsFewTickets = footerTicketDetailsFewTickets;
    this.footerTicketDetailsInfo = footerTicketDetailsInfo;
    this.footerTicketDetailsPassengers = footerTicketDetailsPassengers;
    this.footerTicketDetailsPrice = footerTicketDetailsPrice;
    this.footerTicketDetailsPriceContainer = footerTicketDetailsPriceContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FooterEditableTicketDetailsBinding inflate(LayoutInflater inflater) {
    // With no parent, the view is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  public static FooterEditableTicketDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false in the inflate call, so the returned view is the footer itself.
    // Attaching happens through addView, which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.footer_editable_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterEditableTicketDetailsBinding bind(View rootView) {
    // id is reassigned before every lookup, so after a break it still names the view that failed,
    // and the checks after it never run.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_benefits_container;
      RelativeLayout footerTicketDetailsBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_button;
      // Found by id as any View, so this lookup succeeds whatever widget type the layout uses for
      // this id.
      View footerTicketDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsButton == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_cabin_baggage_size_container;
      // Requires a ComposeView under this id; a different widget type fails the assignment with a
      // ClassCastException rather than the missing-view error.
      ComposeView footerTicketDetailsCabinBaggageSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsCabinBaggageSizeContainer == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_count;
      TextView footerTicketDetailsCount = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsCount == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_few_tickets;
      TextView footerTicketDetailsFewTickets = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsFewTickets == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_info;
      RelativeLayout footerTicketDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsInfo == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_passengers;
      TextView footerTicketDetailsPassengers = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsPassengers == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_price;
      TextView footerTicketDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsPrice == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_price_container;
      RelativeLayout footerTicketDetailsPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsPriceContainer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Any other root type throws ClassCastException
      // only here, after all the children were found.
      return new FooterEditableTicketDetailsBinding((RelativeLayout) rootView, chevron,
          footerTicketDetailsBenefitsContainer, footerTicketDetailsButton,
          footerTicketDetailsCabinBaggageSizeContainer, footerTicketDetailsCount,
          footerTicketDetailsFewTickets, footerTicketDetailsInfo, footerTicketDetailsPassengers,
          footerTicketDetailsPrice, footerTicketDetailsPriceContainer);
    }
    // Resolves the numeric id to its package:type/name resource name for the message. The
    // exception type is NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
