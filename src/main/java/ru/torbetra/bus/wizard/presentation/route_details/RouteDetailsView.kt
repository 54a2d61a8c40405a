/*
 * Declares what the route details presenter can tell its screen, with a strategy per method that
 * decides whether a call is kept for later views. Methods without their own annotation take the
 * interface default, so the first eight are state replaced by their latest call; one-execution
 * methods are queued until shown once; skip methods reach only the views attached at that moment.
 */
package ru.torbetra.bus.wizard.presentation.route_details

import android.content.Intent
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.util.Date
import ru.torbetra.bus.wizard.presentation.core.BaseToolbarView
import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.bus_core.api.schedule.RefundConditions
import ru.torbetra.bus_core.domain.weather.Weather
import ru.torbetra.ratings.domain.models.Carrier

/** The route details screen: the offer with or without a date, its state, and where it leads. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RouteDetailsView : BaseToolbarView {

    fun onGetBusDetailInfoWithDate(route: Route, isNonRefundableTicketsAbActive: Boolean)

    /**
     * nearestDate is nullable, so implementations must handle a missing date.
     */
    fun onGetBusDetailInfoWithoutDate(route: Route, nearestDate: Date?)

    fun showContent(show: Boolean)

    fun showButton(show: Boolean)

    fun showProgress(show: Boolean)

    fun showNoInternet(show: Boolean)

    fun showBusLoadingError(show: Boolean)

    fun setNextAction(nextAction: String)

    /**
     * From here on, each method names its own strategy, overriding the interface default.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(throwable: Throwable)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun cantLoadRouteDetails()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWeather(id: Int, weather: Weather)

    /**
     * Skip-strategy navigation is never replayed, so a screen that attaches again does not repeat
     * the transition.
     */
    @StateStrategyType(SkipStrategy::class)
    fun goToSeatChoice(intent: Intent)

    @StateStrategyType(SkipStrategy::class)
    fun goToNextActionAndFinish()

    @StateStrategyType(SkipStrategy::class)
    fun goToCheckout(offerPackHash: String)

    @StateStrategyType(SkipStrategy::class)
    fun goToBusStops(departureId: Long, arrivalId: Long, stops: List<String>)

    @StateStrategyType(SkipStrategy::class)
    fun openCarrierRating(carrier: Carrier)

    @StateStrategyType(SkipStrategy::class)
    fun openRulesInfo(refundRulesFormatted: List<RefundConditions>, header: String)
}
