/*
 * Drives the FAQ screen. Every time the view attaches, all six sections are collapsed, and each
 * tap flips one section by inverting the expanded state the view reports. Link requests resolve a
 * title and a URL from string resources and push a web screen through the router. The view and
 * resource manager are fixed at construction, but the router arrives later through setRouter, so
 * it must be set before any open method or onBackPressed runs.
 */
package ru.torbetra.train.wizard.mvp.main.faq;

import androidx.annotation.NonNull;

import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.navigator.Router;
import ru.torbetra.train.wizard.ui.main.web.WebFragment;

public class FaqPresenter implements FaqContract.Presenter {
    @NonNull
    private final FaqContract.View view;
    @NonNull
    private final ResourceManager resourceManager;

    /**
     * Stays null until setRouter is called, so navigating or pressing back before that throws
     * NullPointerException.
     */
    private Router router;

    public FaqPresenter(@NonNull FaqContract.View view, @NonNull ResourceManager resourceManager) {
        this.view = view;
        this.resourceManager = resourceManager;
    }

    @Override
    public void setRouter(@NonNull Router router) {
        this.router = router;
    }

    @Override
    public void onFirstViewAttach() {

    }

    /**
     * Runs on every attach, not only the first, so returning to the screen always shows all
     * sections collapsed.
     */
    @Override
    public void onViewAttach() {
        view.showInstructions(false);
        view.showChangeTicket(false);
        view.showReturnTicket(false);
        view.showWrongData(false);
        view.showAnimalTransportation(false);
        view.showPaymentProblems(false);
    }

    @Override
    public void onInstructionsClicked(boolean isExpanded) {
        // Inverts the reported state: tapping an expanded section (true) hides it, and tapping a
        // collapsed one (false) shows it.
        view.showInstructions(!isExpanded);
    }

    @Override
    public void onChangeTicketClicked(boolean isExpanded) {
        view.showChangeTicket(!isExpanded);
    }

    @Override
    public void onReturnTicketClicked(boolean isExpanded) {
        view.showReturnTicket(!isExpanded);
    }

    @Override
    public void onWrongDataClicked(boolean isExpanded) {
        view.showWrongData(!isExpanded);
    }

    @Override
    public void onAnimalTransportationClicked(boolean isExpanded) {
        view.showAnimalTransportation(!isExpanded);
    }

    @Override
    public void onPaymentProblemsClicked(boolean isExpanded) {
        view.showPaymentProblems(!isExpanded);
    }

    @Override
    public void openInstruction() {
        String title = resourceManager.getString(R.string.faqs_instruction_link_text);
        String url = resourceManager.getString(R.string.faqs_instruction_link);
        // All five link methods use the same "web_screen" key and pass false as the third
        // WebFragment.InitParams argument; only the title and url resources differ.
        router.navigateTo("web_screen", new WebFragment.InitParams(title, url, false));
    }

    @Override
    public void openChangeTicketInfo() {
        String title = resourceManager.getString(R.string.faqs_change_ticket_link_text);
        String url = resourceManager.getString(R.string.faqs_change_ticket_link);
        router.navigateTo("web_screen", new WebFragment.InitParams(title, url, false));
    }

    @Override
    public void openTicketReturningRules() {
        String title = resourceManager.getString(R.string.faqs_return_ticket_rules_link_text);
        String url = resourceManager.getString(R.string.faqs_return_ticket_rules_link);
        router.navigateTo("web_screen", new WebFragment.InitParams(title, url, false));
    }

    @Override
    public void openTicketReturningInfo() {
        String title = resourceManager.getString(R.string.faqs_return_ticket_about_link_text);
        String url = resourceManager.getString(R.string.faqs_return_ticket_about_link);
        router.navigateTo("web_screen", new WebFragment.InitParams(title, url, false));
    }

    @Override
    public void openAnimalTransportationInfo() {
        String title = resourceManager.getString(R.string.faqs_animal_transportation_link_text);
        String url = resourceManager.getString(R.string.faqs_animal_transportation_link);
        router.navigateTo("web_screen", new WebFragment.InitParams(title, url, false));
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen through the router rather than collapsing any open sections.
        router.exit();
    }

    @Override
    public void onDestroy() {

    }
}
