/*
 * Drives the refund ticket-selection screen. onViewAttach logs the open event and pushes the
 * grouped ticket items, support phone, header, description and more button into the view.
 * selectTicket records the choice, and onNextClicked then asks TrainService for the refund amount
 * and routes to confirmation with the matching passengers. The two selection fields are state
 * shared between selectTicket and onNextClicked, so Next proceeds only after a selection has been
 * made.
 */
package ru.torbetra.train.order_details.refund

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.refund.RefundAmountRequest
import ru.torbetra.train.core.api.refund.RefundAmountResponse
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.base.BasePresenterImpl
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter

import timber.log.Timber

class SelectTicketPresenter(
    private val view: SelectTicketContract.View,
    private val initParams: SelectTicketContract.InitParams,
    private val router: TrainOrderDetailsRouter,
    private val service: TrainService,
    private val prefs: Prefs,
    private val resourceManager: ResourceManager,
    private val isPtt: Boolean
) : BasePresenterImpl<SelectTicketContract.View>(view, router),
    SelectTicketContract.Presenter {

    /**
     * Tracked apart from selectedTicketNumber because selectTicket accepts a null number, which
     * still counts as a choice and sends no ticket list in the request.
     */
    private var isTicketSelected = false
    private var selectedTicketNumber: String? = null

    override fun onViewAttach() {
        SelectTicketAnalytics.sendSelectTicketsToRefundOpened()
        view.showTickets(getAvailableTickets())
        view.showSupportPhone(
            if (isPtt) TextResource(R.string.rt_ptt_phone)
            else PlainText(prefs.supportPhone)
        )
        view.showSpecialRefundHeader(initParams.hasSpecialRefundConditions)
        view.showDescription(getDescription())
        // The more button shows only when there are no special refund conditions, the opposite of
        // the special header.
        view.showMoreButton(!initParams.hasSpecialRefundConditions)
    }

    override fun selectTicket(ticketNumber: String?) {
        isTicketSelected = true
        selectedTicketNumber = ticketNumber
        view.selectTicket(ticketNumber)
    }

    override fun onNextClicked() {
        if (isTicketSelected) {
            val disposable = service
                .refundAmount(
                    RefundAmountRequest(
                        initParams.orderHash,
                        selectedTicketNumber?.let { listOf(it) })
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showProgressDialog() }
                .doFinally { view.hideProgressDialog() }
                .subscribe({ result ->
                    router.toRefundConfirmation(
                        initParams.orderHash,
                        initParams.hasSpecialRefundConditions,
                        (result.data as RefundAmountResponse).refundDetails,
                        selectedTicketNumber,
                        (result.data as RefundAmountResponse).refundDetails
                            .mapNotNull { it.ticketNumber }
                            .mapNotNull { ticketNumber -> initParams.tickets.firstOrNull { it.ticketNumber == ticketNumber } }
                            .let { if (it.isNotEmpty()) it else initParams.tickets }
                    )
                },
                    { error ->
                        Timber.e("RefundAmountRequest ERROR: %s", error.message)
                        handleError(error)
                    })

            disposables.add(disposable)
        } else {
            view.showErrorDialog(R.string.rt_empty_selection_message)
        }
    }

    override fun onMoreClicked() {
        SelectTicketAnalytics.sendRefundRulesInfoClick()
        view.showDialog(R.string.rt_more_message)
    }

    private fun getAvailableTickets() =
        mutableListOf<TicketItem>()
            .apply {
                for (ticket in initParams.tickets) {
                    var isOldTicket = false
                    // The first existing item whose checkTicket accepts this number absorbs the
                    // ticket, otherwise a new item starts; with tickets A, B and C where only C
                    // matches A's item, the list ends with two items.
                    for (t in this) {
                        if (t.checkTicket(ticket.ticketNumber)) {
                            t.addTicket(ticket)
                            isOldTicket = true
                            break
                        }
                    }
                    if (!isOldTicket)
                        add(TicketItem(ticket))
                }

                // A blank TicketItem goes first when several tickets exist and the full order can
                // be returned; with one ticket nothing is added.
                if (initParams.tickets.size > 1 && initParams.canReturnFullOrder) {
                    add(0, TicketItem())
                }
            }

    private fun getDescription(): String? = when {
        initParams.tickets.size <= 1 -> null
        else -> {
            var description = ""
            if (initParams.canReturnFullOrder) description += resourceManager.getString(R.string.rt_description)
            // Any ticket whose tariff is not FULL adds the child text. When canReturnFullOrder
            // also holds, both strings are joined by a newline, and when neither condition holds
            // the empty string turns into null.
            if (initParams.tickets.firstOrNull { it.type != PassengerTariffType.FULL } != null) {
                if (description.isNotEmpty()) description += "\n"
                description += resourceManager.getString(R.string.rt_description_with_child)
            }
            description.takeIf { it.isNotEmpty() }
        }
    }
}
