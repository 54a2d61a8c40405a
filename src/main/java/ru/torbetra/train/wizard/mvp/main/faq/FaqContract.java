/*
 * Defines the FAQ screen. The view toggles six expandable answer sections. The presenter receives
 * each section's tap together with its current expanded state, along with requests to open linked
 * pages.
 */
package ru.torbetra.train.wizard.mvp.main.faq;

import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface FaqContract {
    interface View {

        void showInstructions(boolean isVisible);

        void showChangeTicket(boolean isVisible);

        void showReturnTicket(boolean isVisible);

        void showWrongData(boolean isVisible);

        void showAnimalTransportation(boolean isVisible);

        void showPaymentProblems(boolean isVisible);
    }

    interface Presenter extends PresenterWithRouter {
        /**
         * isExpanded is the section's state at the moment of the tap, and the presenter derives
         * the new visibility from it.
         */
        void onInstructionsClicked(boolean isExpanded);

        void onChangeTicketClicked(boolean isExpanded);

        void onReturnTicketClicked(boolean isExpanded);

        void onWrongDataClicked(boolean isExpanded);

        void onAnimalTransportationClicked(boolean isExpanded);

        void onPaymentProblemsClicked(boolean isExpanded);

        void openInstruction();

        void openChangeTicketInfo();

        void openTicketReturningInfo();

        void openTicketReturningRules();

        void openAnimalTransportationInfo();
    }
}
