/*
 * Turns passenger-screen interactions into UserWay analytics events and hands each to
 * UserWayAnalyticsTracker. Each override of VoyagersAnalytics builds one event, or none when
 * required data is missing, and sends it through one of two paths. The typed send takes events
 * built from PageUserWayParam-style params. The deprecated sendUserWayEvent takes events built
 * from the UserWay model types and the deprecated page constant. Product, block and passenger
 * counts come from AnalyticParamsProvider. The lazy properties read it once and reuse it for the
 * whole screen scope.
 */
package ru.torbetra.checkout.analytics.voyagers.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.event.AlertShowUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.BackClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.SomethingWrongAlertShowUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.footer.ContinueClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayAmount
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayGeoId
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayVoyagers
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayErrorIdFormatter
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper
import ru.torbetra.checkout.analytics.base.userway.models.UserWayAlertType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayBlock
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFeature
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldClickEventName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayOffer
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPaymentOption
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPaymentType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPositionClick
import ru.torbetra.checkout.analytics.base.userway.models.UserWayProduct
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPurchaseType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayVoyagerNumber
import ru.torbetra.checkout.analytics.base.userway.parameter.AddVoyagerBlockUserParam
import ru.torbetra.checkout.analytics.base.userway.parameter.AmountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.FieldNameUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.OffersCountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerNumberUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ProductListUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.UserDataBlockUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.UserDataEventSourceUserWayParam
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.analytics.voyagers.userway.event.CheckoutCancelDeletionClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.CheckoutPassengerAddClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.CheckoutPassengerDeleteClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.CheckoutPassengersUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.CheckoutUserDataAutofillUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersClearFieldClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersFieldClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersFieldsCloseClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersMilesCardExpandCollapseClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersNoMiddleNameCheckboxClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersSavedBonusCardLoaded
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersSelectPassengerClickUserWayEvent
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.domain.voyagers.model.result.TicketingDataError
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Scoped to the screen, so the lazily read product and block are shared by every event sent while
 * the passengers screen is alive.
 */
