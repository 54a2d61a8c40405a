/*
 * Defines the view and presenter sides of the car-selection screen. The view draws a whole
 * CarSelectionViewState and handles CarSelectionEvent values apart from that state. The presenter
 * takes setup calls and user actions on car cards, filters, passengers, promo codes and best-seat
 * offers.
 */
package ru.torbetra.train.wizard.ui.main.order.car

import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem
import ru.torbetra.train.wizard.ui.main.order.car.model.CarSelectionEvent
import ru.torbetra.train.wizard.ui.main.order.car.model.CarSelectionViewState

interface CarSelectionContract {
    interface View {
        fun render(state: CarSelectionViewState)
        fun handleEvent(event: CarSelectionEvent)
    }

    interface Presenter : PresenterWithRouter {
        fun trackScreenDisplayingAnalytics(
            preselectedCarType: String,
            wizardLaunchBduiBlockUUID: String?
        )

        /**
         * Both setup calls take the same preselected car type and top and bottom level tags, and
         * any of these may be null.
         */
        fun bind(preselectedCarType: String, topLevelTag: String, bottomLevelTag: String)
        fun initCarTypeFilters(preselectedCarType: String, topLevelTag: String, bottomLevelTag: String)
        fun onPhotoClicked(carData: CarData)
        /**
         * isWholeCoupeConfirmed defaults to false, so a call that leaves it out passes false.
         */
        fun onCardClicked(carData: CarData, isWholeCoupeConfirmed: Boolean = false)
        fun onPassengersCardClicked()
        fun onPassengersChanged()
        fun onOpenPassengersCount()
        fun carTypeFilterTagClicked(carType: String, filterTagState: Boolean)
        fun carLevelFilterTagClicked(levelType: String, filterTagState: Boolean)
        fun onBookingUpsaleViewClick()
        fun onInfoClicked(carData: CarData)
        fun onReviewsClicked(carData: CarData)
        fun onCarrierClicked(carData: CarData)
        fun onPromocodeButtonClick()
        fun onLoadBestSeatsAgain()
        /**
         * Receives the card, its position and the tap zone defined by BestSeatsAnalytics.
         */
        fun onBestSeatsCardClicked(
            item: BestSeatsCardViewItem,
            selectedCardPosition: Int,
            tapZone: BestSeatsAnalytics.TapZone
        )
        fun onBestSeatsCardSelected(item: BestSeatsCardViewItem, position: Int)
        fun onSelectBestSeatsOffer(carNumber: String, seats: List<String>)
    }
}
