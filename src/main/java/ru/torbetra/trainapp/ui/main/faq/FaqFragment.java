/*
 * Shows a FAQ as collapsible sections, each made of a title that expands a body and sometimes one
 * or two links. Views are looked up in onViewCreated and wired in onActivityCreated. A title tap
 * only tells the presenter whether its body is visible now; the show* methods set the arrow icon
 * and visibility through showParagraph. Link taps and toolbar back go straight to presenter
 * methods, and the instructions body is the one section whose text is built in code.
 */
package ru.torbetra.trainapp.ui.main.faq;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.mvp.main.faq.FaqContract;
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter;
import ru.torbetra.trainapp.R;
import ru.torbetra.trainapp.TrainApplication;
import ru.torbetra.trainapp.dagger.component.DaggerFaqComponent;
import ru.torbetra.trainapp.dagger.module.FaqModule;

public class FaqFragment extends FragmentWithPresenter implements FaqContract.View {

    @Inject
    FaqContract.Presenter presenter;
    private TutuToolbar toolbar;
    private TextView instructionsTitle;
    private TextView instructionsBody;
    private TextView instructionsLink;
    private TextView changeTicketTitle;
    private TextView changeTicketBody;
    private TextView changeTicketLink;
    private TextView returnTicketTitle;
    private TextView returnTicketBody;
    private TextView returnTicketRulesLink;
    private TextView returnTicketAboutLink;
    private TextView wrongDataTitle;
    private TextView wrongDataBody;
    private TextView animalTransportationTitle;
    private TextView animalTransportationBody;
    private TextView animalTransportationLink;
    private TextView paymentProblemsTitle;
    private TextView paymentProblemsBody;

    /**
     * Injects the presenter at construction, using a component built from the main activity
     * component and a FaqModule holding this fragment.
     */
    public FaqFragment() {
        DaggerFaqComponent.builder()
                .mainActivityComponent(TrainApplication.Companion.getMainActivityComponent())
                .faqModule(new FaqModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected PresenterWithRouter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faq, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.ff_toolbar);
        // The title string comes from the wizard module's resources, not this app's R.
        toolbar.setTitle(ru.torbetra.train.wizard.R.string.faqs_title);
        instructionsTitle = view.findViewById(R.id.ff_instructions);
        instructionsBody = view.findViewById(R.id.ff_instructions_body);
        instructionsLink = view.findViewById(R.id.ff_instructions_link);
        changeTicketTitle = view.findViewById(R.id.ff_change_ticket);
        changeTicketBody = view.findViewById(R.id.ff_change_ticket_body);
        changeTicketLink = view.findViewById(R.id.ff_change_ticket_link);
        returnTicketTitle = view.findViewById(R.id.ff_return_ticket);
        returnTicketBody = view.findViewById(R.id.ff_return_ticket_body);
        returnTicketRulesLink = view.findViewById(R.id.ff_return_ticket_rules_link);
        returnTicketAboutLink = view.findViewById(R.id.ff_return_ticket_about_link);
        wrongDataTitle = view.findViewById(R.id.ff_wrong_data);
        wrongDataBody = view.findViewById(R.id.ff_wrong_data_body);
        animalTransportationTitle = view.findViewById(R.id.ff_animal_transportation);
        animalTransportationBody = view.findViewById(R.id.ff_animal_transportation_body);
        animalTransportationLink = view.findViewById(R.id.ff_animal_transportation_link);
        paymentProblemsTitle = view.findViewById(R.id.ff_payment_problems);
        paymentProblemsBody = view.findViewById(R.id.ff_payment_problems_body);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wiring happens here because it needs every field set in onViewCreated, which the
        // fragment lifecycle runs first.
        initViews();
    }

