/*
 * Rebuilds the item list of the voyagers checkout screen and applies every voyager-screen change
 * to the list as an immutable copy of VoyagersViewState. reduceFeaturesStates merges the current
 * list with the loaded feature states. It sorts the existing items by kind, checks that offer
 * details, payment methods, order price and agreements are loaded, and then builds a new list in a
 * fixed order. The other public methods handle single user or validation events: they find one
 * item by slot hash, list position or type and replace it through VoyagerDataItemReducer or
 * FooterItemReducer. Adding, restoring and removing voyagers also renumber the remaining voyager
 * items and add or drop the AddVoyagerItem around maxVoyagersCount. Every path returns the input
 * state untouched when the item it targets is missing.
 */
package ru.torbetra.checkout.ui.voyagers.reducer

import javax.inject.Inject
import ru.torbetra.checkout.bdui.CheckoutBduiComponent
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot.Hash
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Citizenship
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder
import ru.torbetra.checkout.ui.base.builder.MoreInfoItemBuilder
import ru.torbetra.checkout.ui.base.builder.WarningItemBuilder
import ru.torbetra.checkout.ui.base.builder.agreement.FullAgreementsItemBuilder
import ru.torbetra.checkout.ui.base.builder.offer.OfferItemsBuilder
import ru.torbetra.checkout.ui.base.model.item.BduiItem
import ru.torbetra.checkout.ui.base.model.item.ErrorItem
import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem
import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem
import ru.torbetra.checkout.ui.base.model.item.WarningItem
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.item.offer.OfferItem
import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.base.reducer.footer.FooterItemReducer
import ru.torbetra.checkout.ui.base.reducer.upsale.BookingUpsaleItemReducer
import ru.torbetra.checkout.ui.feature.agreements.state.AgreementsFeatureState
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.checkout.ui.feature.tariffs.model.TariffsState
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.checkout.ui.feature.warnings.state.WarningsFeatureState
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.builder.CheckInDataItemBuilder
import ru.torbetra.checkout.ui.voyagers.builder.CustomerDataItemBuilder
import ru.torbetra.checkout.ui.voyagers.builder.LoginMessageItemBuilder
import ru.torbetra.checkout.ui.voyagers.builder.UpsaleItemsBuilder
import ru.torbetra.checkout.ui.voyagers.builder.VoyagerDataItemBuilder
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersViewStateBuilder
import ru.torbetra.checkout.ui.voyagers.mapper.LatinOnlyErrorFilter
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerDataItemIndexCalculator
import ru.torbetra.checkout.ui.feature.voyagers.input.model.error.EmptyDocumentListError
import ru.torbetra.checkout.ui.voyagers.model.input.Voyager
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.ui.voyagers.model.item.ExpandCollapseOptionalVoyagersItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.plusAssign
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import timber.log.Timber

/**
 * Screen-scoped and holds no mutable state of its own, so every method depends only on its
 * arguments and the injected builders and reducers.
 */
