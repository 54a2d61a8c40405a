/*
 * Routes every event the confirm screen emits to one of three outcomes: a navigation inside the
 * checkout graph, an input sent back to the voyagers screen followed by a step back, or an output
 * of the whole checkout solution. handleScreenOutput is the single entry point, and the navigator
 * and output callback it receives are used only for the duration of that call. Payment creation is
 * handed to PaymentDataHandler, which invokes one of three navigation lambdas (payment, success or
 * fail) that capture the navigator and the event's purchase flow. UserWay analytics maps for the
 * payment and seat-selection screens are rebuilt on each navigation by merging the external
 * provider's parameters with page, purchase-type or carrier entries. The only value shared across
 * calls is the companion's fromScreen source, which is stamped into every config built here.
 */
package ru.torbetra.checkout.coordinator.confirm

import javax.inject.Inject

import ru.torbetra.avia.seat.selection.presentation.AviaSeatSelectionBottomSheetFragment
import ru.torbetra.checkout.analytics.base.userway.ExternalUserWayAnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.parameter.AviaCarrierIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PurchaseTypeUserWayParam
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.base.PaymentDataHandler
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenConfig
import ru.torbetra.checkout.di.info_table.InfoTableScreenConfig
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenConfig
import ru.torbetra.checkout.di.payment.PaymentScreenConfig
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenConfig
import ru.torbetra.checkout.di.price_details.PriceDetailsScreenConfig
import ru.torbetra.checkout.payment.domain.base.PaymentData
import ru.torbetra.checkout.payment.domain.base.WalletFlow
import ru.torbetra.checkout.solution.CheckoutSolutionConfig
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedDialogFragment
import ru.torbetra.checkout.ui.base.mappers.AutoPayLaterDetailedInfoConfigMapper
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput.*
import ru.torbetra.checkout.ui.detailed_info.DetailedInfoBottomSheetDialogFragment
import ru.torbetra.checkout.ui.info_details.InfoDetailsBottomSheetDialogFragment
import ru.torbetra.checkout.ui.info_table.InfoTableBottomSheetFragment
import ru.torbetra.checkout.ui.mtp_notification.view.MtpNotificationBottomSheetFragment
import ru.torbetra.checkout.ui.payment.PaymentFragment
import ru.torbetra.checkout.ui.payment_fail.PaymentFailFragment
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessFragment
import ru.torbetra.checkout.ui.price_details.PriceDetailsBottomSheetDialogFragment
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Делегат coordinator для confirm-screen
 *
 * @property autoPayLaterDetailedInfoConfigMapper мапер для детального описания отложенной модели
 * оплаты
 * @property externalUserWayAnalyticParamsProvider предоставляет аналитические параметры для аналитики UserWay
 * @property paymentDataHandler обработчик появления новых данных об оплате
 * @property voyagersScreenInputOutput input-output класс voyagers-screen для взаимодействия с ним
 * @property solutionConfig конфиг checkout-solution
 * @property inputOutput input-output класс confirm-screen
 * @property dispatcherProvider провайдер диспетчеров корутин
 */