    private void initViews() {
        toolbar.setBackListener(view -> presenter.onBackPressed());
        // Passes true when the body is VISIBLE now, and false for both GONE and INVISIBLE. The
        // view never toggles itself, so a section changes only when a show* method is called.
        instructionsTitle.setOnClickListener(
                view -> presenter.onInstructionsClicked(instructionsBody.getVisibility() == View.VISIBLE));
        instructionsLink.setOnClickListener(view -> presenter.openInstruction());
        changeTicketTitle.setOnClickListener(
                view -> presenter.onChangeTicketClicked(changeTicketBody.getVisibility() == View.VISIBLE));
        changeTicketLink.setOnClickListener(view -> presenter.openChangeTicketInfo());
        returnTicketTitle.setOnClickListener(
                view -> presenter.onReturnTicketClicked(returnTicketBody.getVisibility() == View.VISIBLE));
        returnTicketRulesLink.setOnClickListener(view -> presenter.openTicketReturningRules());
        returnTicketAboutLink.setOnClickListener(view -> presenter.openTicketReturningInfo());
        wrongDataTitle.setOnClickListener(
                view -> presenter.onWrongDataClicked(wrongDataBody.getVisibility() == View.VISIBLE));
        animalTransportationTitle.setOnClickListener(view -> presenter.onAnimalTransportationClicked(
                animalTransportationBody.getVisibility() == View.VISIBLE));
        animalTransportationLink.setOnClickListener(view -> presenter.openAnimalTransportationInfo());
        paymentProblemsTitle.setOnClickListener(
                view -> presenter.onPaymentProblemsClicked(paymentProblemsBody.getVisibility() == View.VISIBLE));
        // Set each time the view is wired; the other bodies get no text from code.
        instructionsBody.setText(getInstructionsText());
    }

    /**
     * Joins the first part, a struck-through insertion and the second part into one text. For
     * example, parts "A ", "B" and " C" give "A B C" with only "B" crossed out.
     */
    private Spannable getInstructionsText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString insertionPoint = new SpannableString(
                getString(ru.torbetra.train.wizard.R.string.faqs_instructions_insertion));
        // The span covers the whole insertion string. INCLUSIVE_EXCLUSIVE means text later
        // inserted at its start would be struck as well, but text inserted at its end would not.
        insertionPoint.setSpan(
                new StrikethroughSpan(),
                0,
                insertionPoint.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append(getString(ru.torbetra.train.wizard.R.string.faqs_instructions_first_part));
        // Appending a Spanned to a SpannableStringBuilder keeps its spans, shifted to where it
        // lands in the builder.
        builder.append(insertionPoint);
        builder.append(getString(ru.torbetra.train.wizard.R.string.faqs_instructions_second_part));
        return builder;
    }

    @Override
    public void showInstructions(boolean show) {
        showParagraph(instructionsTitle, instructionsBody, instructionsLink, show);
    }

    @Override
    public void showChangeTicket(boolean show) {
        showParagraph(changeTicketTitle, changeTicketBody, changeTicketLink, show);
    }

    /**
     * This section has two links, so null fills the single-link slot and both links are toggled
     * here by the same show rule.
     */
    @Override
    public void showReturnTicket(boolean show) {
        showParagraph(returnTicketTitle, returnTicketBody, null, show);
        returnTicketRulesLink.setVisibility(show ? View.VISIBLE : View.GONE);
        returnTicketAboutLink.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWrongData(boolean show) {
        // There is no link for this section, so null tells showParagraph to skip it.
        showParagraph(wrongDataTitle, wrongDataBody, null, show);
    }

    @Override
    public void showAnimalTransportation(boolean show) {
        showParagraph(animalTransportationTitle, animalTransportationBody, animalTransportationLink, show);
    }

    @Override
    public void showPaymentProblems(boolean show) {
        showParagraph(paymentProblemsTitle, paymentProblemsBody, null, show);
    }

    /**
     * Shared expand and collapse rendering. true sets an up arrow as the title's right drawable
     * and makes body and link VISIBLE; false sets a down arrow and GONE, which also frees their
     * layout space. link may be null; title and body may not.
     */
    private void showParagraph(TextView title, View body, View link, boolean show) {
        int rightCompoundDrawable = show
                ? R.drawable.ic_keyboard_arrow_up
                : R.drawable.ic_keyboard_arrow_down;
        // The zeros for left, top and bottom clear any drawable set there earlier, leaving only
        // the arrow.
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightCompoundDrawable, 0);
        body.setVisibility(show ? View.VISIBLE : View.GONE);
        if (link != null) {
            link.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