@ScreenScope
internal class VoyagersViewStateReducer @Inject constructor(
    private val voyagersViewStateBuilder: VoyagersViewStateBuilder,
    private val warningItemBuilder: WarningItemBuilder,
    private val offerItemsBuilder: OfferItemsBuilder,
    private val itemListReducer: ItemListReducer,
    private val voyagerDataItemReducer: VoyagerDataItemReducer,
    private val bookingUpsaleItemReducer: BookingUpsaleItemReducer,
    private val voyagerDataItemBuilder: VoyagerDataItemBuilder,
    private val customerDataItemBuilder: CustomerDataItemBuilder,
    private val loginMessageItemBuilder: LoginMessageItemBuilder,
    private val checkInDataItemBuilder: CheckInDataItemBuilder,
    private val errorItemBuilder: ErrorItemBuilder,
    private val footerItemReducer: FooterItemReducer,
    private val agreementsItemBuilder: FullAgreementsItemBuilder,
    private val voyagerDataItemIndexCalculator: VoyagerDataItemIndexCalculator,
    private val errorFilter: LatinOnlyErrorFilter,
    private val upsaleItemsBuilder: UpsaleItemsBuilder,
    private val moreInfoItemBuilder: MoreInfoItemBuilder,
) {

    /**
     * Returns the input state unchanged when the list is empty or already shows loading or an
     * error. Any required feature still loading gives a single-loading-item list, and a failed one
     * gives a single-error-item list. Once everything is loaded, the whole list is rebuilt from
     * the existing voyager, footer and booking-upsale items plus newly built items.
     */
    fun reduceFeaturesStates(
        offerDetailsFeatureState: OfferDetailsFeatureState,
        voyagersViewState: VoyagersViewState,
        bduiFeatureState: CheckoutBduiComponent?,
        customerFeatureState: CustomerFeatureState,
        loginFeatureState: Boolean,
        tariffsState: TariffsState?,
        upsalesFeatureState: UpsalesFeatureState?,
        paymentMethodsState: PaymentMethodsState?,
        paymentOptionFeatureState: PaymentOptionFeatureState?,
        tutuPointsFeatureState: TutuPointsState?,
        couponFeatureState: CouponFeatureState?,
        checkInFeatureState: CheckInFeatureState?,
        agreementsFeatureState: AgreementsFeatureState,
        warningsFeatureState: WarningsFeatureState,
        orderPriceState: OrderPriceState,
    ): VoyagersViewState {
        // An empty list means there is nothing to carry over into a rebuild, so the state is
        // returned as is.
        val itemList = voyagersViewState.itemList.toNonEmptyListOrNull() ?: return voyagersViewState

        // These collectors keep the current list's voyager, add-voyager, toggle, footer and
        // booking-upsale items, because the rebuilt list reuses those instances instead of
        // building them again.
        val requiredVoyagerItems = mutableListOf<VoyagerDataItem>()
        val optionalVoyagerItems = mutableListOf<VoyagerDataItem>()
        val addVoyagerItems = mutableListOf<ListItem>()
        var expandCollapseOptionalVoyagersItem: ExpandCollapseOptionalVoyagersItem? = null
        var loadingDataItem: LoadingDataItem? = null
        var errorViewState: ErrorViewState? = null
        var footerItem: ListItem? = null
        var bookingUpsaleItem: ListItem? = null
        // A list holding several footer, toggle or booking-upsale items keeps only the last of
        // each; kinds not matched here are dropped and rebuilt below.
        itemList.forEach {
            when (it) {
                is VoyagerDataItem -> {
                    // Optional slots are kept only while the optional section is expanded. When it
                    // is collapsed they are left out of the rebuilt list entirely, not just
                    // hidden.
                    val isRequiredTouristSlot = it.voyagerSlot.isRequired
                    val isOptionalTouristSlotExpanded = voyagersViewState.isOptionalVoyagerItemsShow

                    if (isRequiredTouristSlot) {
                        requiredVoyagerItems.add(it)
                    } else if (!isRequiredTouristSlot && isOptionalTouristSlotExpanded) {
                        optionalVoyagerItems.add(it)
                    }
                }

                is AddVoyagerItem -> addVoyagerItems.add(it)
                is ExpandCollapseOptionalVoyagersItem -> expandCollapseOptionalVoyagersItem = it
                is LoadingDataItem -> loadingDataItem = it
                is ErrorItem -> errorViewState = it.state
                is FooterItem -> footerItem = it
                is BookingUpsaleItem -> bookingUpsaleItem = it
                else -> {}
            }
        }

        // This is checked before the feature states, so nothing in this method replaces a list
        // that currently shows loading or an error.
        if (loadingDataItem != null || errorViewState != null) return voyagersViewState
        // Offer details decide first; the payment-method, order-price and agreements checks run
        // only once offers are Loaded.
        return when (offerDetailsFeatureState) {
            is OfferDetailsFeatureState.Loading -> reduceLoadingState(voyagersViewState)
            is OfferDetailsFeatureState.Error -> reduceGeneralError(voyagersViewState, offerDetailsFeatureState.value)
            is OfferDetailsFeatureState.Loaded -> {
                // A null payment-methods state is allowed and passed on to the footer as null,
                // whereas order price and agreements must be present and Loaded.
                val loadedPaymentMethodsState = when (paymentMethodsState) {
                    is PaymentMethodsState.Loading -> return reduceLoadingState(voyagersViewState)
                    is PaymentMethodsState.Error -> {
                        return reduceGeneralError(voyagersViewState, paymentMethodsState.generalError)
                    }
                    is PaymentMethodsState.Loaded -> paymentMethodsState
                    null -> null
                }
                // The order-price and agreements errors carry no error value of their own, so
                // GeneralError.Unknown is shown for them.
                val loadedOrderPriceState = when (orderPriceState) {
                    is OrderPriceState.Loading -> return reduceLoadingState(voyagersViewState)
                    is OrderPriceState.Error -> {
                        return reduceGeneralError(voyagersViewState, GeneralError.Unknown)
                    }
                    is OrderPriceState.Loaded -> orderPriceState
                }
                val loadedAgreementsFeatureState = when (agreementsFeatureState) {
                    is AgreementsFeatureState.Loading -> return reduceLoadingState(voyagersViewState)
                    AgreementsFeatureState.Error -> {
                        return reduceGeneralError(voyagersViewState, GeneralError.Unknown)
                    }
                    is AgreementsFeatureState.Loaded -> agreementsFeatureState
                }
                // The order of required voyagers is taken as it appeared in the current list.
                val sortedRequiredTouristSlots = requiredVoyagerItems
                // The tourist count counts only the voyager items kept above. For example, 2
                // required slots and 1 optional slot while collapsed gives 2, and gives 3 when
                // expanded.
                val offersItems = offerItemsBuilder.build(
                    offerDetailsFeatureState = offerDetailsFeatureState,
                    voyagersCount = sortedRequiredTouristSlots.size + optionalVoyagerItems.size,
                )
                val customerItem = customerDataItemBuilder.build(customerFeatureState, voyagersViewState.product)
                // The login prompt is built only when loginFeatureState is false.
                val loginMessageItem = if (!loginFeatureState) {
                    loginMessageItemBuilder.build(voyagersViewState.product)
                } else {
                    null
                }
                val checkInDataItem = if (checkInFeatureState != null) {
                    checkInDataItemBuilder.build(checkInFeatureState)
                } else {
                    null
                }
                // The footer is reduced only if the old list already had one, and the rebuilt list
                // has no footer otherwise. Its voyager count comes from the state's
                // voyagerDataItems rather than from the kept items counted above.
                val footerItemState =
                    if (footerItem != null) {
                        reduceFeatureStates(
                            footerItem = footerItem as FooterItem,
                            product = voyagersViewState.product,
                            couponFeatureState = couponFeatureState,
                            upsalesFeatureState = upsalesFeatureState,
                            paymentMethodsState = loadedPaymentMethodsState,
                            paymentOptionFeatureState = paymentOptionFeatureState,
                            tutuPointsState = tutuPointsFeatureState,
                            orderPriceState = loadedOrderPriceState,
                            agreementsFeatureState = loadedAgreementsFeatureState,
                            voyagersCount = voyagersViewState.voyagerDataItems.size,
                        )
                    } else {
                        null
                    }
                // Passive agreements are drawn from the footer's purchase-flow and button states.
                // If agreements exist but there is no footer, or either footer state is null, the
                // whole screen turns into a general error.
                val passiveAgreementsGroup = loadedAgreementsFeatureState.loaded?.passiveAgreementsGroup
                val fullAgreementsItem =
                    if (passiveAgreementsGroup != null) {
                        val purchaseFlowState = footerItemState?.purchaseFlowState
                        val buttonsState = footerItemState?.buttonsState
                        when {
                            purchaseFlowState != null && buttonsState != null -> agreementsItemBuilder.build(
                                agreementGroup = passiveAgreementsGroup,
                                purchaseFlowState = purchaseFlowState,
                                buttonsState = buttonsState
                            )
                            else -> return reduceGeneralError(voyagersViewState, GeneralError.Unknown)
                        }
                    } else {
                        null
                    }
                // Before the final step, non-blocking VALIDATION notifications are left out.
                // Blocking ones and every other type always stay, and on the final step all
                // notifications are shown.
                val warningItems =
                    warningsFeatureState
                        .filterNot {
                            !voyagersViewState.isFinalStep &&
                                    it.type == Notification.Type.VALIDATION && !it.isBlocking
                        }
                        .map { warningItemBuilder.build(it) }
                // EDITING_RESTRICTED warnings are split off because they are placed next to the
                // footer instead of at the top with the general warnings.
                val (generalWarnings, restrictionWarningItems) = warningItems.partition {
                    it.type != Notification.Type.EDITING_RESTRICTED
                }

                // Upsale items are keyed by slot hash; the null key holds upsales not tied to a
                // slot. Reloading reuses the previous loaded value, so the items stay visible
                // while they refresh.
                val upsaleItemsMap = when (upsalesFeatureState) {
                    is UpsalesFeatureState.Loaded -> {
                        upsaleItemsBuilder.build(
                            upsalesFeatureState = upsalesFeatureState,
                            priceState = loadedOrderPriceState,
                            voyagerSlotsOrder = voyagersViewState.voyagerSlotsOrder,
                        )
                    }
                    is UpsalesFeatureState.Reloading -> {
                        upsaleItemsBuilder.build(
                            upsalesFeatureState = upsalesFeatureState.previousLoadedState,
                            priceState = loadedOrderPriceState,
                            voyagerSlotsOrder = voyagersViewState.voyagerSlotsOrder,
                        )
                    }
                    is UpsalesFeatureState.Loading -> {
                        // Unlike the other loading cases, this one returns a fresh state from
                        // voyagersViewStateBuilder and not a copy of the current one.
                        return voyagersViewStateBuilder.buildLoading()
                    }
                    // A missing upsales feature means no upsale items at all.
                    null -> emptyMap()
                }
                // The list order is: general warnings, offers, login prompt, required voyagers,
                // the optional toggle, optional voyagers, add-voyager items, customer, check-in,
                // order-level upsales, booking upsale, footer, agreements and more-info. BDUI and
                // restriction-warning items are inserted into it afterwards.
                val listItem = mutableListOf<ListItem>()
                listItem.addAll(generalWarnings)
                listItem.add(offersItems)
                listItem.plusAssign(loginMessageItem)
                reduceTariffs(
                    items = sortedRequiredTouristSlots,
                    tariffsState = tariffsState
                ).forEach { item ->
                    listItem.add(item)
                    // Each voyager's own upsale item follows it directly; plusAssign receives null
                    // when the slot has no upsale.
                    upsaleItemsMap[item.voyagerSlot.hash]?.let { listItem.addAll(it) }
                }
                listItem.plusAssign(expandCollapseOptionalVoyagersItem)
                reduceTariffs(
                    items = optionalVoyagerItems,
                    tariffsState = tariffsState
                ).forEach { item ->
                    listItem.add(item)
                    upsaleItemsMap[item.voyagerSlot.hash]?.let { listItem.addAll(it) }
                }
                listItem.addAll(addVoyagerItems)
                listItem.add(customerItem)
                listItem.plusAssign(checkInDataItem)
                // Upsales filed under the null key are placed once, after the customer and
                // check-in blocks.
                upsaleItemsMap[null]?.let { listItem.addAll(it) }
                listItem.plusAssign(
                    bookingUpsaleItem?.let {
                        reduceOrderPrice(
                            bookingUpsaleItem = it as BookingUpsaleItem,
                            orderPriceState = loadedOrderPriceState
                        )
                    }
                )
                listItem.plusAssign(footerItemState)
                listItem.plusAssign(fullAgreementsItem)
                // The more-info item is always added and is built from the loaded offer details.
                listItem.add(moreInfoItemBuilder.build(offerDetailsFeatureState.offerDetails))
                // The BDUI item is inserted only after the list is complete, because its position
                // is found relative to the OfferItem or FooterItem already in it.
                if (bduiFeatureState != null) {
                    listItem.addBduiItem(bduiFeatureState)
                }
                // Only the first editing-restriction warning is used, and it goes directly above
                // the footer; it is dropped if there is no footer.
                restrictionWarningItems.firstOrNull()?.let {
                    listItem.addInputRestrictionWarningItem(it)
                }
                // Every other field of the state, including the optional-section flag, carries
                // over unchanged.
                voyagersViewState.copy(itemList = listItem)
            }
        }
    }

    /**
     * TOP puts the item just before the first OfferItem, MIDDLE just after it, and BOTTOM just
     * before the first FooterItem. When the anchor is absent the item is not added. For example,
     * with the offer at index 3, MIDDLE inserts at 4.
     */
    private fun MutableList<ListItem>.addBduiItem(component: CheckoutBduiComponent): List<ListItem> {
        val index: Int? = when (component.position) {
            CheckoutBduiComponent.Position.TOP -> {
                indexOfFirst { it is OfferItem }.let { if (it > -1) it else null }
            }
            CheckoutBduiComponent.Position.MIDDLE -> {
                indexOfFirst { it is OfferItem }.let { if (it > -1) it + 1 else null }
            }
            CheckoutBduiComponent.Position.BOTTOM -> {
                indexOfFirst { it is FooterItem }.let { if (it > -1) it else null }
            }
        }
        index?.let {
            add(it, BduiItem(component))
        }
        return this
    }

    /**
     * Inserting at the footer's index moves the footer down by one, so the warning sits
     * immediately above it.
     */
    private fun MutableList<ListItem>.addInputRestrictionWarningItem(component: WarningItem) {
        indexOfFirst { it is FooterItem }
            .takeIf { it > -1 }
            ?.let { index -> add(index, component) }
    }

    /**
     * Replaces the whole list with the single loading item. reduceFeaturesStates later returns
     * such a state unchanged.
     */
    private fun reduceLoadingState(viewState: VoyagersViewState): VoyagersViewState {
        return viewState.copy(itemList = listOf(LoadingDataItem))
    }

    /**
     * Replaces the whole list with one error item built from the given error. Like loading,
     * reduceFeaturesStates will not rebuild such a list.
     */
    fun reduceGeneralError(viewState: VoyagersViewState, error: GeneralError): VoyagersViewState {
        return viewState.copy(itemList = listOf(errorItemBuilder.buildGeneralError(error)))
    }

    /**
     * Forwards the typed text and any transliteration to the voyager item for the slot; nothing
     * changes if no item has that hash.
     */
    fun reduceVoyagerFieldTextChanged(
        viewState: VoyagersViewState,
        slotHash: Hash,
        changedField: VoyagerField,
        newFieldText: String,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?
    ): VoyagersViewState {
        return this.reduceVoyagerDataItem(viewState, slotHash) { _, voyagerDataItem ->
            voyagerDataItemReducer.reduceFieldTextChanged(voyagerDataItem, changedField, newFieldText, transliterationResult)
        }
    }

    /**
     * Updates the focus flag of one field of the voyager item that matches slotHash.
     */
    fun reduceVoyagerFieldFocusChanged(
        viewState: VoyagersViewState,
        slotHash: Hash,
        field: VoyagerField,
        hasFocus: Boolean
    ): VoyagersViewState {
        return this.reduceVoyagerDataItem(viewState, slotHash) { _, voyagerDataItem ->
            voyagerDataItemReducer.reduceFieldFocusChanged(currentItem = voyagerDataItem, field = field, hasFocus = hasFocus)
        }
    }

    /**
     * Handles leaving a field. It passes the suitable slot type and the transliteration on to the
     * item reducer.
     */
    fun reduceVoyagerFieldFocusLoss(
        viewState: VoyagersViewState,
        slotHash: Hash,
        field: VoyagerField,
        suitableSlotType: VoyagerSlot.Type?,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?
    ): VoyagersViewState {
        return this.reduceVoyagerDataItem(viewState, slotHash) { _, voyagerDataItem ->
            voyagerDataItemReducer.reduceFieldFocusLoss(
                currentItem = voyagerDataItem,
                field = field,
                suitableSlotType = suitableSlotType,
                transliterationResult = transliterationResult
            )
        }
    }

    /**
     * Fills the matching voyager item from a chosen saved voyager, with its citizenship, suitable
     * slot type and transliteration.
     */
    fun reduceVoyagerDataSelected(
        viewState: VoyagersViewState,
        slotHash: Hash,
        selectedVoyager: Voyager,
        citizenship: Citizenship?,
        suitableSlotType: VoyagerSlot.Type?,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?
    ): VoyagersViewState {
        return this.reduceVoyagerDataItem(viewState, slotHash) { _, voyagerDataItem ->
            voyagerDataItemReducer.reduceSelectedVoyager(
                currentItem = voyagerDataItem,
                selectedVoyager = selectedVoyager,
                citizenship = citizenship,
                suitableSlotType = suitableSlotType,
                transliterationResult = transliterationResult
            )
        }
    }

    /**
     * Applies a citizenship picked from suggestions to the voyager item that matches slotHash.
     */
    fun reduceVoyagerSuggestCitizenshipSelected(
        viewState: VoyagersViewState,
        slotHash: Hash,
        citizenship: Citizenship,
    ): VoyagersViewState {
        return this.reduceVoyagerDataItem(viewState, slotHash) { _, voyagerDataItem ->
            voyagerDataItemReducer.reduceSuggestCitizenshipSelected(voyagerDataItem, citizenship)
        }
    }

    /**
     * Validates one slot. When a transliteration result exists, the errors first pass through
     * LatinOnlyErrorFilter; without one, the raw errors are applied.
     */
    fun reduceVoyagerValidation(
        viewState: VoyagersViewState,
        slotHash: Hash,
        validationErrorFields: Map<VoyagerField, ValidationErrorType>,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?
    ): VoyagersViewState {
        return this.reduceVoyagerDataItem(viewState, slotHash) { _, voyagerDataItem ->
            val filtered =
                transliterationResult?.let {
                    errorFilter.filter(validationErrorFields, transliterationResult)
                } ?: validationErrorFields
            voyagerDataItemReducer.reduceVoyagerValidation(
                item = voyagerDataItem,
                fieldErrors = filtered
            )
        }
    }

    /**
     * Changes both the state flag and the toggle item together, so the next reduceFeaturesStates
     * call keeps or drops the optional voyagers to match.
     */
    fun reduceExpandCollapseOptionalVoyagers(
        viewState: VoyagersViewState,
        isExpanded: Boolean
    ): VoyagersViewState {
        return viewState.copy(
            isOptionalVoyagerItemsShow = isExpanded,
            itemList = viewState.itemList.map {
                if (it is ExpandCollapseOptionalVoyagersItem) {
                    it.copy(isExpanded = isExpanded)
                } else {
                    it
                }
            }
        )
    }

    /**
     * Locates the item by equality in the list, and returns the state unchanged if it is no longer
     * there.
     */
    fun reduceHasNoMiddleNameCheckedState(
        viewState: VoyagersViewState,
        item: VoyagerDataItem
    ): VoyagersViewState {
        return this.reduceItemSafe(viewState, item) { voyagerDataItemReducer.reduceHasNoMiddleName(it) }
    }

    /**
     * Same lookup as above, but toggles the military-service-date flag.
     */
    fun reduceHaNoMilitaryServiceStartDateState(
        viewState: VoyagersViewState,
        item: VoyagerDataItem
    ): VoyagersViewState {
        return this.reduceItemSafe(viewState, item) { voyagerDataItemReducer.reduceHasNoMilitaryServiceDate(it) }
    }

    /**
     * Applies errors for many slots. Each map entry is folded over the list in turn, so every
     * slot's errors land on the list already updated by the earlier entries.
     */
    fun reduceVoyagersValidation(
        viewState: VoyagersViewState,
        validationErrors: Map<Hash, Map<VoyagerField, ValidationErrorType>>
    ): VoyagersViewState {
        fun reduceItemList(
            itemList: List<ListItem>,
            hash: Hash,
            errors: Map<VoyagerField, ValidationErrorType>
        ): List<ListItem> {
            return itemList.map { item ->
                if (item is VoyagerDataItem && item.voyagerSlot.hash == hash) {
                    // When a bonus-card-number error arrives for a collapsed bonus card, the
                    // card's expand/collapse state is reversed before the errors are applied.
                    val voyagerDataItem =
                        if (errors.containsKey(VoyagerField.BONUS_CARD_NUMBER) &&
                            item.voyager.bonusCard?.isExpanded == false
                        ) {
                            voyagerDataItemReducer.reverseBonusCardExpandCollapseState(
                                item,
                            )
                        } else {
                            item
                        }
                    voyagerDataItemReducer.reduceVoyagerValidation(
                        item = voyagerDataItem,
                        fieldErrors = errors,
                    )
                } else {
                    item
                }
            }
        }

        return viewState.copy(
            itemList = validationErrors.toList().fold(viewState.itemList) { itemList, (hash, errors) ->
                reduceItemList(itemList, hash, errors)
            },
        )
    }

    /**
     * The index points into the state's voyagerDataItems, not into itemList. The item found there
     * is then replaced wherever it sits in the list.
     */
    fun reverseVoyagerBonusCardExpandCollapseState(
        viewState: VoyagersViewState,
        voyagerDataItemIndex: Int,
    ): VoyagersViewState {
        return reduceItemSafe(viewState, viewState.voyagerDataItems[voyagerDataItemIndex]) { item: VoyagerDataItem ->
            voyagerDataItemReducer.reverseBonusCardExpandCollapseState(item)
        }
    }

    /**
     * listItemPosition is an itemList position. If no VoyagerDataItem is at that position, nothing
     * changes.
     */
    fun reduceSelectedItem(
        viewState: VoyagersViewState,
        input: VoyagersScreenInput.OnItemSelected,
    ): VoyagersViewState {
        return reduceItemSafe(
            viewState = viewState,
            itemPosition = input.listItemPosition,
        ) { item: VoyagerDataItem ->
            voyagerDataItemReducer.reduceSelectedResult(item, input)
        }
    }

    /**
     * Appends a new extra voyager after the last voyager item. For example, with voyager indexes 0
     * and 1 at list positions 5 and 6, the new item gets index 2 and goes at position 7. With
     * maxVoyagersCount 3, the count reaches 3 and the AddVoyagerItem is removed.
     */
    fun addVoyagerDataItem(
        viewState: VoyagersViewState,
        voyagerSlot: VoyagerSlot
    ): VoyagersViewState {
        // Without at least one voyager item there is no position to insert after, so nothing
        // changes.
        val voyagerDataItems = viewState.voyagerDataItems.toNonEmptyListOrNull() ?: return viewState
        val voyagerCount = voyagerDataItems.count() + 1
        val lastItem = voyagerDataItems.last()
        val lastItemIndex = viewState.itemList.indexOf(lastItem)
        // A slot whose document list is empty throws EmptyDocumentListError; that is logged and
        // the whole screen becomes a general error.
        val voyagerDataItem = try {
            voyagerDataItemBuilder.build(
                voyagerDataItemIndex = lastItem.voyagerDataItemIndex + 1,
                voyagerSlot = voyagerSlot,
                product = viewState.product,
                isMultipleVoyagers = true,
                isReconfigurationAvailable = true
            )
        } catch (exception: EmptyDocumentListError) {
            Timber.e(exception)
            return reduceGeneralError(viewState, GeneralError.Unknown)
        }

        val itemList = viewState.itemList.toMutableList()
        itemList.add(lastItemIndex + 1, voyagerDataItem)

        if (voyagerCount >= viewState.maxVoyagersCount) itemList.removeIf { it is AddVoyagerItem }
        // When only one voyager existed before, its title is rebuilt, since it now sits among
        // several voyagers.
        if (voyagerDataItems.size == 1) {
            itemList[lastItemIndex] =
                voyagerDataItemReducer.reduceFirstItemTitleAfterAddNewVoyager(
                    item = lastItem,
                    product = viewState.product,
                )
        }

        return viewState.copy(itemList = itemList)
    }

    /**
     * Reinserts a previously removed voyager at its old number and renumbers the others. For
     * example, with indexes 0,1,2, restoring index 1 inserts it in front of the item now numbered
     * 1. Restoring index 3 places it after the last voyager.
     */
    fun restoreVoyagerDataItem(
        viewState: VoyagersViewState,
        voyagerDataItem: VoyagerDataItem,
    ): VoyagersViewState {
        // Finds the list position of the voyager currently holding the restored item's number; -1
        // if none does.
        fun List<ListItem>.nextItemIndex(): Int {
            return indexOfFirst { item ->
                item is VoyagerDataItem && item.voyagerDataItemIndex == voyagerDataItem.voyagerDataItemIndex
            }
        }

        val voyagerDataItems = viewState.voyagerDataItems.toNonEmptyListOrNull() ?: return viewState
        val voyagerCount = voyagerDataItems.count() + 1
        val lastItem = voyagerDataItems.last()
        val lastItemIndex = viewState.itemList.indexOf(lastItem)
        val nextItemIndex: Int = voyagerDataItem.voyagerDataItemIndex
        val itemList = viewState.itemList.toMutableList().apply {
            val insertIndex = if (nextItemIndex <= lastItem.voyagerDataItemIndex) {
                nextItemIndex()
            } else {
                lastItemIndex + 1
            }
            // When no item holds that number, the voyager is not reinserted, but the renumbering
            // below still runs.
            if (insertIndex != -1) {
                add(insertIndex, voyagerDataItem)
            }
        }

        // Each voyager except the restored one gets a new number from calculateAfterInsert, and
        // its title is rebuilt as an extra slot.
        val updatedItemList = itemList.map { item ->
            if (item is VoyagerDataItem && item != voyagerDataItem) {
                voyagerDataItemReducer.reduceTitleAfterVoyagerDataItemIndexChange(
                    item = item,
                    isMultipleVoyagers = true,
                    newVoyagerDataItemIndex = voyagerDataItemIndexCalculator.calculateAfterInsert(
                        index = item.voyagerDataItemIndex,
                        newItemIndex = nextItemIndex,
                    ),
                    product = viewState.product,
                )
            } else {
                item
            }
        }.toMutableList()

        // The voyager count includes the restored item, so reaching maxVoyagersCount removes the
        // add-voyager entry.
        if (voyagerCount >= viewState.maxVoyagersCount) updatedItemList.removeIf { it is AddVoyagerItem }
        return viewState.copy(itemList = updatedItemList)
    }

    /**
     * Removing is refused when it would leave fewer than one voyager. For example, with 3 voyagers
     * the remaining count is 2: the item is removed, and the other two are renumbered through
     * calculateAfterRemove and still titled as extra slots because 2 is greater than 1.
     */
    fun removeVoyagerDataItem(
        viewState: VoyagersViewState,
        removedVoyagerDataItem: VoyagerDataItem
    ): VoyagersViewState {
        val voyagerCount = viewState.voyagerDataItems.size - 1
        if (voyagerCount < 1) return viewState
        // Items are matched by voyagerDataItemIndex, not by equality, so a stale copy of the item
        // still removes the right entry.
        var updatedItemList = viewState.itemList.filterNot {
            it is VoyagerDataItem && it.voyagerDataItemIndex == removedVoyagerDataItem.voyagerDataItemIndex
        }.map { item ->
            if (item is VoyagerDataItem) {
                voyagerDataItemReducer.reduceTitleAfterVoyagerDataItemIndexChange(
                    item = item,
                    isMultipleVoyagers = voyagerCount > 1,
                    newVoyagerDataItemIndex = voyagerDataItemIndexCalculator.calculateAfterRemove(
                        index = item.voyagerDataItemIndex,
                        removedItemIndex = removedVoyagerDataItem.voyagerDataItemIndex,
                    ),
                    product = viewState.product,
                )
            } else {
                item
            }
        }
        val voyagerSlotTemplatesConfig = viewState.voyagerSlotTemplatesConfig
        val containsAddVoyagerItem = updatedItemList.any { it is AddVoyagerItem }

        // An add-voyager entry that is already present is kept as is. Otherwise one is requested
        // from itemListReducer, but only when the state has a slot-templates config.
        if (containsAddVoyagerItem) {
            return viewState.copy(itemList = updatedItemList)
        }
        if (voyagerSlotTemplatesConfig != null) {
            updatedItemList = itemListReducer.addItemForAddNewVoyager(
                itemList = updatedItemList,
                templatesConfiguration = voyagerSlotTemplatesConfig,
                maxPossibleSlotsCount = viewState.maxVoyagersCount,
                activeSlotsCount = voyagerCount
            )
        }

        return viewState.copy(itemList = updatedItemList)
    }

    /**
     * Only the enabled flag of each voyager item changes; every other item stays the same.
     */
    fun freezeVoyagersInput(viewState: VoyagersViewState): VoyagersViewState {
        return viewState.copy(
            itemList = viewState.itemList.map {
                if (it is VoyagerDataItem) it.copy(isEnabled = false) else it
            }
        )
    }

    /**
     * Rebuilds each voyager item's subtitle from the new cart item's voyager slots.
     */
    fun reduceVoyagersRefreshed(viewState: VoyagersViewState, newCartItem: CartItem): VoyagersViewState {
        return viewState.copy(
            itemList = viewState.itemList.map {
                if (it is VoyagerDataItem) {
                    voyagerDataItemReducer.reduceSubtitleAfterVoyagersReconfiguration(it, newCartItem.offerPack.voyagerSlots)
                } else {
                    it
                }
            }
        )
    }

    /**
     * Marks every footer in the list as in progress for the chosen purchase flow.
     */
    fun reduceFooterInProgress(viewState: VoyagersViewState, selectedPurchaseFlow: PurchaseFlow?): VoyagersViewState {
        return viewState.copy(
            itemList = viewState.itemList.map { item ->
                if (item is FooterItem) {
                    footerItemReducer.reduceInProgress(item, selectedPurchaseFlow)
                } else {
                    item
                }
            }
        )
    }

    /**
     * Clears the in-progress state on every footer in the list.
     */
    fun reduceFooterNotInProgress(viewState: VoyagersViewState): VoyagersViewState {
        return viewState.copy(
            itemList = viewState.itemList.map { item ->
                if (item is FooterItem) {
                    footerItemReducer.reduceNotInProgress(item)
                } else {
                    item
                }
            }
        )
    }

    /**
     * These three footer methods act on the state's footerItem and do nothing when it is null or
     * not found in the list.
     */
    fun reduceFooterPriceUpdating(viewState: VoyagersViewState): VoyagersViewState {
        return reduceItemSafe(viewState, viewState.footerItem) { item: FooterItem ->
            footerItemReducer.reducePriceUpdating(item)
        }
    }

    fun reduceFooterPriceUpdatingCancel(viewState: VoyagersViewState): VoyagersViewState {
        return reduceItemSafe(viewState, viewState.footerItem) { item: FooterItem ->
            footerItemReducer.reducePriceUpdatingCancel(item)
        }
    }

    fun reduceFooterPriceUpdated(viewState: VoyagersViewState, leaveUpdateStatus: Boolean): VoyagersViewState {
        return reduceItemSafe(viewState, viewState.footerItem) { item: FooterItem ->
            footerItemReducer.reducePriceUpdated(item, leaveUpdateStatus)
        }
    }

    /**
     * Applies a non-empty transliteration result to the voyager item for the slot.
     */
    fun reduceVoyagerTransliteration(
        viewState: VoyagersViewState,
        slotHash: Hash,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>,
    ): VoyagersViewState {
        return reduceVoyagerDataItem(
            viewState = viewState,
            slotHash = slotHash,
        ) { _, voyagerDataItem ->
            voyagerDataItemReducer.reduceVoyagerTransliteration(
                item = voyagerDataItem,
                transliterationResult = transliterationResult,
            )
        }
    }

    /**
     * Makes field errors visible on every voyager item, regardless of slot.
     */
    fun enableErrorVisibilityForAllItems(viewState: VoyagersViewState): VoyagersViewState {
        return viewState.copy(
            itemList = viewState.itemList.map {
                when (it) {
                    is VoyagerDataItem -> voyagerDataItemReducer.enableErrorVisibilityForAllFields(it)
                    else -> it
                }
            }
        )
    }

    /**
     * Limits error visibility to the voyagers whose slot hash is in slotHashes; an empty list
     * changes nothing.
     */
    fun enableErrorsVisibilityForItems(viewState: VoyagersViewState, slotHashes: List<Hash>): VoyagersViewState {
        return viewState.copy(
            itemList = viewState.itemList.map {
                when {
                    it is VoyagerDataItem && slotHashes.contains(it.voyagerSlot.hash) -> voyagerDataItemReducer.enableErrorVisibilityForAllFields(it)
                    else -> it
                }
            }
        )
    }

    /**
     * Shows errors on one slot except those caused by empty fields; what counts as emptiness is
     * decided by the item reducer.
     */
    fun enableErrorVisibilityExcludingEmptiness(
        viewState: VoyagersViewState,
        slotHash: Hash,
    ): VoyagersViewState {
        return reduceVoyagerDataItem(viewState = viewState, slotHash = slotHash) { _, voyagerDataItem ->
            voyagerDataItemReducer.enableErrorVisibilityExcludingEmptiness(item = voyagerDataItem)
        }
    }

    /**
     * Only a pay-later item gets new price info, and only when the total price includes a booking
     * price; otherwise the item is returned unchanged. Payment-on-spot items never change here.
     */
    private fun reduceOrderPrice(bookingUpsaleItem: BookingUpsaleItem, orderPriceState: OrderPriceState.Loaded): BookingUpsaleItem {
        return when (bookingUpsaleItem) {
            is BookingUpsaleItem.PayLater -> {
                when (val totalPriceState = orderPriceState.totalPriceState) {
                    is TotalPriceState.WithBookingPrice -> bookingUpsaleItemReducer.reducePriceInfoChanged(bookingUpsaleItem, totalPriceState)
                    else -> null
                } ?: bookingUpsaleItem
            }
            is BookingUpsaleItem.PaymentOnSpot -> bookingUpsaleItem
        }
    }

    /**
     * Passes the already-unwrapped Loaded price and agreements states to the footer reducer, so
     * the footer never sees their loading or error forms.
     */
    private fun reduceFeatureStates(
        footerItem: FooterItem,
        product: Product,
        couponFeatureState: CouponFeatureState?,
        upsalesFeatureState: UpsalesFeatureState?,
        paymentMethodsState: PaymentMethodsState.Loaded?,
        paymentOptionFeatureState: PaymentOptionFeatureState?,
        tutuPointsState: TutuPointsState?,
        orderPriceState: OrderPriceState.Loaded,
        agreementsFeatureState: AgreementsFeatureState.Loaded,
        voyagersCount: Int,
    ): FooterItem {
        return footerItemReducer.reduceFeaturesStates(
            footerItem = footerItem,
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
     * A null tariffs state or null matchedTariffs leaves each item as it is. When matches exist, a
     * slot with no match loses its tariff. A matched slot gets it through changeTariff, and loses
     * its tariff if changeTariff returns null.
     */
    private fun reduceTariffs(
        items: List<VoyagerDataItem>,
        tariffsState: TariffsState?,
    ): List<VoyagerDataItem> {
        return items.map { item ->
            tariffsState?.matchedTariffs?.let {
                if (it[item.voyagerSlot.hash] != null) {

                    val tariff = it[item.voyagerSlot.hash]!!

                    voyagerDataItemReducer.changeTariff(
                        item,
                        tariff,
                        tariff.isApplied,
                    ) ?: voyagerDataItemReducer.removeTariff(item)
                } else {
                    voyagerDataItemReducer.removeTariff(item)
                }
            } ?: item
        }
    }

    /**
     * Looks up the item by list position and requires it to be of type ITEM. An out-of-range
     * position or a wrong type returns the state unchanged.
     */
    private inline fun <reified ITEM : ListItem> reduceItemSafe(
        viewState: VoyagersViewState,
        itemPosition: Int,
        noinline reduceItem: (ITEM) -> ITEM
    ): VoyagersViewState {
        val item = viewState.itemList
            .getOrNull(itemPosition)
            as? ITEM
            ?: return viewState
        return reduceItemSafe(viewState, item, reduceItem)
    }

    /**
     * Applies the reducer first and then replaces the first list entry equal to the original item.
     * A null item or an item no longer in the list leaves the list as it was.
     */
    private fun <ITEM : ListItem> reduceItemSafe(
        viewState: VoyagersViewState,
        item: ITEM?,
        reduceItem: (ITEM) -> ITEM
    ): VoyagersViewState {
        if (item == null) return viewState

        return viewState.copy(
            itemList = viewState.itemList.toMutableList().apply {
                val updatedItem = reduceItem(item)
                val index = indexOf(item)
                if (index != -1) {
                    this[index] = updatedItem
                }
            }
        )
    }

    /**
     * The first VoyagerDataItem with the given slot hash is updated, and later duplicates are
     * ignored. The reducer receives the state as it was before the update.
     */
    private fun reduceVoyagerDataItem(
        viewState: VoyagersViewState,
        slotHash: Hash,
        reducer: (VoyagersViewState, VoyagerDataItem) -> VoyagerDataItem
    ): VoyagersViewState {
        return reduceItemSafe(
            viewState = viewState,
            item = viewState.itemList.find { it is VoyagerDataItem && it.voyagerSlot.hash == slotHash } as VoyagerDataItem?,
        ) { item ->
            reducer(viewState, item)
        }
    }
}
