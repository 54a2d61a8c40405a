/*
 * Binds the footer_static_ticket_details layout: a RelativeLayout root with price and few-tickets
 * texts, a generic button view, a ComposeView for cabin baggage size and two nested RelativeLayout
 * containers. inflate creates the tree and calls bind, which looks up the six children in order
 * and stops at the first absent one with an exception naming it. The editable footer binding
 * checks these same ids along with its own extra ones.
 */
package ru.torbetra.avia.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.avia.wizard.R;

public final class FooterStaticTicketDetailsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout footerTicketDetailsBenefitsContainer;

  /**
   * A plain View reference, so only View-level behaviour is available through it.
   */
  public final View footerTicketDetailsButton;

  public final ComposeView footerTicketDetailsCabinBaggageSizeContainer;

  public final TextView footerTicketDetailsFewTickets;

  public final TextView footerTicketDetailsPrice;

  public final RelativeLayout footerTicketDetailsPriceContainer;

  private FooterStaticTicketDetailsBinding(RelativeLayout rootView,
      RelativeLayout footerTicketDetailsBenefitsContainer,
      View footerTicketDetailsButton,
      ComposeView footerTicketDetailsCabinBaggageSizeContainer,
      TextView footerTicketDetailsFewTickets, TextView footerTicketDetailsPrice,
      RelativeLayout footerTicketDetailsPriceContainer) {
    this.rootView = rootView;
    this.footerTicketDetailsBenefitsContainer = footerTicketDetailsBenefitsContainer;
    this.footerTicketDetailsButton = footerTicketDetailsButton;
    this.footerTicketDetailsCabinBaggageSizeContainer = footerTicketDetailsCabinBaggageSizeContainer;
    this.footerTicketDetailsFewTickets = footerTicketDetailsFewTickets;
    this.footerTicketDetailsPrice = footerTicketDetailsPrice;
    this.footerTicketDetailsPriceContainer = footerTicketDetailsPriceContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FooterStaticTicketDetailsBinding inflate(LayoutInflater inflater) {
    // A null parent and false mean the footer is inflated detached.
    return inflate(inflater, null, false);
  }

  public static FooterStaticTicketDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the footer root rather than the parent.
    // addView then attaches it when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.footer_static_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterStaticTicketDetailsBinding bind(View rootView) {
    // Holds the id of the lookup in progress; break missingId leaves the block with that value, so
    // the error reports exactly which view was missing.
    int id;
    missingId: {
      id = R.id.footer_ticket_details_benefits_container;
      RelativeLayout footerTicketDetailsBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_button;
      View footerTicketDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsButton == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_cabin_baggage_size_container;
      // A view under this id that is not a ComposeView fails here with ClassCastException instead
      // of the missing-view message.
      ComposeView footerTicketDetailsCabinBaggageSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsCabinBaggageSizeContainer == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_few_tickets;
      TextView footerTicketDetailsFewTickets = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsFewTickets == null) {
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

      // The root must be a RelativeLayout for this cast, which is reached only once every child
      // has been found.
      return new FooterStaticTicketDetailsBinding((RelativeLayout) rootView,
          footerTicketDetailsBenefitsContainer, footerTicketDetailsButton,
          footerTicketDetailsCabinBaggageSizeContainer, footerTicketDetailsFewTickets,
          footerTicketDetailsPrice, footerTicketDetailsPriceContainer);
    }
    // The message carries the full resource name, such as the package-qualified form of
    // footer_ticket_details_price if that text were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
