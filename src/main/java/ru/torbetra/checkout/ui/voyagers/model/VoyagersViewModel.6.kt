/*
 * Runs the voyagers checkout screen: it reacts to item selection, to returning from the
 * confirmation and payment steps, and to checks of voyager age configuration, then pushes the
 * results into view state and one-off UI effects. Screen state is read and replaced through
 * getRemainingViewState and setRemainingViewState, with each change computed by
 * VoyagersViewStateReducer, while VoyagersUiEffectBuilder builds the scroll effects sent on
 * effectChannel. Domain work such as transliteration, validation and cart checks goes through
 * VoyagersInteractor. The shared fields currentCartItemId and removedVoyagerDataItem carry context
 * between handlers. In this interactor's Either results, Left is the success side and Right the
 * error side.
 */
package ru.torbetra.checkout.ui.voyagers.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.domain.base.model.result.CartItemChangeStatus
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemError
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.selection.state.SelectionViewState
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.mvi.initialized
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

/**
 * One instance lives per screen scope and also serves as the callback target for the many feature
 * UIs listed below.
 */
@ScreenScope
class VoyagersViewModel(
    private val voyagerMapper: VoyagerMapper,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val uiEffectBuilder: VoyagersUiEffectBuilder,
    private val interactor: VoyagersInteractor,
    private val orderingFeature: OrderingFeature,
    private val upsalesFeature: UpsalesFeature,
    private val paymentMethodsFeature: PaymentMethodsFeature,
    private val warningsFeature: WarningsFeature,
    private val orderPriceFeature: OrderPriceFeature,
    private val tutuPointsFeature: TutuPointsFeature,
) : ViewStateViewModel<VoyagersViewState, VoyagersUiEffect>(),
    OfferDetailsFeatureUiCallbacks,
    CustomerFeatureUiCallbacks,
    LoginFeatureUiCallbacks,
    UpsalesFeatureUiCallbacks,
    CouponFeatureUiCallbacks,
    SuggestFeatureUiCallbacks,
    CheckInFeatureUiCallbacks,

    PaymentMethodUiCallbacks,
    PaymentOptionUiCallbacks,
    AgreementsUiCallbacks,
    WarningsFeatureUiCallbacks,
    TutuPointsUiCallbacks,
    TariffsUiCallbacks,
    FooterItemCallbacks {

    /**
     * Stays null until a confirm check reports Changed or a reconfiguration refresh succeeds. Its
     * current value is passed to the interactor, the upsales search and the order price feature.
     */
    private var currentCartItemId: CartItem.Id? = null
    /**
     * When non-null, it is put back into the list at its own voyagerDataItemIndex each time the
     * age configuration is built.
     */
    private var removedVoyagerDataItem: VoyagerDataItem? = null

    /**
     * The whole sequence runs in one viewModelScope coroutine: reduce the selection, optionally
     * transliterate, then validate the item at the same list position.
     */
    private fun handleItemSelectedInput(input: VoyagersScreenInput.OnItemSelected) {
        viewModelScope.launch {
            // The item is re-read from the current state after each reduction
            fun getActualVoyagerDataItem(): VoyagerDataItem? =
                getRemainingViewState().itemList.getOrNull(input.listItemPosition) as? VoyagerDataItem

            // The selection is reduced first, so the item read back at listItemPosition already
            // holds the newly selected value.
            setRemainingViewState(viewStateReducer.reduceSelectedItem(getRemainingViewState(), input))
            val actualVoyagerDataItem = getActualVoyagerDataItem()
            // Transliteration happens only for DOCUMENT selections on a VoyagerDataItem. Any other
            // case yields null, and then nothing is transliterated.
            val transliterationResult = actualVoyagerDataItem?.let {
                it.takeIf { input.selectionType == SelectionViewState.SelectionType.DOCUMENT }
                    ?.voyager
                    ?.let(voyagerMapper::mapToDomain)
                    ?.let { voyager -> interactor.transliterateVoyager(voyager) }
            }
            if (transliterationResult != null) {
                // transliterationResult is non-null only when actualVoyagerDataItem was non-null,
                // so the !! below cannot throw here.
                setRemainingViewState(
                    viewStateReducer.reduceVoyagerTransliteration(
                        viewState = getRemainingViewState(),
                        voyagerSlotHash = actualVoyagerDataItem!!.voyagerSlot.hash,
                        transliterationResult = transliterationResult,
                    )
                )
            }
            // The item is read again so validation sees the transliterated values. If the position
            // no longer holds a VoyagerDataItem, validation is skipped.
            val item = getActualVoyagerDataItem() ?: return@launch
            validateAndReduceVoyagerDataItem(item, transliterationResult)
        }
    }

    private suspend fun handleReturnFromConfirm(input: VoyagersScreenInput.OnReturnFromConfirm) {
        val notificationType = Notification.Type.BOOK
        // Left carries a CartItemChangeStatus and Right carries a CartError.
        when (val changeResult = interactor.checkCartItemChange(currentCartItemId)) {
            is Either.Left -> {
                val status = changeResult.value
                // Changed switches the screen to the new cart item id, while Same keeps the
                // current one.
                currentCartItemId = when (status) {
                    is CartItemChangeStatus.Changed -> status.newCartItemId
                    is CartItemChangeStatus.Same -> currentCartItemId
                }
                // The BOOK warning is removed only when the check succeeds. The price feature is
                // then told which cart item is current.
                warningsFeature.removeWarning(notificationType)
                orderPriceFeature.onOfferChanged(currentCartItemId)
            }
            is Either.Right -> {
                val error = changeResult.value
                // A missing cart or cart item becomes GeneralError.Unknown, and a General error is
                // unwrapped to its inner error.
                val generalError: GeneralError = when (error) {
                    is CartError.CartItemDoesNotExist,
                    is CartError.CartNotExist,
                    -> GeneralError.Unknown

                    is CartError.General -> error.error
                }
                handleGeneralErrorForLoadedState(generalError, notificationType)
            }
        }
        // The ordering state is reset on both success and error, and before any scroll effect is
        // sent.
        orderingFeature.resetStateToInitial()
        val effect = when (input) {
            VoyagersScreenInput.OnReturnFromConfirm.SIMPLE -> null
            // The scroll effects are built from viewState after the warning and price updates
            // above.
            VoyagersScreenInput.OnReturnFromConfirm.TO_CHANGE_VOYAGERS -> uiEffectBuilder.buildScrollToFirstVoyager(viewState)
            VoyagersScreenInput.OnReturnFromConfirm.TO_CHANGE_CUSTOMER -> uiEffectBuilder.buildScrollToCustomer(viewState)
        }
        // SIMPLE returns produce no effect, so nothing is sent.
        if (effect != null) effectChannel.send(effect)
    }

    /**
     * Unlike the confirm return, this path does not check for a cart item change. Features that
     * are not yet initialized are skipped through initialized?.
     */
    private fun handleReturnFromPayment() {
        orderingFeature.resetStateToInitial()
        upsalesFeature.initialized?.research(currentCartItemId)
        paymentMethodsFeature.initialized?.refresh()
        tutuPointsFeature.initialized?.refresh()
    }

    /**
     * The slot hash identifies which voyager the reducer updates. The transliteration result, when
     * present, is passed on so the reducer can apply it together with the validation outcome.
     */
    private suspend fun validateAndReduceVoyagerDataItem(
        item: VoyagerDataItem,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?,
    ) {
        val voyager = voyagerMapper.mapToDomain(item.voyager)
        val voyagerSlot = item.voyagerSlot
        // A Right result holds the failed fields. A Left result maps to an empty set, which marks
        // every field as valid.
        val validationResult = interactor.validateVoyager(voyager, voyagerSlot)
        setRemainingViewState(
            viewStateReducer.reduceVoyagerValidation(
                viewState = getRemainingViewState(),
                voyagerSlotHash = item.voyagerSlot.hash,
                failedFields = validationResult.getRightOrNull().orEmpty(),
                transliterationResult = transliterationResult,
            )
        )
    }

    /**
     * Example: the current items are A at index 0 and C at index 2, and B was removed from index
     * 1. The list becomes A, B, C before it is mapped. The removed item's index must not exceed
     * the current list size.
     */
    private fun buildVoyagerAgesConfiguration(): Map<VoyagerSlot.Hash, VoyagerAgesConfiguration.AgeInfo> {
        val currentVoyagerDataItems = getRemainingViewState().voyagerDataItems
        val adjustedVoyagerDataItems = currentVoyagerDataItems.toMutableList()
        // A removed voyager still counts, so it is put back at its former position
        removedVoyagerDataItem?.let { voyagerDataItem ->
            adjustedVoyagerDataItems.add(
                index = voyagerDataItem.voyagerDataItemIndex,
                element = voyagerDataItem,
            )
        }
        return voyagerMapper.mapToAgesConfiguration(adjustedVoyagerDataItems)
    }

    private fun checkNeedVoyagersReconfiguration(
        onSuccess: suspend () -> Unit = {},
        onFail: suspend (RefreshCartItemError) -> Unit = {},
    ) {
        // The configuration is built before launching, so it reflects the state at the time of the
        // call rather than when the coroutine runs.
        val cartItemAgesConfiguration = buildVoyagerAgesConfiguration()
        viewModelScope.launch {
            // On Left, the returned id becomes currentCartItemId before onSuccess runs. On Right,
            // the RefreshCartItemError goes to onFail. Both callbacks default to doing nothing.
            interactor.refreshCartItemAndCheckNeedVoyagersReconfiguration(
                currentCartItemId = currentCartItemId,
                voyagerAgesConfiguration = cartItemAgesConfiguration,
            ).fold(
                ifRight = { onFail(it) },
                ifLeft = {
                    currentCartItemId = it
                    onSuccess()
                },
            )
        }
    }
}
