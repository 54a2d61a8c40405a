/*
 * Routes every output event of the voyagers screen to one of two places. Some events open another
 * checkout screen or bottom sheet through the navigator, with a config built from the event. The
 * rest are forwarded to the solution's output handler, to be handled outside this flow. A created
 * payment goes to PaymentDataHandler, which chooses between the payment step, the success screen
 * and the fail screen. Every target is tagged with the fixed origin held in the companion object,
 * and the payment step also gets user-way analytics parameters built per purchase flow.
 */
package ru.torbetra.checkout.coordinator.voyagers

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.userway.ExternalUserWayAnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PurchaseTypeUserWayParam
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.base.PaymentDataHandler
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.di.check_in_time_picker.CheckInTimePickerScreenConfig
import ru.torbetra.checkout.di.confirm.ConfirmScreenConfig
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
import ru.torbetra.checkout.ui.base.mappers.AutoPayLaterDetailedInfoConfigMapper
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerBottomSheetDialogFragment
import ru.torbetra.checkout.ui.confirm.ConfirmFragment
import ru.torbetra.checkout.ui.detailed_info.DetailedInfoBottomSheetDialogFragment
import ru.torbetra.checkout.ui.info_details.InfoDetailsBottomSheetDialogFragment
import ru.torbetra.checkout.ui.info_table.InfoTableBottomSheetFragment
import ru.torbetra.checkout.ui.mtp_notification.view.MtpNotificationBottomSheetFragment
import ru.torbetra.checkout.ui.payment.PaymentFragment
import ru.torbetra.checkout.ui.payment_fail.PaymentFailFragment
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessFragment
import ru.torbetra.checkout.ui.price_details.PriceDetailsBottomSheetDialogFragment
import ru.torbetra.checkout.ui.selection.SelectionBottomSheetDialogFragment
import ru.torbetra.checkout.ui.selection.mapper.SelectionScreenConfigMapper
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * A delegate scoped to the solution. The input/output channel and the dispatchers go only to the
 * base class. The mappers, the analytics provider, the payment handler and the solution config are
 * used here to build the arguments for navigation and outputs.
 */
