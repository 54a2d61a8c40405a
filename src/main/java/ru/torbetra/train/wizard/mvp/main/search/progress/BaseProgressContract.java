/*
 * Common vocabulary for the search progress screens: which animation phase and which status
 * message the view shows, the route it displays, and a presenter that reruns its request when the
 * button is pressed.
 */
package ru.torbetra.train.wizard.mvp.main.search.progress;

import java.util.Date;

import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface BaseProgressContract {

    enum AnimationState {
        START,
        FINISH,
        FAIL
    }

    enum MessageType {
        EMPTY,
        SCHEDULE_SEARCH_IN_PROGRESS,
        DETAILS_SEARCH_IN_PROGRESS,
        NO_CONNECTION,
        NO_DIRECT_ROUTE,
        NO_TICKETS
    }

    interface View {

        void showMessage(MessageType messageType);

        void animate(AnimationState animationState);

        void cancelAnimation();

        void bindRoute(Station departureStation, Station arrivalStation, Date date);

    }

    interface Presenter extends PresenterWithRouter {

        void onRequestButtonPressed();

    }

}
