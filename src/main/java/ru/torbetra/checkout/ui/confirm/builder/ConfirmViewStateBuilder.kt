/*
 * Turns the separate feature states of the checkout confirmation screen into one ConfirmViewState
 * of loading, error or a loaded list of items. build checks each required feature in a fixed order
 * and returns at the first one still loading or failed. Once all are loaded, it asks the injected
 * builders and reducers for the offer, footer, agreements, warnings, upsales and timer items and
 * puts them in a fixed order. Afterwards it may insert a BDUI block and one editing-restricted
 * warning at positions found by scanning that list. The toolbar, the loading state and the
 * unknown-error state are built lazily and then shared by every result.
 */
package ru.torbetra.checkout.ui.confirm.builder

import javax.inject.Inject

import ru.torbetra.checkout.bdui.CheckoutBduiComponent
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder
import ru.torbetra.checkout.ui.base.builder.WarningItemBuilder
import ru.torbetra.checkout.ui.base.builder.agreement.FullAgreementsItemBuilder
import ru.torbetra.checkout.ui.base.builder.offer.OfferItemsBuilder
import ru.torbetra.checkout.ui.base.model.item.BduiItem
import ru.torbetra.checkout.ui.base.model.item.WarningItem
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.item.offer.OfferItem
import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.checkout.ui.base.reducer.footer.FooterItemReducer
import ru.torbetra.checkout.ui.base.reducer.upsale.BookingUpsaleItemReducer
import ru.torbetra.checkout.ui.confirm.model.item.CustomerInfoItem
import ru.torbetra.checkout.ui.confirm.model.item.TitleItem
import ru.torbetra.checkout.ui.confirm.state.BookingTimerViewState
import ru.torbetra.checkout.ui.confirm.state.ConfirmViewState
import ru.torbetra.checkout.ui.feature.agreements.state.AgreementsFeatureState
import ru.torbetra.checkout.ui.feature.booking_timer.BookingTimerFeatureState
import ru.torbetra.checkout.ui.feature.confirm_data.state.ConfirmDataState
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeatureState
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.checkout.ui.feature.warnings.state.WarningsFeatureState
import ru.torbetra.checkout.ui.voyagers.builder.UpsaleItemsBuilder
import ru.torbetra.checkout.utils.plusAssign
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Screen-scoped, so the lazy values below are created once and reused for every build call on the
 * same screen.
 */