@ScreenScope
internal class VoyagersAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    private val errorIdFormatter: UserWayErrorIdFormatter,
    private val offerMapper: UserWayOfferMapper,
    private val paramsProvider: AnalyticParamsProvider
) : VoyagersAnalytics {

    private companion object {
        /**
         * Every sendUserWayEvent call below passes this constant. That is why those calls carry a
         * deprecation reference, while the typed send calls use pageParam.
         */
        @Deprecated("Используется для устаревшего нетипизированного метода отправки аналитики")
        val page = UserWayPage.PASSENGERS

        /**
         * Typed counterpart of page, used with analyticsTracker.send events such as add, delete,
         * cancel-deletion and autofill.
         */
        val pageParam = PageUserWayParam.PASSENGERS
    }

    /**
     * Nullable because the provider may have no product. Any event that depends on it is silently
     * skipped in that case.
     */
    private val product: Product? by unsafeLazy { paramsProvider.product }
    /**
     * Stays null whenever product is null, which suppresses sendVoyagersExpandCollapseClickEvent
     * entirely.
     */
    private val userWayProduct by unsafeLazy { product?.let { UserWayProduct.create(it) } }
    /**
     * Reads paramsProvider.product directly rather than through product, and is passed to
     * UserWayBlock.voyager even when that product is null.
     */
    private val voyagerBlock by unsafeLazy { UserWayBlock.voyager(paramsProvider.product) }

    override fun sendScreenLoadedEvent(cartItem: CartItem) {
        // The mapper picks the offer subtype from the cart item. That subtype alone decides which
        // event shape is built below.
        val offer = offerMapper.map(cartItem)
        // в приоритете amount из оффера, иначе — из полной цены (используется только для транспорта)
        val amount = offer.amount ?: AmountUserWayParam.from(cartItem.detailedPrice.full)
        // Used as an expression with no else branch. A new UserWayOffer subtype will not compile
        // here until it gets its own branch.
        val event = when (offer) {
            is UserWayOffer.Hotel -> CheckoutPassengersUserWayEvent.Hotel(
                offersCount = OffersCountUserWayParam(1.analyticsParam),
                productList = ProductListUserWayParam.from(listOf(offer.product)),
                passengerCount = offer.voyagersCount,
                paymentType = offer.paymentType
            )
            is UserWayOffer.Transport -> CheckoutPassengersUserWayEvent.Transport(
                amount = amount,
                passengerCount = offer.voyagersCount,
                arrivalCityId = offer.arrivalCityId,
                arrivalCountryId = offer.arrivalCountryId,
                hasTransfer = offer.hasTransfer,
                departureCityId = offer.departureCityId,
                departureCountryId = offer.departureCountryId,
                departureDate = offer.departureDate,
                seatNumber = offer.seatNumber,
                carrierIdsList = offer.carrierIdsList,
                routeType = offer.routeType
            )
        }
        // Sent through the typed path, unlike most events in this class.
        analyticsTracker.send(event)
    }

    override fun sendScreenErrorEvent(error: TicketingDataError) {
        // Always reports the same generic alert for this page, whatever TicketingDataError
        // arrives.
        analyticsTracker.sendUserWayEvent(
            SomethingWrongAlertShowUserWayEvent(page = page)
        )
    }

    override fun sendBackClickEvent() {
        analyticsTracker.sendUserWayEvent(
            BackClickUserWayEvent(page = page)
        )
    }

    /**
     * voyagerIndex is passed to UserWayVoyagerNumber.create as is. Callers and that factory must
     * agree on whether it starts at zero.
     */
    override fun sendVoyagerFieldClickEvent(voyagerIndex: Int, voyager: Voyager, field: VoyagerField) {
        // hasContent records whether the passenger already had a value in the clicked field when
        // it was tapped.
        analyticsTracker.sendUserWayEvent(
            VoyagersFieldClickUserWayEvent(
                name = UserWayFieldClickEventName.create(field),
                block = voyagerBlock,
                hasContent = voyager.hasFieldContent(field),
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex)
            )
        )
    }

    override fun sendVoyagerFieldErrorShowEvent(item: VoyagerDataItem, field: VoyagerField) {
        // Sends nothing unless the field has an error with a type and the formatter maps that pair
        // to an id. A null at any step ends the chain quietly.
        item.fieldErrors[field]?.type?.let { errorType ->
            errorIdFormatter.format(field, errorType)?.let { errorId ->
                analyticsTracker.sendUserWayEvent(
                    AlertShowUserWayEvent(
                        page = page,
                        alertType = UserWayAlertType.BLOCKING,
                        block = voyagerBlock,
                        fieldName = UserWayFieldName.create(field),
                        errorId = errorId
                    )
                )
            }
        }
    }

    /**
     * Walks every passenger and checks every VoyagerField, delegating each pair to
     * sendVoyagerFieldErrorShowEvent. For example, 2 passengers and 10 fields mean 20 checks. Only
     * pairs with a formattable error emit an event, in passenger order and then field-declaration
     * order.
     */
    override fun sendVoyagersValidationErrorsShowEvent(items: NonEmptyList<VoyagerDataItem>) {
        items.forEach { item -> VoyagerField.entries.forEach { sendVoyagerFieldErrorShowEvent(item, it) } }
    }

    /**
     * Passenger picked from the saved list for the card at voyagerIndex.
     */
    override fun sendSelectVoyagerFromListClickEvent(voyagerIndex: Int) {
        analyticsTracker.sendUserWayEvent(
            VoyagersSelectPassengerClickUserWayEvent(
                block = voyagerBlock,
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex)
            )
        )
    }

    /**
     * status carries the new expanded state, so true means the bonus-card section was just opened.
     */
    override fun sendBonusCardExpandCollapseClickEvent(voyagerIndex: Int, isExpanded: Boolean) {
        analyticsTracker.sendUserWayEvent(
            VoyagersMilesCardExpandCollapseClickUserWayEvent(
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex),
                status = isExpanded
            )
        )
    }

    /**
     * Carries only the passenger number. The checkbox's new state is not part of the event.
     */
    override fun sendNoMiddleNameCheckboxClickEvent(voyagerIndex: Int) {
        analyticsTracker.sendUserWayEvent(
            VoyagersNoMiddleNameCheckboxClickUserWayEvent(
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex)
            )
        )
    }

    /**
     * Parameter order is field then index, the reverse of sendVoyagerFieldClickEvent.
     */
    override fun sendVoyagerClearFieldClickEvent(field: VoyagerField, voyagerIndex: Int) {
        analyticsTracker.sendUserWayEvent(
            VoyagersClearFieldClickUserWayEvent(
                block = voyagerBlock,
                voyagerNumber = UserWayVoyagerNumber.create(voyagerIndex),
                name = UserWayFieldName.create(field)
            )
        )
    }

    /**
     * The add-button type is mapped to an action-type param, so each kind of add item is reported
     * separately.
     */
    override fun sendVoyagerAddClickEvent(type: AddVoyagerItem.Type) {
        analyticsTracker.send(
            CheckoutPassengerAddClickUserWayEvent(
                page = pageParam,
                block = AddVoyagerBlockUserParam.from(type)
            )
        )
    }

    /**
     * Carries no passenger number, only the page.
     */
    override fun sendVoyagerRemoveClickEvent() {
        analyticsTracker.send(
            CheckoutPassengerDeleteClickUserWayEvent(
                page = pageParam
            )
        )
    }

    /**
     * Paired with sendVoyagerRemoveClickEvent and likewise carries only the page.
     */
    override fun sendCancelRemovingClickEvent() {
        analyticsTracker.send(
            CheckoutCancelDeletionClickUserWayEvent(
                page = pageParam
            )
        )
    }

    /**
     * An object event with no parameters, sent on the legacy path.
     */
    override fun sendSavedBonusCardLoaded() {
        analyticsTracker.sendUserWayEvent(VoyagersSavedBonusCardLoaded)
    }

    override fun sendVoyagersExpandCollapseClickEvent(isExpanded: Boolean) {
        // Without a resolved product no event is sent, because the event requires a non-null
        // UserWayProduct.
        userWayProduct?.let {
            analyticsTracker.sendUserWayEvent(VoyagersFieldsCloseClickUserWayEvent(it, isExpanded))
        }
    }

    /**
     * Reports which fields local-storage autofill changed for one passenger. It only fires when at
     * least one field changed and a product is known.
     */
    override fun sendLocalStorageVoyagerUserDataAutofillEvent(
        voyagerIndex: Int,
        initialVoyager: Voyager,
        substitutedVoyager: Voyager
    ) {
        // For example, if autofill fills a previously empty field and leaves the others untouched,
        // only that field is listed. A field that autofill clears is left out because it has no
        // content afterwards.
        val substitutedFields = findSubstitutedFields(initialVoyager, substitutedVoyager)
        val substitutedFieldParams = substitutedFields.map { UserWayFieldName.create(it).paramValue }
        // The list is wrapped as a single param. A null result means there is nothing to report,
        // and the event is skipped.
        val fieldParam = FieldNameUserWayParam.createNotEmptyOrNull(substitutedFieldParams.analyticsParam)
        if (fieldParam != null) {
            // The block needs the product. With no product the event is dropped even though fields
            // changed.
            val blockParam = product?.let { UserDataBlockUserWayParam.createVoyager(it) }
            if (blockParam != null) {
                // voyagerNumber here comes from PassengerNumberUserWayParam.createFromIndex, a
                // different factory from the UserWayVoyagerNumber used by the legacy events.
                analyticsTracker.send(
                    CheckoutUserDataAutofillUserWayEvent(
                        page = pageParam,
                        eventSource = UserDataEventSourceUserWayParam.LocalStorage,
                        block = blockParam,
                        fieldName = fieldParam,
                        passengerNumber = PassengerNumberUserWayParam.createFromIndex(voyagerIndex)
                    )
                )
            }
        }
    }

    /**
     * Builds the footer continue event from the chosen payment data and the provider's passenger
     * and route info.
     */
    override fun sendContinueClickEvent(
        purchaseFlow: PurchaseFlow,
        totalPrice: Price,
        isNeedTopUp: Boolean,
        paymentOptionType: PaymentOption.Type?,
        paymentMethodType: PaymentMethod.Type?,
        paymentMethodIndex: Int,
        isFinalStep: Boolean,
    ) {
        // takeIf runs after the mapping. The payment type is reported only on the final step. For
        // example, isFinalStep=false with a known method type still yields null, and a null method
        // type yields null on any step.
        val paymentType = paymentMethodType
            ?.let { UserWayPaymentType.create(it, isNeedTopUp) }
            .takeIf { isFinalStep }
        // paymentPositionClick is built from paymentMethodIndex even when paymentType is null.
        analyticsTracker.sendUserWayEvent(
            ContinueClickUserWayEvent(
                page = page,
                paymentType = paymentType,
                positionClick = UserWayPositionClick.create(paymentMethodIndex),
                purchaseType = UserWayPurchaseType.fromPurchaseFlow(purchaseFlow),
                voyagersCount = UserWayVoyagers.create(paramsProvider.ageTypeCountsMap),
                amount = UserWayAmount.create(totalPrice),
                departureGeoId = paramsProvider.departure?.geoInfo?.let { UserWayGeoId.create(it) },
                arrivalGeoId = paramsProvider.arrival?.geoInfo?.let { UserWayGeoId.create(it) },
                paymentFeatures = paymentOptionType?.let { UserWayPaymentOption.create(it) }?.paramValue?.let { UserWayFeature.create(it) }?.let { nonEmptyListOf(it) }
            )
        )
    }

    /**
     * Lists the fields that differ between the two passengers and are non-empty in the substituted
     * one, in VoyagerField declaration order. The empty list that results when nothing changed
     * leads the caller to send nothing.
     */
    private fun findSubstitutedFields(savedVoyager: Voyager, substitutedVoyager: Voyager): List<VoyagerField> {
        return VoyagerField.entries.filter { field ->
            !savedVoyager.isFieldTheSame(field, substitutedVoyager) && substitutedVoyager.hasFieldContent(field)
        }
    }
}
