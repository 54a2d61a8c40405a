/*
 * Defines the view and presenter pair for a progress screen that loads a train list and one
 * train's details together, plus the launch values the presenter needs. InitParams must be passed
 * through setInitParams before the view attaches, because the presenter reads it there. The
 * departure date is formatted once, at construction, so every request reuses the same string.
 */
package ru.torbetra.train.wizard.mvp.main.search.progress.full;

import java.text.SimpleDateFormat;
import java.util.Date;

import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.wizard.mvp.main.search.progress.BaseProgressContract;

public interface RequestTrainListAndTrainDetailsContract {
    interface View extends BaseProgressContract.View {
    }

    interface Presenter extends BaseProgressContract.Presenter {
        void setInitParams(InitParams initParams);
    }

    /**
     * Holds the launch values, none of which can change. isPositiveStrategy decides whether the
     * presenter uses these stations or the unclear stations held in the shared schedule search
     * parameters.
     */
    class InitParams {
        public final Station departureStation;
        public final Station arrivalStation;
        public final String trainNumber;
        public final String trainName;
        public final Date departureDate;
        public final String departureTime;
        public final boolean isPositiveStrategy;
        public final String departureDateFormatted;
        public final String wizardLaunchBduiBlockUUID;

        /**
         * dateFormat is used only here and is not stored. The formatted date is fixed at
         * construction, so a later change to the format has no effect on requests.
         */
        public InitParams(Station departureStation, Station arrivalStation, String trainNumber, String trainName, Date departureDate, SimpleDateFormat dateFormat, String departureTime, boolean isPositiveStrategy, String wizardLaunchBduiBlockUUID) {
            this.departureStation = departureStation;
            this.arrivalStation = arrivalStation;
            this.trainNumber = trainNumber;
            this.trainName = trainName;
            this.departureDate = departureDate;
            this.departureTime = departureTime;
            this.isPositiveStrategy = isPositiveStrategy;
            this.departureDateFormatted = dateFormat.format(departureDate);
            this.wizardLaunchBduiBlockUUID = wizardLaunchBduiBlockUUID;
        }


    }
}