@ScreenScope
internal class ConfirmViewStateBuilder @Inject constructor(
    private val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    private val offerItemsBuilder: OfferItemsBuilder,
    private val footerItemReducer: FooterItemReducer,
    private val bookingUpsaleItemReducer: BookingUpsaleItemReducer,
    private val agreementsItemBuilder: FullAgreementsItemBuilder,
    private val warningItemBuilder: WarningItemBuilder,
    private val upsaleItemsBuilder: UpsaleItemsBuilder,
    private val errorViewStateBuilder: ErrorViewStateBuilder,
    private val bookingTimerViewStateBuilder: BookingTimerViewStateBuilder,
    private val voyagersSectionItemBuilder: VoyagersSectionItemBuilder,
    private val customerInfoItemBuilder: CustomerInfoItemBuilder,
) {

    /**
     * The promocode flag is read on first access only, so later flag changes do not reach this
     * instance's toolbar.
     */
    private val toolbarState by lazy {
        ToolbarState(
            title = TextResource(R.string.cosn_confirm_screen_title),
            action = ToolbarState.Action.BACK,
            isPromosEnabled = featureFlagProvider.isPromocodeShortcutFeatureEnabled(),
        )
    }

    /**
     * Public, so callers can show the same loading state before any feature state exists.
     */
    val loadingState by lazy {
        ConfirmViewState(
            toolbar = toolbarState,
            bookingTimer = null,
            content = ConfirmViewState.ContentState.Loading,
        )
    }
    /**
     * Used when a feature's error carries no error detail of its own (offer details, order price,
     * agreements), or when the item list ends up empty.
     */
    private val unknownErrorState by lazy {
        errorState(GeneralError.Unknown)
    }
    private val mainTitleItem by lazy {
        TitleItem(TextResource(R.string.cosn_confirm_screen_confirmation_request_title))
    }
    private val upsalesTitleItem by lazy {
        TitleItem(TextResource(R.string.cosn_upsales_title))
    }

    /**
     * The when checks run in a fixed order, and the first non-loaded state decides the result. For
     * example, offer details Loading with confirm data Error returns loadingState, not an error.
     * Upsales and the booking timer are checked later, after the footer and warnings are built.
     */
    fun build(
        offerDetailsFeatureState: OfferDetailsFeatureState,
        confirmDataState: ConfirmDataState,
        submittedUserDataFeatureState: SubmittedUserDataFeatureState,
        bduiFeatureState: CheckoutBduiComponent?,
        upsalesFeatureState: UpsalesFeatureState,
        paymentMethodsState: PaymentMethodsState,
        paymentOptionFeatureState: PaymentOptionFeatureState,
        couponFeatureState: CouponFeatureState,
        tutuPointsState: TutuPointsState,
        agreementsFeatureState: AgreementsFeatureState,
        warningsFeatureState: WarningsFeatureState,
        orderPriceState: OrderPriceState,
        bookingTimerFeatureState: BookingTimerFeatureState?,
    ): ConfirmViewState {
        // Each when below also narrows the state to its Loaded type, which later builders require.
        val offerDetailsState = when (offerDetailsFeatureState) {
            is OfferDetailsFeatureState.Loading -> return loadingState
            is OfferDetailsFeatureState.Error -> return unknownErrorState
            is OfferDetailsFeatureState.Loaded -> offerDetailsFeatureState
        }
        // For confirm data, submitted user data and payment methods, the error inside the state is
        // passed through errorViewStateBuilder instead of the generic unknown error.
        val confirmData = when (confirmDataState) {
            is ConfirmDataState.Loading -> return loadingState
            is ConfirmDataState.Error -> return errorState(confirmDataState.state)
            is ConfirmDataState.Loaded -> confirmDataState
        }
        val submittedUserDataState = when (submittedUserDataFeatureState) {
            is SubmittedUserDataFeatureState.Loading -> return loadingState
            is SubmittedUserDataFeatureState.Error -> return errorState(submittedUserDataFeatureState.value)
            is SubmittedUserDataFeatureState.Loaded -> submittedUserDataFeatureState
        }
        val paymentMethod = when (paymentMethodsState) {
            is PaymentMethodsState.Loading -> return loadingState
            is PaymentMethodsState.Loaded -> paymentMethodsState
            is PaymentMethodsState.Error -> return errorState(paymentMethodsState.generalError)
        }
        val priceInfoState = when (orderPriceState) {
            is OrderPriceState.Loading -> return loadingState
            is OrderPriceState.Error -> return unknownErrorState
            is OrderPriceState.Loaded -> orderPriceState
        }
        val agreements = when (agreementsFeatureState) {
            is AgreementsFeatureState.Loading -> return loadingState
            is AgreementsFeatureState.Error -> return unknownErrorState
            is AgreementsFeatureState.Loaded -> agreementsFeatureState
        }

        // The voyager count drives both per-voyager offer pricing and the footer reduction.
        val voyagersCount = submittedUserDataState.voyagers.size

        val offerItem = offerItemsBuilder.build(offerDetailsState, voyagersCount)
        // The footer is reduced first because the agreements item reads its purchaseFlowState and
        // buttonsState.
        val footerItem = confirmData.footerItem.reduceFeatureStates(
            product = confirmData.product,
            couponFeatureState = couponFeatureState,
            tutuPointsState = tutuPointsState,
            upsalesFeatureState = upsalesFeatureState,
            paymentMethodsState = paymentMethod,
            paymentOptionFeatureState = paymentOptionFeatureState,
            orderPriceState = priceInfoState,
            agreementsFeatureState = agreements,
            voyagersCount = voyagersCount,
        )
        val agreementsItem = agreementsItemBuilder.build(
            agreementGroup = agreements.passiveAgreementsGroup,
            purchaseFlowState = footerItem.purchaseFlowState,
            buttonsState = footerItem.buttonsState,
        )
        // Editing-restricted warnings are split off. The rest stay near the top of the list, while
        // the restricted ones are placed later next to the footer.
        val (restrictedInputWarnings, warnings) = warningsFeatureState
            .map { warningItemBuilder.build(it) }
            .partition { it.type == Notification.Type.EDITING_RESTRICTED }

        // Loading upsales blocks the whole screen. Reloading still builds items from the previous
        // value, with the last flag set to true.
        val upsaleItems = when (upsalesFeatureState) {
            is UpsalesFeatureState.Loading -> return loadingState
            is UpsalesFeatureState.Loaded -> upsaleItemsBuilder.build(upsalesFeatureState, priceInfoState, false)
            is UpsalesFeatureState.Reloading -> upsaleItemsBuilder.build(upsalesFeatureState.previousLoadedState, priceInfoState, true)
        }
        // Rebooking shows the full loading state. Only Running produces a timer, and Checking,
        // Disabled or a missing timer leave it null.
        val bookingTimerViewState = when (bookingTimerFeatureState) {
            is BookingTimerFeatureState.Rebooking -> return loadingState
            is BookingTimerFeatureState.Running -> bookingTimerViewStateBuilder.build(bookingTimerFeatureState.remainingDuration)
            is BookingTimerFeatureState.Checking,
            is BookingTimerFeatureState.Disabled,
            null,
            -> null
        }
        // Items are added in display order. The BDUI block and the restricted warning are inserted
        // afterwards because their positions depend on items already in the list.
        val items = buildList<ListItem> {
            plusAssign(bookingTimerViewState)
            plusAssign(mainTitleItem)
            plusAssign(warnings)
            plusAssign(offerItem)
            plusAssign(voyagersSectionItemBuilder.build(submittedUserDataState.voyagers))
            plusAssign(customerInfoItemBuilder.build(submittedUserDataState.customer))
            // The upsales title appears only when there is at least one upsale item, so an empty
            // section has no heading.
            if (upsaleItems.isNotEmpty()) {
                plusAssign(upsalesTitleItem)
            }
            plusAssign(upsaleItems)
            // The booking upsale item is optional and is re-priced against the loaded order price
            // before it is added.
            plusAssign(confirmData.bookingUpsaleItem?.let { reduceOrderPrice(it, priceInfoState) })
            plusAssign(footerItem)
            plusAssign(agreementsItem)
            when (bduiFeatureState) {
                null -> Unit
                else -> addBduiItem(bduiFeatureState)
            }
            // Inserted after the BDUI block. With a BOTTOM block on list [..., Footer,
            // Agreements], the block takes the footer's index, then the warning takes the footer's
            // new index, giving [..., Bdui, Warning, Footer, Agreements].
            restrictedInputWarnings.firstOrNull()?.let { addRestrictedInputWarningItem(it) }
        }.toNonEmptyListOrNull()

        // An empty list cannot form a NonEmptyList, so it falls back to the unknown-error state
        // instead of a loaded state with no items.
        return items?.let { loadedState(bookingTimerViewState, items) } ?: unknownErrorState
    }

    /**
     * Passes the narrowed Loaded states through to footerItemReducer with the receiver as the
     * footer to reduce.
     */
    private fun FooterItem.reduceFeatureStates(
        product: Product,
        couponFeatureState: CouponFeatureState,
        tutuPointsState: TutuPointsState,
        upsalesFeatureState: UpsalesFeatureState,
        paymentMethodsState: PaymentMethodsState.Loaded,
        paymentOptionFeatureState: PaymentOptionFeatureState,
        orderPriceState: OrderPriceState.Loaded,
        agreementsFeatureState: AgreementsFeatureState.Loaded,
        voyagersCount: Int,
    ): FooterItem {
        return footerItemReducer.reduceFeaturesStates(
            footerItem = this,
            product = product,
            upsalesFeatureState = upsalesFeatureState,
            paymentMethodsState = paymentMethodsState,
            paymentOptionFeatureState = paymentOptionFeatureState,
            tutuPointsState = tutuPointsState,
            couponFeatureState = couponFeatureState,
            orderPriceState = orderPriceState,
            agreementsFeatureState = agreementsFeatureState,
            voyagersCount = voyagersCount,
        )
    }

    /**
     * Only PayLater items react to price changes. PaymentOnSpot is always returned unchanged.
     */
    private fun reduceOrderPrice(
        upsaleItem: BookingUpsaleItem,
        orderPriceState: OrderPriceState.Loaded,
    ): BookingUpsaleItem {
        when (upsaleItem) {
            is BookingUpsaleItem.PayLater -> {
                // Unless the total price includes a booking price, the PayLater item is returned
                // as it was.
                val totalPrice = orderPriceState.totalPriceState as? TotalPriceState.WithBookingPrice
                return totalPrice?.let {
                    bookingUpsaleItemReducer.reducePriceInfoChanged(upsaleItem, totalPrice)
                } ?: upsaleItem
            }
            is BookingUpsaleItem.PaymentOnSpot -> return upsaleItem
        }
    }

    // Places the BDUI block before the offer, right after the customer info or before the footer
    private fun MutableList<ListItem>.addBduiItem(component: CheckoutBduiComponent): MutableList<ListItem> {
        // indexOfFirst returns -1 when nothing matches, and takeIf turns that into null.
        val index = when (component.position) {
            CheckoutBduiComponent.Position.TOP -> indexOfFirst { it is OfferItem }.takeIf { it > -1 }
            // MIDDLE inserts after the customer info item. With customer info at index 4, the
            // block goes to index 5, and the following items shift down by one.
            CheckoutBduiComponent.Position.MIDDLE -> indexOfFirst { it is CustomerInfoItem }.takeIf { it > -1 }?.plus(1)
            CheckoutBduiComponent.Position.BOTTOM -> indexOfFirst { it is FooterItem }.takeIf { it > -1 }
        }
        // If the anchor item is absent, the component is silently not shown.
        index?.let { add(it, BduiItem(component)) }
        return this
    }

    /**
     * The warning goes directly before the footer. It is dropped when the list has no footer.
     */
    private fun MutableList<ListItem>.addRestrictedInputWarningItem(warningItem: WarningItem) {
        val position = indexOfFirst { it is FooterItem }
        if (position > -1) {
            add(position, warningItem)
        }
    }

    /**
     * Error states never carry a timer, so an error hides any running booking timer.
     */
    private fun errorState(state: ErrorViewState) = ConfirmViewState(
        toolbar = toolbarState,
        bookingTimer = null,
        content = ConfirmViewState.ContentState.Error(state),
    )

    /**
     * Maps a domain error to its displayed error state through errorViewStateBuilder.
     */
    private fun errorState(error: GeneralError) = errorState(errorViewStateBuilder.build(error))

    /**
     * Only the loaded state passes the timer through, together with the same list that may already
     * start with the timer item.
     */
    private fun loadedState(timerState: BookingTimerViewState?, items: NonEmptyList<ListItem>) = ConfirmViewState(
        toolbar = toolbarState,
        bookingTimer = timerState,
        content = ConfirmViewState.ContentState.Loaded(items),
    )
}
