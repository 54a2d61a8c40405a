/*
 * Drives the refund confirmation screen. On attach it renders the tickets, the support phone and
 * the price breakdown from the init params, sends an analytics event for the screen opening and
 * decides which info buttons to show. Every price is a sum taken over all refund details.
 * Confirming goes from the next click to the dialog and then to onReturnCashClicked, which sends
 * the return request on the io scheduler and calls router.start() when it succeeds.
 */
package ru.torbetra.train.order_details.refund_confirmation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.refund.RefundAmountDetails
import ru.torbetra.train.core.api.refund.ReturnTicketRequest
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.base.BasePresenterImpl
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter

import timber.log.Timber

class RefundConfirmationPresenter(
    private val view: RefundConfirmationContract.View,
    private val initParams: RefundConfirmationContract.InitParams,
    private val router: TrainOrderDetailsRouter,
    private val service: TrainService,
    private val prefs: Prefs,
    private val isPtt: Boolean,
) : BasePresenterImpl<RefundConfirmationContract.View>(view, router),
    RefundConfirmationContract.Presenter {

    override fun onViewAttach() {
        view.showTickets(initParams.tickets)
        // The phone comes from a string resource when isPtt is true, and otherwise from the number
        // stored in prefs.
        val supportPhoneNumber = if (isPtt) {
            TextResource(R.string.rt_ptt_phone)
        } else {
            PlainText(prefs.supportPhone)
        }
        view.showSupportPhone(supportPhoneNumber)

        // Analytics receive the refund sum, that sum plus the service price, and the ticket count.
        // For example, a refund of 1000 with a service price of 150 sends 1000 and 1150, and a
        // missing service price adds 0. Nothing is sent when the refund sum is not positive.
        calculatePrice(value = { returnAmount })?.amount?.let { return_sum ->
            RefundConfirmationAnalytics.sendRefundConfirmationOpened(
                return_sum.toFloat(),
                return_sum.toFloat() + (calculatePrice(value = { servicePrice })?.amount?.toFloat() ?: .0f),
                initParams.tickets.size
            )
        }

        view.showPrice(
            returnAmount = calculatePrice(value = { returnAmount }),
            railroadCommission = calculatePrice(value = { railroadCommission }),
            remainingCommission = calculatePrice(value = { remainingCommission }),
            partnerCommission = calculatePrice(value = { partnerCommission }),
            servicePrice = calculatePrice(value = { servicePrice }),
        )

        // With special refund conditions both info buttons are hidden. Otherwise the rules button
        // is shown, and the price description is shown only when the first ticket has a non-null
        // type other than BABY, so an empty ticket list also hides it.
        if (initParams.hasSpecialRefundConditions) {
            view.showMoreButton(false)
            view.showPriceDescriptionButton(false)
        } else {
            view.showMoreButton(true)
            val hiddenTariffTypes: Set<PassengerTariffType?> = setOf(null, PassengerTariffType.BABY)
            val priceDescriptionCondition = (initParams.tickets.firstOrNull()?.type !in hiddenTariffTypes)
            view.showPriceDescriptionButton(priceDescriptionCondition)
        }
    }

    /**
     * Applies the selector to every refund detail, adds up the amounts and takes the currency from
     * the last entry. For example, 600.0 and 400.0 give 1000.0. A total of zero or less returns
     * null, and the fragment hides that line.
     */
    private fun calculatePrice(value: RefundAmountDetails.() -> Price): Price? {
        val prices = initParams.refundDetails
            .map(value)
        val price = prices
            .map { it.amount }
            .reduce(Double::plus)
            .let { amount ->
                Price(
                    amount,
                    prices.last().currency
                )
            }

        return if (price.amount > 0) price
        else null
    }

    override fun onNextClicked() {
        RefundConfirmationAnalytics.sendRefundSubmitClick()
        view.showConfirmationDialog()
    }

    override fun onMoreClicked() {
        view.showErrorDialog(R.string.rt_more_message)
    }

    override fun onReturnCashClicked() {
        returnTicketCash()
    }

    private fun returnTicketCash() {
        // A null ticket number sends null instead of a list, and any other number is sent as a
        // single-element list.
        val disposable = service.returnTicket(
            ReturnTicketRequest(
                initParams.orderHash,
                initParams.ticketNumber?.let(::listOf)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showProgressDialog() }
            .doFinally { view.hideProgressDialog() }
            .subscribe(
                { router.start() },
                { throwable ->
                    Timber.e("RouteRequest ERROR: %s", throwable.message)
                    // The error is logged and then passed to the base presenter's handler.
                    handleError(throwable)
                }
            )
        // Kept in the base presenter's disposables along with any other subscriptions.
        disposables.add(disposable)
    }

    override fun onReturnCertificateClicked() {
    }
}