@SolutionScope
internal class ConfirmScreenCoordinatorDelegate @Inject constructor(
    private val autoPayLaterDetailedInfoConfigMapper: AutoPayLaterDetailedInfoConfigMapper,
    private val externalUserWayAnalyticParamsProvider: ExternalUserWayAnalyticParamsProvider,
    private val paymentDataHandler: PaymentDataHandler,
    private val voyagersScreenInputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val solutionConfig: CheckoutSolutionConfig,
    inputOutput: SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>,
    dispatcherProvider: DispatchersProvider
) : BaseScreenCoordinatorDelegate<ConfirmScreenInput, ConfirmScreenOutput>(
    inputOutput,
    dispatcherProvider
) {

    /**
     * Handles exactly one confirm-screen output per call; because the navigator is a parameter
     * rather than a field, each lambda created for OnPaymentCreated captures the navigator passed
     * in this call, along with that event's purchaseFlow.
     */
    override fun handleScreenOutput(
        screenOutput: ConfirmScreenOutput,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (output: CheckoutSolutionOutput) -> Unit
    ) {
        // Branches fall into groups: OnBack and the two edit events notify the voyagers screen and
        // go back; OnClose, OnOpenUrl and the promo events are forwarded to solutionOutputHandler;
        // the rest open a bottom sheet or screen via navigateSafe, with fromScreen in the config.
        // OnPaymentCreated lets PaymentDataHandler choose the destination, while OnCartAlreadyPaid
        // goes straight to the success screen using screenOutput.value as the purchase flow. The
        // Boolean returned by navigateSafe and by the private navigate helpers is ignored in every
        // branch.
        when (screenOutput) {
            is OnBack -> {
                // The return reason is sent to the voyagers screen before back() pops the confirm
                // screen. SIMPLE marks a plain back press, unlike TO_CHANGE_CUSTOMER and
                // TO_CHANGE_VOYAGERS, which the two edit branches below send in the same
                // input-then-back order.
                voyagersScreenInputOutput.input(VoyagersScreenInput.OnReturnFromConfirm.SIMPLE)
                solutionNavigator.back()
            }
            is OnClose -> solutionOutputHandler(
                CheckoutSolutionOutput.OnClose(fromScreen)
            )
            is OnPaymentCreated -> paymentDataHandler(
                paymentData = screenOutput.paymentData,
                onNavigateToPayment = { preparedPaymentData ->
                    navigateToPayment(
                        navigator = solutionNavigator,
                        purchaseFlow = screenOutput.purchaseFlow,
                        paymentData = preparedPaymentData
                    )
                },
                onNavigateToPaymentSuccess = {
                    navigateToPaymentSuccess(
                        navigator = solutionNavigator,
                        purchaseFlow = screenOutput.purchaseFlow
                    )
                },
                onNavigateToPaymentFail = {
                    navigateToPaymentFail(
                        navigator = solutionNavigator,
                        purchaseFlow = screenOutput.purchaseFlow
                    )
                },
            )
            is OnEditCustomerClick -> {
                // Same input-then-back sequence as OnBack, but with TO_CHANGE_CUSTOMER, so the
                // voyagers screen receives which part the user asked to edit.
                voyagersScreenInputOutput.input(VoyagersScreenInput.OnReturnFromConfirm.TO_CHANGE_CUSTOMER)
                solutionNavigator.back()
            }
            is OnEditVoyagersClick -> {
                // Same sequence, with TO_CHANGE_VOYAGERS as the reason for the return.
                voyagersScreenInputOutput.input(VoyagersScreenInput.OnReturnFromConfirm.TO_CHANGE_VOYAGERS)
                solutionNavigator.back()
            }
            is OnShowNotification -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_info_details,
                args = InfoDetailsBottomSheetDialogFragment.createArgs(
                    config = InfoDetailsScreenConfig.Notification(
                        notification = screenOutput.notification,
                        resultAction = screenOutput.resultAction,
                        fromScreen = fromScreen
                    )
                )
            )
            is OnShowDetailedInfo -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_detailed_info,
                args = DetailedInfoBottomSheetDialogFragment.createArgs(
                    config = DetailedInfoScreenConfig(
                        title = screenOutput.title,
                        paragraphs = screenOutput.content,
                        fromScreen = fromScreen
                    )
                )
            )
            is OnOpenUrl -> solutionOutputHandler(
                CheckoutSolutionOutput.OnOpenUrl(url = screenOutput.url)
            )
            is OnCartAlreadyPaid -> navigateToPaymentSuccess(solutionNavigator, screenOutput.purchaseFlow)
            is OnShowInfoTable -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_info_table,
                args = InfoTableBottomSheetFragment.createArgs(
                    InfoTableScreenConfig(
                        title = screenOutput.value.title,
                        table = screenOutput.value.content,
                        descriptions = screenOutput.value.descriptions,
                    )
                )
            )
            is OnShowPaymentInfoDetails -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_info_details,
                args = InfoDetailsBottomSheetDialogFragment.createArgs(
                    config = InfoDetailsScreenConfig.Default(
                        infoDetails = screenOutput.infoDetails,
                        fromScreen = fromScreen
                    )
                )
            )
            is OnShowAutoPayLaterDetails -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_detailed_info,
                args = DetailedInfoBottomSheetDialogFragment.createArgs(
                    config = autoPayLaterDetailedInfoConfigMapper.map(
                        detailedInfo = screenOutput.detailedInfo,
                        autoPayDateTime = screenOutput.autoPayDateTime,
                        checkInDateTime = screenOutput.checkInDateTime,
                        totalPrice = screenOutput.totalPrice,
                        fromScreen = fromScreen
                    )
                )
            )
            is OnShowBadgeInfoDetails -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_info_details,
                args = InfoDetailsBottomSheetDialogFragment.createArgs(
                    config = InfoDetailsScreenConfig.Badge(
                        badgeType = screenOutput.badgeType,
                        infoDetails = screenOutput.infoDetails,
                        fromScreen = fromScreen
                    )
                )
            )
            is OnShowLocalPriceInfo -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_local_price_info,
                args = PriceDetailsBottomSheetDialogFragment.createArgs(
                    config = PriceDetailsScreenConfig.LocalPrice(
                        value = screenOutput.localPrice
                    )
                )
            )
            is OnOpenPromos -> solutionOutputHandler(
                CheckoutSolutionOutput.OnOpenPromos(
                    sourceScreen = fromScreen,
                    sourceProduct = solutionConfig.offerPackParams.source
                )
            )
            // Matched without `is`, so OnPromosShown is compared by equality as a single object,
            // while OnOpenPromos is a type check. Both forward fromScreen and
            // solutionConfig.offerPackParams.source. The wallet suggestion branch below bypasses
            // PaymentDataHandler and opens the payment screen directly, always with
            // PurchaseFlow.Payment and a Wallet payment of WalletFlow.Promo.
            OnPromosShown -> solutionOutputHandler(
                CheckoutSolutionOutput.OnPromosShown(
                    sourceScreen = fromScreen,
                    sourceProduct = solutionConfig.offerPackParams.source
                )
            )
            is OnTutuWalletSuggestClicked -> navigateToPayment(
                navigator = solutionNavigator,
                purchaseFlow = PurchaseFlow.Payment,
                paymentData = PaymentData.Wallet(WalletFlow.Promo)
            )
            is OnShowCashbackInfo -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_info_details,
                args = InfoDetailsBottomSheetDialogFragment.createArgs(
                    config = InfoDetailsScreenConfig.Default(
                        infoDetails = screenOutput.infoDetails,
                        fromScreen = fromScreen
                    )
                )
            )
            is OnShowMtpNotification -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_mtp_notification,
                args = MtpNotificationBottomSheetFragment.createArgs(
                    MtpNotificationScreenConfig(
                        notification = screenOutput.notification,
                        fromScreen = fromScreen
                    )
                )
            )
            is OnAviaSeatSelectionClicked -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_avia_seat_selection,
                args = AviaSeatSelectionBottomSheetFragment.createArgs(
                    passengers = screenOutput.passengers,
                    seatMap = screenOutput.seatMap,
                    voyagersPrices = screenOutput.voyagersPrices,
                    selectedSeats = screenOutput.selectedSeats,
                    baseAnalyticParams = buildAviaSeatsSelectionParams(screenOutput.seatMap),
                    userRoutes = screenOutput.userRoutes
                )
            )

            is OnShowAviaSeatsOccupied -> solutionNavigator.navigateSafe(
                actionId = R.id.action_confirm_to_avia_seat_occupied,
                args = AviaSeatOccupiedDialogFragment.createArgs(
                    unavailableSeats = screenOutput.unavailableSeats,
                    selectedSeats = screenOutput.selectedSeats
                )
            )
        }
    }

    /**
     * Осуществляет переход на экран оплаты.
     */
    private fun navigateToPayment(
        navigator: Solution.Navigator,
        purchaseFlow: PurchaseFlow,
        paymentData: PaymentData
    ): Boolean = navigator.navigateSafe(
        actionId = R.id.action_confirm_to_payment,
        args = PaymentFragment.createArgs(
            PaymentScreenConfig(
                fromScreen = fromScreen,
                purchaseFlow = purchaseFlow,
                paymentData = paymentData,
                extraUserWayAnalyticsParams = buildExtraUserWayAnalyticsParams(purchaseFlow)
            )
        )
    )

    /**
     * Осуществляет переход на экран успешной оплаты.
     */
    private fun navigateToPaymentSuccess(
        navigator: Solution.Navigator,
        purchaseFlow: PurchaseFlow
    ): Boolean = navigator.navigateSafe(
        actionId = R.id.action_confirm_to_payment_success,
        args = PaymentSuccessFragment.createArgs(
            config = PaymentSuccessScreenConfig(
                purchaseFlow = purchaseFlow,
                fromScreenForPayment = fromScreen,
                mtpNotification = solutionConfig.mptConfig?.successNotification
            )
        )
    )

    /**
     * Осуществляет переход на экран неуспешной оплаты.
     */
    private fun navigateToPaymentFail(
        navigator: Solution.Navigator,
        purchaseFlow: PurchaseFlow
    ): Boolean = navigator.navigateSafe(
        actionId = R.id.action_confirm_to_payment_fail,
        args = PaymentFailFragment.createArgs(
            config = PaymentFailScreenConfig.Payment(
                fromScreenForPayment = fromScreen,
                purchaseFlow = purchaseFlow
            )
        )
    )

    /**
     * Построение дополнительно аналитической информации. Нужна в рамках событий по UserWay.
     *
     * @param purchaseFlow вид покупки
     *
     * @return мапа дополнительных параметров для событий аналитки UserWay
     */
    private fun buildExtraUserWayAnalyticsParams(
        purchaseFlow: PurchaseFlow
    ): Map<String, AnalyticsParam> {
        // Entries are added in a fixed order, and put overwrites existing keys, so the page and
        // purchase-type entries win over any same-named keys from the external provider. For
        // example, if the provider returns a page entry, the final map holds the page derived from
        // CONFIRM instead.
        return buildMap {
            // Provider parameters are fetched on every call, so each navigation to payment gets
            // the provider's current values rather than a cached map.
            putAll(externalUserWayAnalyticParamsProvider.provide())
            // keyValuePair is a Pair of key and value; the with block reads its first and second.
            // The page value is created from fromScreen, so it always reflects the confirm screen.
            with(PageUserWayParam.create(fromScreen).keyValuePair) {
                put(this.first, this.second)
            }
            // The purchase type comes from the flow passed to navigateToPayment. For
            // OnPaymentCreated that is the event's flow; for the wallet suggestion it is always
            // PurchaseFlow.Payment.
            with(PurchaseTypeUserWayParam.create(purchaseFlow).keyValuePair) {
                put(this.first, this.second)
            }
        }
    }

    /**
     * Построение дополнительной аналитики по выбору мест для авиа
     */
    private fun buildAviaSeatsSelectionParams(
        seatMap: SeatMap,
    ): Map<String, AnalyticsParam> = buildMap {
        // Uses the same override order as the payment map: provider parameters first, then the
        // carrier and page entries replace any provider keys of the same name.
        putAll(externalUserWayAnalyticParamsProvider.provide())
        // The carrier entry is derived from the seat map carried by OnAviaSeatSelectionClicked, so
        // each seat-selection opening reports the carrier of that map.
        with(AviaCarrierIdUserWayParam.create(seatMap).keyValuePair) {
            put(first, second)
        }
        // Unlike the payment map, the page entry here is the constant PageUserWayParam.FINAL
        // rather than one created from fromScreen, so seat-selection analytics always carry that
        // fixed page value.
        with(PageUserWayParam.FINAL.keyValuePair) {
            put(first, second)
        }
    }

    /**
     * Holds the one value shared by every branch and helper in this class; keeping it in the
     * companion means every destination opened from here reports the same source.
     */
    private companion object {

        /**
         * Passed as source or fromScreen into every screen config and used for the UserWay page
         * parameter of the payment map; changing it changes both the navigation source and the
         * payment analytics page.
         */
        val fromScreen = VisibleSource.Screen.CONFIRM
    }
}
