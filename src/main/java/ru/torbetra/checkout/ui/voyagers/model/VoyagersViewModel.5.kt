/*
 * A screen-scoped view model for the passenger data step that implements many feature callback
 * interfaces and keeps its state in remainingViewState. Every handler replaces that state with a
 * new value produced by VoyagersViewStateReducer. Footer buttons all go through startPayment, with
 * a PurchaseFlow chosen from the button and the selected payment option. Results from other
 * screens arrive as VoyagersScreenInput and are dispatched by handleScreenInput, and navigation
 * leaves through inputOutput.output. When saved passenger data is chosen, the steps run in a fixed
 * order: set the data, validate, reveal errors, expand the optional passengers if needed, then
 * check reconfiguration.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeature
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper
import ru.torbetra.checkout.ui.voyagers.model.item.ExpandCollapseOptionalVoyagersItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The injected features are read for their current state, such as the selected payment option and
 * the loaded order price, and receive events forwarded from the screen.
 */
@ScreenScope
class VoyagersViewModel(
    private val checkInFeature: CheckInFeature,
    private val orderPriceFeature: OrderPriceFeature,
    private val paymentOptionFeature: PaymentOptionFeature,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val interactor: VoyagersInteractor,
    private val analytics: VoyagersAnalytics,
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val voyagerMapper: VoyagerMapper,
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
     * The click has two possible results. If any optional passenger shows field errors, the click
     * reveals those errors instead of toggling the section. Only when no optional passenger has
     * errors does the click toggle the optional passengers.
     */
    fun onExpandCollapseOptionalVoyagerItemsClicked(
        item: ExpandCollapseOptionalVoyagersItem
    ) {
        // The event carries the expanded value from before the click. It is sent even when the
        // click only reveals errors and the section stays as it was.
        analytics.sendVoyagersExpandCollapseClickEvent(item.isExpanded)

        // Required slots are skipped. For example, one optional passenger with an empty name error
        // gives a list of one, so the section is not toggled on this click.
        val itemsWithAvailableErrors: List<VoyagerDataItem> =
            remainingViewState.voyagerDataItems.filter { voyagerDataItem ->
                !voyagerDataItem.voyagerSlot.isRequired && voyagerDataItem.fieldErrors.isNotEmpty()
            }

        // The new visibility is the inverse of the item's flag: an expanded item with no optional
        // errors becomes hidden. In the else branch, visibility is left as it was.
        remainingViewState = if (itemsWithAvailableErrors.isEmpty()) {
            /**
             * Ошибок у необязательных пассажиров нет: показываем или скрываем все необязательные поля
             */
            viewStateReducer.reduceExpandCollapseOptionalVoyagers(
                currentState = remainingViewState,
                isOptionalItemsShow = !item.isExpanded
            )
        } else {
            /** Иначе сначала включаем отображение ошибок у необязательных пассажиров с ошибками
             */
            viewStateReducer.enableErrorsVisibilityForItems(
                currentState = remainingViewState,
                items = itemsWithAvailableErrors
                    .map { voyagerDataItem -> voyagerDataItem.voyagerSlot.hash }
            )
        }
    }

    fun onPromoClicked() {
        inputOutput.output(VoyagersScreenOutput.OnOpenPromos)
    }

    /* from FooterItemCallbacks */
    override fun onFooterPayButtonClicked(item: FooterItem) {
        // The footer pay button takes its purchase flow from the payment option that is currently
        // selected.
        startPayment(
            footerItem = item,
            purchaseFlow = when (paymentOptionFeature.state.selectedPaymentOption?.type) {
                // When no payment option is selected, the button is treated the same as online
                // payment.
                null,
                PaymentOption.Type.ONLINE -> PurchaseFlow.Payment

                // An offline option books with isOffPaymentMode true. The separate book button
                // passes false.
                PaymentOption.Type.OFFLINE -> {
                    PurchaseFlow.Booking(isOffPaymentMode = true)
                }
            }
        )
    }

    /* from FooterItemCallbacks */
    override fun onFooterBookButtonClicked(item: FooterItem) {
        startPayment(
            footerItem = item,
            purchaseFlow = PurchaseFlow.Booking(isOffPaymentMode = false)
        )
    }

    /* from FooterItemCallbacks */
    override fun onFooterPayFullButtonClicked(item: FooterItem) {
        // The pay-full button always uses PurchaseFlow.Payment, whatever payment option is
        // selected.
        startPayment(
            footerItem = item,
            purchaseFlow = PurchaseFlow.Payment
        )
    }

    fun onFooterLocalPriceInfoClicked() {
        // Returns without output when the price is not loaded or the total has no local price.
        val localOfferPrice = (orderPriceFeature.state.loaded?.totalPriceState
            as? TotalPriceState.WithLocalPrice)?.localOfferPrice ?: return
        inputOutput.output(VoyagersScreenOutput.OnShowLocalPriceInfo(localOfferPrice))
    }

    fun onFooterPriceListExpandCollapseClicked(item: FooterItem) {
        // A missing price view state or price list counts as collapsed, so the click asks to
        // expand the list.
        val isExpanded = item.orderPriceViewState?.priceList?.isExpanded == true
        orderPriceFeature.onPriceListVisibilityChanged(!isExpanded)
    }

    /**
     * Dispatches screen results. The check-in time is passed straight to the check-in feature, and
     * no state is reduced here.
     */
    private suspend fun handleScreenInput(input: VoyagersScreenInput) {
        when (input) {
            is VoyagersScreenInput.OnNotificationResult -> handleNotificationResult(input.value)
            is VoyagersScreenInput.OnVoyagerDataSelected -> handleVoyagerDataSelected(input)
            is VoyagersScreenInput.OnItemSelected -> handleItemSelectedInput(input)
            is VoyagersScreenInput.OnCheckInTimeSelected ->
                checkInFeature.onCheckInTimeSelected(input.value)

            is VoyagersScreenInput.OnReturnFromConfirm -> handleReturnFromConfirm(input)
            is VoyagersScreenInput.OnReturnFromPayment -> handleReturnFromPayment()
        }
    }

    /**
     * Only an accepted Proceed action continues ordering. Ignore and Custom actions leave
     * everything unchanged, and a decline closes the screen.
     */
    private fun handleNotificationResult(input: NotificationResult) {
        when (input) {
            is NotificationResult.Accepted -> {
                when (input.value) {
                    NotificationResult.Action.Proceed -> {
                        proceedOrdering()
                    }

                    NotificationResult.Action.Ignore,
                    is NotificationResult.Action.Custom
                        -> Unit // nothing
                }
            }

            NotificationResult.Declined -> {
                inputOutput.output(VoyagersScreenOutput.OnClose)
            }
        }
    }

    private suspend fun handleVoyagerDataSelected(
        input: VoyagersScreenInput.OnVoyagerDataSelected
    ) {
        // Returns when the index no longer points to an item in the current state.
        val itemToUpdate = getVoyagerDataItemFromState(
            voyagerDataItemIndex = input.voyagerDataItemIndex
        ) ?: return

        // Selections for disabled items are dropped before any transliteration or lookup work is
        // done.
        if (!itemToUpdate.isEnabled) return

        val transliterationResult = interactor.transliterateVoyager(
            voyager = input.voyager
        )

        val citizenshipInfo = input.voyager.documentInfo.citizenship

        // A Final citizenship is looked up by its ISO code. If the lookup returns null, or the
        // citizenship is not Final, only the country name is kept, as Intermediate.
        val actualCitizenship = when (citizenshipInfo) {
            is DocumentInfo.Citizenship.Final ->
                interactor.findCitizenship(
                    citizenshipCode = citizenshipInfo.countryIsoCode
                ) ?: DocumentInfo.Citizenship.Intermediate(
                    countryName = citizenshipInfo.countryName
                )

            else ->
                DocumentInfo.Citizenship.Intermediate(
                    countryName = citizenshipInfo.countryName
                )
        }

        /* Установка данных пассажира */
        remainingViewState = viewStateReducer.reduceVoyagerDataSelected(
            currentState = remainingViewState,
            hash = itemToUpdate.voyagerSlot.hash,
            modeledVoyager = voyagerMapper.mapToPresentation(
                voyager = input.voyager,
                voyagerSlot = itemToUpdate.voyagerSlot
            ),
            citizenship = actualCitizenship,
            selectedSlotType = findSuitableSlotType(
                itemToUpdate.voyagerSlot,
                input.voyager
            ),
            transliterationResult = transliterationResult
        )

        val bonusCard = input.voyager.bonusCard
        // The analytics event fires only when the bonus card number is non-null and non-empty.
        if (!bonusCard?.number.isNullOrEmpty()) {
            analytics.sendSavedBonusCardLoaded()
        }

        // The item is read again because the reduction replaced the state. Validation must run on
        // the item holding the newly set data, not on itemToUpdate.
        val validatedItem = getVoyagerDataItemFromState(
            voyagerDataItemIndex = input.voyagerDataItemIndex
        ) ?: return

        validateAndReduceVoyagerDataItem(validatedItem, transliterationResult)

        /* Включение отображения ошибок у полей, кроме ошибок пустоты */
        remainingViewState = viewStateReducer.enableErrorVisibilityExcludingEmptiness(
            currentState = remainingViewState,
            hash = validatedItem.voyagerSlot.hash
        )

        // The item is read a third time so that fieldErrors reflects the validation just applied.
        val validatedVoyagerItem = getVoyagerDataItemFromState(
            voyagerDataItemIndex = input.voyagerDataItemIndex
        ) ?: return

        /* Если у необязательного пассажира есть ошибки, а необязательные пассажиры скрыты,
         * показываем необязательных пассажиров
         */
        if (!validatedVoyagerItem.voyagerSlot.isRequired &&
            !remainingViewState.isOptionalVoyagerItemsShow &&
            validatedVoyagerItem.fieldErrors.isNotEmpty()
        ) {
            // Optional passengers are shown only for an optional slot that has errors while the
            // section is hidden. Errors on a required passenger never change visibility.
            remainingViewState = viewStateReducer.reduceExpandCollapseOptionalVoyagers(
                currentState = remainingViewState,
                isOptionalItemsShow = true
            )
        }

        /* Проверка необходимости переконфигурации пассажиров */
        checkNeedVoyagersReconfiguration()
    }

}
