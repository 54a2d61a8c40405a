/*
 * Binds three benefit texts from footer_ticket_details_benefits, which is inflated straight into a
 * caller's container rather than as a standalone view. inflate adds the layout's views to the
 * parent and then binds against that parent, so the binding's root is the parent itself. bind can
 * also be called on any view that already contains the three ids.
 */
package ru.torbetra.avia.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.avia.wizard.R;

public final class FooterTicketDetailsBenefitsBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind never casts it; it is whatever view was passed to bind,
   * which is the parent when called from inflate.
   */
  private final View rootView;

  public final TextView footerTicketDetailsBenefitsOnlinePay;

  public final TextView footerTicketDetailsBenefitsServices;

  public final TextView footerTicketDetailsBenefitsSupport;

  private FooterTicketDetailsBenefitsBinding(View rootView,
      TextView footerTicketDetailsBenefitsOnlinePay,
      TextView footerTicketDetailsBenefitsServices,
      TextView footerTicketDetailsBenefitsSupport) {
    this.rootView = rootView;
    this.footerTicketDetailsBenefitsOnlinePay = footerTicketDetailsBenefitsOnlinePay;
    this.footerTicketDetailsBenefitsServices = footerTicketDetailsBenefitsServices;
    this.footerTicketDetailsBenefitsSupport = footerTicketDetailsBenefitsSupport;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FooterTicketDetailsBenefitsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required, since the layout is added into it; a null parent is rejected up front
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. Its return value is ignored, and
    // bind searches the parent instead.
    inflater.inflate(R.layout.footer_ticket_details_benefits, parent);
    return bind(parent);
  }

  public static FooterTicketDetailsBenefitsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.footer_ticket_details_benefits_online_pay;
      TextView footerTicketDetailsBenefitsOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsBenefitsOnlinePay == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_benefits_services;
      TextView footerTicketDetailsBenefitsServices = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsBenefitsServices == null) {
        break missingId;
      }

      id = R.id.footer_ticket_details_benefits_support;
      TextView footerTicketDetailsBenefitsSupport = ViewBindings.findChildViewById(rootView, id);
      if (footerTicketDetailsBenefitsSupport == null) {
        break missingId;
      }

      return new FooterTicketDetailsBenefitsBinding(rootView,
          footerTicketDetailsBenefitsOnlinePay, footerTicketDetailsBenefitsServices,
          footerTicketDetailsBenefitsSupport);
    }
    // Reached only through break missingId; as in the other bindings, it names the missing id by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
