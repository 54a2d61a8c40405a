/*
 * Runs the tariff choice step of the train order wizard. On each view attach it computes the total
 * with and without the refundable option, shows both totals and their difference, and marks the
 * card that matches NewOrderParams.isRefundable. Card taps write the choice into the shared
 * NewOrderParams and keep its isRefundable and nonRefundableInclude flags opposite to each other;
 * going back resets both flags to the refundable pair. The booking upsale stripe and its bottom
 * sheet come from the selected train's DetailsResponse, and each show, click and close is reported
 * through TariffAnalytics.
 */
package ru.torbetra.train.wizard.mvp.main.order.refundable

import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod
import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.LaundryIncludeType
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.mvp.main.order.common.PriceCalculator
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.core.utils.calcPrice
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.navigator.Router

/**
 * Every router call is a safe call, so until setRouter supplies one, back, next, promo code and
 * info taps do nothing.
 */
class RefundablePresenter(
    private val view: RefundableContract.View,
    private val newOrderParams: NewOrderParams,
    private val resourceManager: ResourceManager,
    private val selectedSeatsContainer: TransferPair<SelectedSeatsContainer>,
    private val textUtils: TextUtils,
    private val analytics: TariffAnalytics,
    private val promoCodeAnalytics: PromoCodeAnalytics,
    private val promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider,
) : RefundableContract.Presenter {

    private var router: Router? = null

    override fun setRouter(router: Router?) {
        this.router = router
    }

    override fun onFirstViewAttach() {
        // nothing
    }

    /**
     * Runs on every attach, not only the first, so returning to the screen re-renders prices and
     * reselects the card from the current flags; the promo widget event is also sent on each
     * attach.
     */
    override fun onViewAttach() {
        if (promoCodeFeatureFlagProvider.isPromoEnabledForScreen(PromoScreenFilter.Train)) {
            view.showPromocodeButton()
            promoCodeAnalytics.promoCodeWidgetShown(
                page = PromoCodeScreenConfig.Screen.TRAIN_REFUNDABLE,
                product = PromoCodeScreenConfig.Product.TRAIN,
            )
        }
        val priceNonRefundable = newOrderParams.calcPrice(selectedSeatsContainer, false)
        val priceRefundable = newOrderParams.calcPrice(selectedSeatsContainer, true)
        // The saving is the refundable total minus the non-refundable one, e.g. 3200 − 2700 = 500,
        // in the refundable price's currency.
        val economyPrice = Price(priceRefundable.amount - priceNonRefundable.amount, priceRefundable.currency)
        view.showForm(
            textUtils.getHumanPrice(priceNonRefundable),
            textUtils.getHumanPrice(priceRefundable),
            textUtils.getHumanPrice(economyPrice),
        )

        if (newOrderParams.isRefundable) {
            view.selectCard(RefundableContract.SelectionState.RefundableTicket)
        } else {
            view.selectCard(RefundableContract.SelectionState.NonRefundableTicket)
        }
        showBooingUpsaleStripe(newOrderParams.isRefundable)
        view.showNewOrderParamsInfo(newOrderParams)
    }

    /**
     * Recomputes both summary parts from the current NewOrderParams on each call; the presenter's
     * own selection handlers do not call it.
     */
    override fun updatePriceInfo() {
        val messageText = getSummaryMessage()
        val priceUIText = getSummaryPriceString()
        view.setSelectedTicketData(messageText, priceUIText)
    }

    /**
     * Exits first, then restores the refundable default, so a non-refundable choice does not carry
     * over after leaving this step; when selectedSeatsParams is null, only isRefundable is reset.
     */
    override fun onBackPressed() {
        router?.exit()
        newOrderParams.isRefundable = true
        newOrderParams.currentTrainPackage().selectedSeatsParams?.nonRefundableInclude = false
    }

    /**
     * The two flags are set as a pair; the analytics price is read after they change, so the event
     * carries the non-refundable total.
     */
    override fun onSelectNonRefundableTicket() {
        newOrderParams.isRefundable = false
        newOrderParams.currentTrainPackage().selectedSeatsParams?.nonRefundableInclude = true
        view.selectCard(RefundableContract.SelectionState.NonRefundableTicket)
        showBooingUpsaleStripe(false)
        AnalyticsTrain.sendEvent(Event.ChooseTariff.Click.create("non-refundable", getSummaryPriceString()))
    }

    /**
     * Mirrors the non-refundable handler, setting the refundable pair of flags before the price is
     * read for the event.
     */
    override fun onSelectRefundableTicket() {
        newOrderParams.isRefundable = true
        newOrderParams.currentTrainPackage().selectedSeatsParams?.nonRefundableInclude = false
        view.selectCard(RefundableContract.SelectionState.RefundableTicket)
        showBooingUpsaleStripe(true)
        AnalyticsTrain.sendEvent(Event.ChooseTariff.Click.create("refundable", getSummaryPriceString()))
    }

    /**
     * Booking is shown as available exactly when the tariff is refundable. The cast requires the
     * selected train's data to be a DetailsResponse. With no booking upsale nothing is shown or
     * tracked; otherwise a show event is sent on every call.
     */
    private fun showBooingUpsaleStripe(isRefundable: Boolean) {
        val bookingUpsale = (newOrderParams.selectedTrain.data as DetailsResponse).upsales.bookingUpsale
        if (bookingUpsale != null) {
            view.showBookingUpsaleStripe(
                isAvailableForSeat = isRefundable,
                availableText = bookingUpsale.available.bannerTitle,
                unavailableText = bookingUpsale.unavailable.bannerTitle,
            )
            analytics.trackBookingLabelShow(isRefundable)
        }
    }

    override fun showNonRefundableInfo() {
        // The system message has an empty title; only its text is set.
        router?.showSystemMessage("", resourceManager.getString(R.string.non_refundable_alert_message))
        AnalyticsTrain.sendEvent(Event.ChooseTariff.NonrefundableInfoClick)
    }

    override fun onPromocodeButtonClick() {
        router?.navigateTo(
            "promocode_screen",
            PromoCodeScreenConfig(
                launchMethod = PromoCodeScreenLaunchMethod.Navigation(
                    screen = PromoCodeScreenConfig.Screen.TRAIN_REFUNDABLE,
                    product = PromoCodeScreenConfig.Product.TRAIN,
                ),
            ),
        )
    }

    override fun onNextButtonClick() {
        router?.navigateTo("new_wizard_passengers")
    }

    override fun onDestroy() {}

    //region summary text
    private fun canChangeLaundry(): Boolean {
        // Only the two CAN_CHANGE values let the passenger toggle laundry; null and the fixed
        // values return false.
        val laundry = newOrderParams.selectedPackage.laundry
        return laundry != null && (laundry === LaundryIncludeType.INCLUDE_CAN_CHANGE || laundry === LaundryIncludeType.EXCLUDE_CAN_CHANGE)
    }

    private fun getSummaryMessage(): String {
        // Joins the ticket count plural, the wagon type, optional laundry text and, for a
        // non-refundable order, an extra suffix appended directly. Changeable laundry always
        // states included or not included, while fixed laundry is mentioned only when included.
        // For example, 2 passengers with changeable laundry switched off on a refundable tariff
        // give the count text, a space, the wagon type, a space and the not-included text.
        val quantity = newOrderParams.passengers.size
        return resourceManager.getQuantityString(R.plurals.ticket_count, quantity, quantity) +
            " " +
            textUtils.getHumanWagonType(
                newOrderParams.selectedPackage.type,
            ) +
            (
                if (canChangeLaundry()) {
                    " " + if (newOrderParams.isLaundryIncluded) {
                        resourceManager.getString(R.string.laundry_included)
                    } else {
                        resourceManager.getString(R.string.laundry_not_included)
                    }
                } else if (newOrderParams.isLaundryIncluded) {
                    " " + resourceManager.getString(R.string.laundry_included)
                } else {
                    ""
                }
            ) +
            if (!newOrderParams.isRefundable) resourceManager.getString(R.string.refundable_tariff_additional) else ""
    }

    private fun getSummaryPriceString(): String {
        val selectedPackage = newOrderParams.selectedPackage
        // Uses the seat container of the transfer leg being edited, chosen by isSecondTransfer;
        // onViewAttach instead passes the whole pair to calcPrice.
        val selectedSeatsContainer = this.selectedSeatsContainer.current(newOrderParams.isSecondTransfer)
        val passengers = newOrderParams.passengers
        // The total adds laundry only when isLaundryIncluded is set and depends on isRefundable,
        // so it changes with each tariff tap.
        val summaryPrice = PriceCalculator.calculateFullPrice(
            selectedSeatsContainer,
            passengers,
            newOrderParams.isLaundryIncluded,
            selectedPackage.laundryPrice,
            selectedPackage.carList,
            newOrderParams.isRefundable,
        )

        return textUtils.getHumanPrice(summaryPrice)
    }
    //endregion

    override fun onBookingUpsaleStripeClick() {
        val newOrderParams = newOrderParams
        // Picks the available block for a refundable order and the unavailable block otherwise,
        // matching the stripe; when the upsale or its modal is missing, modalView is null and the
        // tap does nothing.
        val modalView = (newOrderParams.selectedTrain.data as DetailsResponse).upsales.bookingUpsale?.run {
            if (newOrderParams.isRefundable) available else unavailable
        }?.modalView
        if (modalView != null) {
            analytics.trackBookingLabelClick(newOrderParams.isRefundable)
            // The close callback reads isRefundable when the sheet closes, not when it opened; the
            // OK button only dismisses the sheet and sends no event.
            view.showTutuInfoBottomSheet(
                TutuInfoBottomSheetViewState(
                    title = modalView.header,
                    descriptionList = modalView.paragraphs,
                    actionText = resourceManager.getString(ru.torbetra.design.core.R.string.btn_ok),
                    action = { view.dismissBookingUpsaleBottomSheet() },
                    dismissAction = { analytics.trackBookingDetailCloseClick(newOrderParams.isRefundable) },
                ),
            )
        }
    }
}
