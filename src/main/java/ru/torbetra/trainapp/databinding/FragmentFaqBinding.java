/*
 * Holds typed references to the FAQ screen's views, so callers reach them without repeated
 * lookups. The inflate overloads build R.layout.fragment_faq and pass its root to bind. bind can
 * also be called alone on a view that was inflated elsewhere. bind finds the eighteen required
 * children by ID, seventeen text views and one toolbar, and only then calls the private
 * constructor. Instances therefore come only from bind, and every public field is set once and is
 * never null.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.trainapp.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ffAnimalTransportation;

  @NonNull
  public final TextView ffAnimalTransportationBody;

  @NonNull
  public final TextView ffAnimalTransportationLink;

  @NonNull
  public final TextView ffChangeTicket;

  @NonNull
  public final TextView ffChangeTicketBody;

  @NonNull
  public final TextView ffChangeTicketLink;

  @NonNull
  public final TextView ffInstructions;

  @NonNull
  public final TextView ffInstructionsBody;

  @NonNull
  public final TextView ffInstructionsLink;

  @NonNull
  public final TextView ffPaymentProblems;

  @NonNull
  public final TextView ffPaymentProblemsBody;

  @NonNull
  public final TextView ffReturnTicket;

  @NonNull
  public final TextView ffReturnTicketAboutLink;

  @NonNull
  public final TextView ffReturnTicketBody;

  @NonNull
  public final TextView ffReturnTicketRulesLink;

  /**
   * The only child not typed as TextView: the generic lookup result is assigned to the toolbar
   * type, so a different widget under ff_toolbar would fail with ClassCastException inside bind.
   */
  @NonNull
  public final TutuToolbar ffToolbar;

  @NonNull
  public final TextView ffWrongData;

  @NonNull
  public final TextView ffWrongDataBody;

  /**
   * Private, so its only caller is bind, which has already null-checked every argument; it just
   * stores them.
   */
  private FragmentFaqBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ffAnimalTransportation, @NonNull TextView ffAnimalTransportationBody,
      @NonNull TextView ffAnimalTransportationLink, @NonNull TextView ffChangeTicket,
      @NonNull TextView ffChangeTicketBody, @NonNull TextView ffChangeTicketLink,
      @NonNull TextView ffInstructions, @NonNull TextView ffInstructionsBody,
      @NonNull TextView ffInstructionsLink, @NonNull TextView ffPaymentProblems,
      @NonNull TextView ffPaymentProblemsBody, @NonNull TextView ffReturnTicket,
      @NonNull TextView ffReturnTicketAboutLink, @NonNull TextView ffReturnTicketBody,
      @NonNull TextView ffReturnTicketRulesLink, @NonNull TutuToolbar ffToolbar,
      @NonNull TextView ffWrongData, @NonNull TextView ffWrongDataBody) {
    this.rootView = rootView;
    this.ffAnimalTransportation = ffAnimalTransportation;
    this.ffAnimalTransportationBody = ffAnimalTransportationBody;
    this.ffAnimalTransportationLink = ffAnimalTransportationLink;
    this.ffChangeTicket = ffChangeTicket;
    this.ffChangeTicketBody = ffChangeTicketBody;
    this.ffChangeTicketLink = ffChangeTicketLink;
    this.ffInstructions = ffInstructions;
    this.ffInstructionsBody = ffInstructionsBody;
    this.ffInstructionsLink = ffInstructionsLink;
    this.ffPaymentProblems = ffPaymentProblems;
    this.ffPaymentProblemsBody = ffPaymentProblemsBody;
    this.ffReturnTicket = ffReturnTicket;
    this.ffReturnTicketAboutLink = ffReturnTicketAboutLink;
    this.ffReturnTicketBody = ffReturnTicketBody;
    this.ffReturnTicketRulesLink = ffReturnTicketRulesLink;
    this.ffToolbar = ffToolbar;
    this.ffWrongData = ffWrongData;
    this.ffWrongDataBody = ffWrongDataBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not resolved against any
    // container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent, which is what bind must receive; a given parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    // id is assigned before each lookup because, after a break, it is the only record of which ID
    // failed; the found views go out of scope when the block ends. The fixed order means only the
    // first absent ID is named: with both ff_change_ticket and ff_wrong_data missing, the message
    // names ff_change_ticket.
    missing: {
      id = R.id.ff_animal_transportation;
      TextView ffAnimalTransportation = ViewBindings.findChildViewById(rootView, id);
      if (ffAnimalTransportation == null) {
        break missing;
      }
      id = R.id.ff_animal_transportation_body;
      TextView ffAnimalTransportationBody = ViewBindings.findChildViewById(rootView, id);
      if (ffAnimalTransportationBody == null) {
        break missing;
      }
      id = R.id.ff_animal_transportation_link;
      TextView ffAnimalTransportationLink = ViewBindings.findChildViewById(rootView, id);
      if (ffAnimalTransportationLink == null) {
        break missing;
      }
      id = R.id.ff_change_ticket;
      TextView ffChangeTicket = ViewBindings.findChildViewById(rootView, id);
      if (ffChangeTicket == null) {
        break missing;
      }
      id = R.id.ff_change_ticket_body;
      TextView ffChangeTicketBody = ViewBindings.findChildViewById(rootView, id);
      if (ffChangeTicketBody == null) {
        break missing;
      }
      id = R.id.ff_change_ticket_link;
      TextView ffChangeTicketLink = ViewBindings.findChildViewById(rootView, id);
      if (ffChangeTicketLink == null) {
        break missing;
      }
      id = R.id.ff_instructions;
      TextView ffInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ffInstructions == null) {
        break missing;
      }
      id = R.id.ff_instructions_body;
      TextView ffInstructionsBody = ViewBindings.findChildViewById(rootView, id);
      if (ffInstructionsBody == null) {
        break missing;
      }
      id = R.id.ff_instructions_link;
      TextView ffInstructionsLink = ViewBindings.findChildViewById(rootView, id);
      if (ffInstructionsLink == null) {
        break missing;
      }
      id = R.id.ff_payment_problems;
      TextView ffPaymentProblems = ViewBindings.findChildViewById(rootView, id);
      if (ffPaymentProblems == null) {
        break missing;
      }
      id = R.id.ff_payment_problems_body;
      TextView ffPaymentProblemsBody = ViewBindings.findChildViewById(rootView, id);
      if (ffPaymentProblemsBody == null) {
        break missing;
      }
      id = R.id.ff_return_ticket;
      TextView ffReturnTicket = ViewBindings.findChildViewById(rootView, id);
      if (ffReturnTicket == null) {
        break missing;
      }
      id = R.id.ff_return_ticket_about_link;
      TextView ffReturnTicketAboutLink = ViewBindings.findChildViewById(rootView, id);
      if (ffReturnTicketAboutLink == null) {
        break missing;
      }
      id = R.id.ff_return_ticket_body;
      TextView ffReturnTicketBody = ViewBindings.findChildViewById(rootView, id);
      if (ffReturnTicketBody == null) {
        break missing;
      }
      id = R.id.ff_return_ticket_rules_link;
      TextView ffReturnTicketRulesLink = ViewBindings.findChildViewById(rootView, id);
      if (ffReturnTicketRulesLink == null) {
        break missing;
      }
      id = R.id.ff_toolbar;
      TutuToolbar ffToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ffToolbar == null) {
        break missing;
      }
      id = R.id.ff_wrong_data;
      TextView ffWrongData = ViewBindings.findChildViewById(rootView, id);
      if (ffWrongData == null) {
        break missing;
      }
      id = R.id.ff_wrong_data_body;
      TextView ffWrongDataBody = ViewBindings.findChildViewById(rootView, id);
      if (ffWrongDataBody == null) {
        break missing;
      }
      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentFaqBinding((LinearLayout) rootView, ffAnimalTransportation,
          ffAnimalTransportationBody, ffAnimalTransportationLink, ffChangeTicket,
          ffChangeTicketBody, ffChangeTicketLink, ffInstructions, ffInstructionsBody,
          ffInstructionsLink, ffPaymentProblems, ffPaymentProblemsBody, ffReturnTicket,
          ffReturnTicketAboutLink, ffReturnTicketBody, ffReturnTicketRulesLink, ffToolbar,
          ffWrongData, ffWrongDataBody);
    }
    // Reached only through a break. For example, if ff_payment_problems_body is absent, id still
    // holds that ID, and the message ends with a resource name of the form
    // package:id/ff_payment_problems_body.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
