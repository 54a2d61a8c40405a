/*
 * An MVP contract for the station correction screen. The presenter gives the view a title and a
 * list of candidate stations, takes the user's pick through selectStation, and tells the view to
 * start a new search once no list is left.
 */
package ru.torbetra.train.wizard.ui.main.search.correction;

import java.util.List;

import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.core.entity.StationWithCountryName;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface StationsCorrectionContract {

    interface View {
        void setTitle(String title);

        void setStations(List<StationWithCountryName> stations);

        void startNewSearch();
    }

    interface Presenter extends PresenterWithRouter {

        void setInitParams(StationsCorrectionPresenter.InitParams params);

        void selectStation(Station station);
    }
}
