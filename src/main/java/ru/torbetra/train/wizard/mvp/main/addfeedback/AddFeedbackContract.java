/*
 * Pairs the add-feedback screen's view with its presenter. The presenter receives the order and
 * station references through init params, asks the view to render them and to toggle progress, and
 * sends back presses through a confirmation dialog before exiting.
 */
package ru.torbetra.train.wizard.mvp.main.addfeedback;

import ru.torbetra.train.core.api.common.references.StationsReferencesData;
import ru.torbetra.train.core.api.order.history.OrderHistoryItem;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface AddFeedbackContract {
    interface View {
        void bindTrainInfo(OrderHistoryItem orderHistoryItem, StationsReferencesData referencesData);
        void showProgress(boolean visible);
        void showExitDialog();
    }

    interface Presenter extends PresenterWithRouter {
        void setInitParams(AddFeedbackPresenter.InitParams initParams);
        /**
         * Boxed parameters are null when the user left that item unanswered; the presenter rejects
         * the submission only when all of them, comment included, are null.
         */
        void onCreateFeedbackButtonPressed(Integer comfort,
                                           Integer crewAttitude,
                                           Integer operability,
                                           Integer cleanlinessPublic,
                                           Integer cleanlinessAir,
                                           Integer trip,
                                           Boolean wifi,
                                           Boolean table,
                                           String comment,
                                           boolean regularMailing);
        void onBackPressed();
        void onExitConfirmed();
    }
}