@SolutionScope
internal class VoyagersScreenCoordinatorDelegate @Inject constructor(
    inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    dispatcherProvider: DispatchersProvider,
    private val selectionScreenConfigMapper: SelectionScreenConfigMapper,
    private val autoPayLaterDetailedInfoConfigMapper: AutoPayLaterDetailedInfoConfigMapper,
    private val externalUserWayAnalyticParamsProvider: ExternalUserWayAnalyticParamsProvider,
    private val paymentDataHandler: PaymentDataHandler,
    private val solutionConfig: CheckoutSolutionConfig
) : BaseScreenCoordinatorDelegate<VoyagersScreenInput, VoyagersScreenOutput>(
    inputOutput,
    dispatcherProvider
) {

    /**
     * Called once per screen output. The navigator and the output handler come in with each call
     * and are never stored, so every navigation or forwarded output uses the instances given for
     * that event. Each branch either navigates or calls the handler, never both, and nothing is
     * returned.
     */
    override fun handleScreenOutput(
        screenOutput: VoyagersScreenOutput,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            // Back and close both become the same OnClose output carrying the VOYAGERS origin, so
            // whatever handles it cannot tell the two apart.
            VoyagersScreenOutput.OnBack,
            VoyagersScreenOutput.OnClose -> {
                solutionOutputHandler.invoke(CheckoutSolutionOutput.OnClose(fromScreen))
            }
            // Login is not handled inside this flow; the request is forwarded with no data.
            VoyagersScreenOutput.OnLoginRequested -> {
                solutionOutputHandler.invoke(CheckoutSolutionOutput.OnLoginRequested)
            }
            is VoyagersScreenOutput.OnVoyagerDataRequested -> {
                // Passes on the product, the index of the voyager data item and the allowed
                // document types unchanged, so the receiver knows which item to fill and which
                // documents it may offer.
                solutionOutputHandler.invoke(
                    CheckoutSolutionOutput.OnVoyagerDataRequested(
                        product = screenOutput.product,
                        voyagerDataItemIndex = screenOutput.voyagerDataItemIndex,
                        availableDocumentTypes = screenOutput.availableDocumentTypes
                    )
                )
            }
            is VoyagersScreenOutput.OnSelectionFieldClick -> {
                // The whole event is handed to the selection mapper, so the fields shown in the
                // selection sheet are decided there, not here.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_selection,
                    args = SelectionBottomSheetDialogFragment.createArgs(
                        selectionScreenConfigMapper.map(screenOutput)
                    )
                )
            }
            is VoyagersScreenOutput.OnShowNotification -> {
                // Uses the Notification variant of the info-details config and passes on the
                // event's resultAction together with the origin screen.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_info_details,
                    args = InfoDetailsBottomSheetDialogFragment.createArgs(
                        InfoDetailsScreenConfig.Notification(
                            notification = screenOutput.notification,
                            resultAction = screenOutput.resultAction,
                            fromScreen = fromScreen
                        )
                    )
                )
            }
            is VoyagersScreenOutput.OnShowDetailedInfo -> {
                // Opens the detailed-info sheet with the event's title and content as they are,
                // tagged with the origin.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_detailed_info,
                    args = DetailedInfoBottomSheetDialogFragment.createArgs(
                        DetailedInfoScreenConfig(
                            title = screenOutput.title,
                            paragraphs = screenOutput.content,
                            fromScreen = fromScreen
                        )
                    )
                )
            }
            is VoyagersScreenOutput.OnShowConfirm -> {
                // The confirm notification comes from the solution config. It is null whenever
                // mptConfig is null, so confirm may open without a notification.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_confirm,
                    args = ConfirmFragment.createArgs(
                        ConfirmScreenConfig(
                            product = screenOutput.product,
                            initialCartItemId = screenOutput.cartItemId,
                            validationNonBlockingWarnings = screenOutput.validationNonBlockingWarnings,
                            mtpNotification = solutionConfig.mptConfig?.confirmNotification
                        )
                    )
                )
            }
            is VoyagersScreenOutput.OnPaymentCreated -> {
                // The flow is read once and captured by all three callbacks, so whichever screen
                // the handler picks shows the same purchase flow.
                val purchaseFlow = screenOutput.purchaseFlow
                // PaymentDataHandler is invoked as a function and decides which callback runs. The
                // payment-step callback passes on the PaymentData the handler supplies (it), not
                // necessarily screenOutput.paymentData.
                paymentDataHandler(
                    paymentData = screenOutput.paymentData,
                    onNavigateToPayment = {
                        navigateToPayment(
                            navigator = solutionNavigator,
                            purchaseFlow = purchaseFlow,
                            paymentData = it
                        )
                    },
                    onNavigateToPaymentSuccess = {
                        navigateToPaymentSuccess(
                            navigator = solutionNavigator,
                            purchaseFlow = purchaseFlow
                        )
                    },
                    onNavigateToPaymentFail = {
                        navigateToPaymentFail(
                            navigator = solutionNavigator,
                            purchaseFlow = purchaseFlow
                        )
                    }
                )
            }
            is VoyagersScreenOutput.OnOpenUrl -> {
                // Opening a URL is left to the solution's caller; only the event's value is passed
                // on.
                solutionOutputHandler.invoke(CheckoutSolutionOutput.OnOpenUrl(screenOutput.url))
            }
            is VoyagersScreenOutput.OnCartAlreadyPaid -> {
                // A cart that is already paid skips PaymentDataHandler and goes straight to the
                // success screen, using the purchase flow carried by the event.
                navigateToPaymentSuccess(
                    navigator = solutionNavigator,
                    purchaseFlow = screenOutput.purchaseFlow
                )
            }
            is VoyagersScreenOutput.OnShowInfoTable -> {
                // Renames fields on the way to the table config: content becomes table and
                // descriptions becomes description. Unlike most sheets here, no origin screen is
                // passed.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_info_table,
                    args = InfoTableBottomSheetFragment.createArgs(
                        InfoTableScreenConfig(
                            title = screenOutput.value.title,
                            table = screenOutput.value.content,
                            descriptions = screenOutput.value.descriptions
                        )
                    )
                )
            }
            is VoyagersScreenOutput.OnShowPaymentInfoDetails -> {
                // Payment info details use the Default info-details variant, the same shape as the
                // cashback branch below.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_info_details,
                    args = InfoDetailsBottomSheetDialogFragment.createArgs(
                        InfoDetailsScreenConfig.Default(
                            infoDetails = screenOutput.infoDetails,
                            fromScreen = fromScreen
                        )
                    )
                )
            }
            is VoyagersScreenOutput.OnShowAutoPayLaterDetails -> {
                // Argument names differ between the event and the mapper. detailedInfo is passed
                // as autoPaySchedule, autoPayDateTime as autoPayDueAt, and checkInDateTime as
                // startSaleDueAt, along with the total price and the origin.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_detailed_info,
                    args = DetailedInfoBottomSheetDialogFragment.createArgs(
                        autoPayLaterDetailedInfoConfigMapper.map(
                            detailedInfo = screenOutput.detailedInfo,
                            autoPayDateTime = screenOutput.autoPayDateTime,
                            checkInDateTime = screenOutput.checkInDateTime,
                            totalPrice = screenOutput.totalPrice,
                            fromScreen = fromScreen
                        )
                    )
                )
            }
            is VoyagersScreenOutput.OnShowBadgeInfoDetails -> {
                // The Badge variant carries the badge type as well as the details, so the sheet
                // gets both.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_info_details,
                    args = InfoDetailsBottomSheetDialogFragment.createArgs(
                        InfoDetailsScreenConfig.Badge(
                            badgeType = screenOutput.badgeType,
                            infoDetails = screenOutput.infoDetails,
                            fromScreen = fromScreen
                        )
                    )
                )
            }
            is VoyagersScreenOutput.OnShowCheckInTimePicker -> {
                // Passes the picker's min, max and selected times unchanged from the event. This
                // code checks neither the bounds nor whether the selected time lies between them.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_check_in_time_picker,
                    args = CheckInTimePickerBottomSheetDialogFragment.createArgs(
                        CheckInTimePickerScreenConfig(
                            minTime = screenOutput.minTime,
                            maxTime = screenOutput.maxTime,
                            selectedTime = screenOutput.selectedTime,
                            fromScreen = fromScreen
                        )
                    )
                )
            }
            is VoyagersScreenOutput.OnShowLocalPriceInfo -> {
                // Local price info uses its own navigation action and the LocalPrice config, and
                // it is given no origin screen.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_local_price_info,
                    args = PriceDetailsBottomSheetDialogFragment.createArgs(
                        PriceDetailsScreenConfig.LocalPrice(screenOutput.localPrice)
                    )
                )
            }
            is VoyagersScreenOutput.OnOpenPromos -> {
                // Opening promos is forwarded outward with the origin and the source from the
                // config's offerPackParams.
                solutionOutputHandler.invoke(
                    CheckoutSolutionOutput.OnOpenPromos(
                        sourceScreen = fromScreen,
                        sourceProduct = solutionConfig.offerPackParams.source
                    )
                )
            }
            is VoyagersScreenOutput.OnPromosShown -> {
                // Reports that promos were shown, with the same origin and source as the
                // open-promos output.
                solutionOutputHandler.invoke(
                    CheckoutSolutionOutput.OnPromosShown(
                        sourceScreen = fromScreen,
                        sourceProduct = solutionConfig.offerPackParams.source
                    )
                )
            }
            is VoyagersScreenOutput.OnTutuWalletSuggestClicked -> {
                // The wallet suggestion bypasses PaymentDataHandler and always opens the payment
                // step with the Payment flow and wallet data for the Promo flow.
                navigateToPayment(
                    navigator = solutionNavigator,
                    purchaseFlow = PurchaseFlow.Payment,
                    paymentData = PaymentData.Wallet(WalletFlow.Promo)
                )
            }
            is VoyagersScreenOutput.OnShowCashbackInfo -> {
                // Cashback info reuses the Default info-details config with the event's details as
                // they are.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_info_details,
                    args = InfoDetailsBottomSheetDialogFragment.createArgs(
                        InfoDetailsScreenConfig.Default(
                            infoDetails = screenOutput.infoDetails,
                            fromScreen = fromScreen
                        )
                    )
                )
            }
            is VoyagersScreenOutput.OnShowTariffInfo -> {
                // Wraps the tariff value in an InfoDetails with no title and a single description
                // made by toText. This lets the generic info-details sheet show it.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_info_details,
                    args = InfoDetailsBottomSheetDialogFragment.createArgs(
                        InfoDetailsScreenConfig.Default(
                            infoDetails = InfoDetails(
                                title = null,
                                paragraphs = listOf(screenOutput.hint.value.toText())
                            ),
                            fromScreen = fromScreen
                        )
                    )
                )
            }
            is VoyagersScreenOutput.OnShowMtpNotification -> {
                // Opens the MTP notification sheet with the event's notification and the origin.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_voyagers_to_mtp_notification,
                    args = MtpNotificationBottomSheetFragment.createArgs(
                        MtpNotificationScreenConfig(
                            notification = screenOutput.notification,
                            fromScreen = fromScreen
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns the result of navigateSafe. The config is built from positional arguments in this
     * order: origin, flow, payment data, analytics params. Reordering the PaymentScreenConfig
     * constructor would silently change the meaning if the types still matched.
     */
    private fun navigateToPayment(
        navigator: Solution.Navigator,
        purchaseFlow: PurchaseFlow,
        paymentData: PaymentData
    ) = navigator.navigateSafe(
        actionId = R.id.action_voyagers_to_payment,
        args = PaymentFragment.createArgs(
            PaymentScreenConfig(
                fromScreen,
                purchaseFlow,
                paymentData,
                buildExtraUserWayAnalyticsParams(purchaseFlow)
            )
        )
    )

    /**
     * The success notification comes from mptConfig and is null when mptConfig is absent. Both the
     * payment callback and the already-paid branch arrive here.
     */
    private fun navigateToPaymentSuccess(
        navigator: Solution.Navigator,
        purchaseFlow: PurchaseFlow
    ) = navigator.navigateSafe(
        actionId = R.id.action_voyagers_to_payment_success,
        args = PaymentSuccessFragment.createArgs(
            PaymentSuccessScreenConfig(
                purchaseFlow,
                fromScreen,
                solutionConfig.mptConfig?.successNotification
            )
        )
    )

    /**
     * Uses the Payment variant of the fail config, tagged with the origin and the flow that
     * failed.
     */
    private fun navigateToPaymentFail(
        navigator: Solution.Navigator,
        purchaseFlow: PurchaseFlow
    ) = navigator.navigateSafe(
        actionId = R.id.action_voyagers_to_payment_fail,
        args = PaymentFailFragment.createArgs(
            PaymentFailScreenConfig.Payment(
                fromScreenForPayment = fromScreen,
                purchaseFlow = purchaseFlow
            )
        )
    )

    /**
     * The order of writes sets which value wins. The external parameters are added first, then the
     * page and purchase-type pairs overwrite any entry with the same key. For example, if the
     * provider already sets the page key, this map still holds the VOYAGERS page. A new map is
     * built on every call.
     */
    private fun buildExtraUserWayAnalyticsParams(purchaseFlow: PurchaseFlow): Map<String, AnalyticsParam> =
        buildMap {
            putAll(externalUserWayAnalyticParamsProvider.provide())
            // keyValuePair is a Pair; with() lets first and second serve as the map's key and
            // value.
            with(PageUserWayParam.create(fromScreen).keyValuePair) { put(first, second) }
            with(PurchaseTypeUserWayParam.create(purchaseFlow).keyValuePair) {
                put(first, second)
            }
        }

    /**
     * The single origin value used by every navigation, forwarded output and analytics parameter
     * in this delegate.
     */
    private companion object {
        private val fromScreen = VisibleSource.Screen.VOYAGERS
    }
}
