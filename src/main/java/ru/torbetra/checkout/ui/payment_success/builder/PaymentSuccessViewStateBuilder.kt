/*
 * Turns the payment-success screen's three phases (loading, loaded order data and failure) into a
 * PaymentSuccessViewState. All three share the same toolbar with a close action. For loaded data,
 * every order pack in the cart is expanded into its own run of list items, and the runs are joined
 * in cart order. The injected per-item builders construct the items. This class only decides which
 * items appear and in what order.
 */
package ru.torbetra.checkout.ui.payment_success.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenConfig
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.domain.payment_success.models.OrderedData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder
import ru.torbetra.checkout.ui.base.model.item.ErrorItem
import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem
import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderItemsBuilder
import ru.torbetra.checkout.ui.payment_success.state.PaymentSuccessViewState
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentSuccessViewStateBuilder @Inject constructor(
    private val headerTripItemBuilder: HeaderTripItemBuilder,
    private val bookingUpsaleItemBuilder: BookingUpsaleItemBuilder,
    private val orderItemsBuilder: OrderItemsBuilder,
    private val searchTicketsItemBuilder: SearchTicketsItemBuilder,
    private val errorItemBuilder: ErrorItemBuilder,
    private val config: PaymentSuccessScreenConfig,
) {

    /**
     * The loading state holds a single LoadingDataItem placeholder in place of content.
     */
    fun buildLoading(): PaymentSuccessViewState = PaymentSuccessViewState(
        toolbarState = buildToolbarState(),
        listItems = listOf(LoadingDataItem)
    )

    /**
     * flatMap keeps cart order: two packs that yield three items each give six items, with the
     * first pack's three first. The upsales list and the login flag are the same for every pack.
     */
    fun buildData(orderedData: OrderedData): PaymentSuccessViewState = PaymentSuccessViewState(
        toolbarState = buildToolbarState(),
        listItems = orderedData.orderedCart.orderPackDataItems.flatMap {
            buildDataItems(
                orderPackData = it,
                orderedUpsales = orderedData.orderedUpsales?.value,
                isLogined = orderedData.isLogined
            )
        }
    )

    /**
     * The error state replaces all content with one ErrorItem built from the GeneralError.
     */
    fun buildError(
        error: GeneralError
    ): PaymentSuccessViewState = PaymentSuccessViewState(
        toolbarState = buildToolbarState(),
        listItems = listOf(
            errorItemBuilder.buildGeneralError(
                error = error
            )
        )
    )

    /**
     * Each pack yields its items in a fixed order: header, booking upsale, order item, then search
     * tickets. listOfNotNull drops null entries, so a pack without bookingData has no booking
     * upsale. The search-tickets item is built only while config.mtpNotification is null;
     * otherwise takeIf yields null and that entry is dropped.
     */
    private fun buildDataItems(
        orderPackData: OrderPackData,
        orderedUpsales: NonEmptyList<Upsale>?,
        isLogined: Boolean,
    ): List<ListItem> = listOfNotNull(
        headerTripItemBuilder.build(
            data = orderPackData
        ),
        orderPackData.bookingData?.let {
            // Reached only when bookingData is non-null, and that non-null value is passed on.
            bookingUpsaleItemBuilder.build(
                data = orderPackData,
                bookingData = it,
                isLogined = isLogined,
            )
        },
        orderItemsBuilder.build(
            data = orderPackData,
            upsales = orderedUpsales,
            isLogined = isLogined,
        ),
        searchTicketsItemBuilder
            .takeIf { config.mtpNotification == null }
            ?.build(orderPackData = orderPackData),
    )

    /**
     * Every state uses this same toolbar, so switching between loading, data and error never
     * changes the title or the close action.
     */
    private fun buildToolbarState(): ToolbarState = ToolbarState(
        title = TextResource(R.string.cosn_payment_success_screen_title),
        action = ToolbarState.Action.CLOSE,
        isPromosEnabled = false,
    )
}
