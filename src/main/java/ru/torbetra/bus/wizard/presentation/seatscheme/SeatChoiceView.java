/*
 * Defines what the bus seat-choice screen must do: show seat layouts for a route, toggle progress,
 * scheme and grid visibility, report selection, count and price, show toasts and open checkout.
 * The class-level strategy keeps each call as state that is replayed to a reattached view. Methods
 * with their own annotation override that.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.torbetra.bus.wizard.presentation.core.BaseToolbarView;
import ru.torbetra.bus.wizard.presentation.seatscheme.view.BusAdapter;
import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.bus_core.data.db.BusSeat;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface SeatChoiceView extends BaseToolbarView {

    void setSeatScheme(Route route, List<List<BusSeat>> busSeatList);

    void setSeatGrid(Route route, List<List<BusSeat>> busSeatList);

    void showProgress(boolean show);

    void showSeatScheme(boolean show);

    void showSeatGrid(boolean show);

    void showProceedButtonProgress(boolean show);

    /**
     * The selection update and the toast each run once on a view and are then dropped, so a
     * recreated view does not repeat them.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateSelectedSeats(List<BusSeat> busSeatList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToastMessage(String message);

    void updateCountAndPrice(Route selectedRoute);

    void resetPassengersCount(BusAdapter adapter);

    void updateSelectedSeatsWithPrice(String countString);

    /**
     * Checkout navigation reaches only views attached at call time and is never stored for later.
     */
    @StateStrategyType(SkipStrategy.class)
    void goToCheckout(String offerPackHash);

    void enableGoToPassengersDataButton(boolean enable);
}
