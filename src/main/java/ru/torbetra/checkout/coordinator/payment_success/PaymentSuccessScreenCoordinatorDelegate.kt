/*
 * Routes every event from the payment-success screen to one of two places. Events that open
 * details (info table, payment or badge info details, detailed info, MTP notification,
 * booking-not-confirmed) build a screen config and navigate by an action id. The args for that
 * navigation come from the target fragment's createArgs. Order, sharing, search, map, feedback and
 * close events are wrapped as CheckoutSolutionOutput values and handed to the outer handler. The
 * private fromScreen constant tags most configs and the close output with PAYMENT_SUCCESS.
 */
package ru.torbetra.checkout.coordinator.payment_success

import javax.inject.Inject
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenConfig
import ru.torbetra.checkout.di.info_table.InfoTableScreenConfig
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenConfig
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.detailed_info.DetailedInfoBottomSheetDialogFragment
import ru.torbetra.checkout.ui.info_details.InfoDetailsBottomSheetDialogFragment
import ru.torbetra.checkout.ui.info_table.InfoTableBottomSheetFragment
import ru.torbetra.checkout.ui.mtp_notification.view.MtpNotificationBottomSheetFragment
import ru.torbetra.checkout.ui.payment_fail.PaymentFailFragment
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenInput
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnClose
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnManageOrder
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnNotConfirmed
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnRequestOrderFeedback
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnSearchTickets
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnShareTrip
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnShowBadgeInfoDetails
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnShowDetailedInfo
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnShowHotelOnMap
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnShowInfoTable
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput.OnShowPaymentInfoDetails
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Обработчик событий [PaymentSuccessScreenOutput] экрана [PaymentSuccessFragment].
 */
@SolutionScope
internal class PaymentSuccessScreenCoordinatorDelegate @Inject constructor(
    inputOutput: SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>,
    dispatchersProvider: DispatchersProvider,
) : BaseScreenCoordinatorDelegate<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>(inputOutput, dispatchersProvider) {

    /**
     * Overrides the base delegate's hook and handles one output per call. Navigation goes through
     * solutionNavigator, and everything that leaves the checkout flow goes through
     * solutionOutputHandler. A branch never uses both.
     */
    override fun handleScreenOutput(
        screenOutput: PaymentSuccessScreenOutput,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit,
    ) {
        // Branches that open another screen always build the config first and then navigate with
        // args created from it. The target fragment reads the config back from those args.
        when (screenOutput) {
            is OnShowInfoTable -> {
                // The info table config takes title, content and descriptions straight from the
                // payload. Unlike the other detail screens, it carries no fromScreen tag.
                val screenConfig = InfoTableScreenConfig(
                    title = screenOutput.value.title,
                    table = screenOutput.value.content,
                    descriptions = screenOutput.value.descriptions,
                )
                // The action id must match the destination whose fragment produced the args.
                // Pairing args from one fragment with another fragment's action would give the
                // destination arguments it cannot read.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_payment_success_to_info_table,
                    args = InfoTableBottomSheetFragment.createArgs(screenConfig)
                )
            }
            is OnShowPaymentInfoDetails -> {
                // Payment info details use the Default variant of InfoDetailsScreenConfig, built
                // from the payload and the PAYMENT_SUCCESS tag.
                val screenConfig = InfoDetailsScreenConfig.Default(
                    screenOutput.infoDetails, fromScreen
                )
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_payment_success_to_info_details,
                    args = InfoDetailsBottomSheetDialogFragment.createArgs(screenConfig)
                )
            }
            is OnShowBadgeInfoDetails -> {
                // Badge info reuses the same info-details destination and action id as payment
                // info. Only the config variant differs: Badge carries the badge type alongside
                // the details.
                val screenConfig = InfoDetailsScreenConfig.Badge(
                    badgeType = screenOutput.badgeType,
                    infoDetails = screenOutput.infoDetails,
                    fromScreen = fromScreen,
                )
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_payment_success_to_info_details,
                    args = InfoDetailsBottomSheetDialogFragment.createArgs(screenConfig)
                )
            }
            is OnShowDetailedInfo -> {
                // Detailed info passes title and content unchanged, plus the PAYMENT_SUCCESS tag.
                val screenConfig = DetailedInfoScreenConfig(
                    title = screenOutput.title,
                    paragraphs = screenOutput.content,
                    fromScreen = fromScreen
                )
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_payment_success_to_detailed_info,
                    args = DetailedInfoBottomSheetDialogFragment.createArgs(screenConfig)
                )
            }
            is OnManageOrder -> {
                // Order management leaves the checkout flow, so the payload is forwarded unchanged
                // to the outer handler.
                solutionOutputHandler.invoke(
                    CheckoutSolutionOutput
                        .OnManageOrder(screenOutput.order)
                )
            }
            is OnShareTrip -> {
                // The share text, the order and the booking upsale flag are forwarded field by
                // field to the outer handler.
                solutionOutputHandler.invoke(
                    CheckoutSolutionOutput
                        .OnShareTrip(
                            shareTripText = screenOutput.shareTripText,
                            order = screenOutput.order,
                            withBookingUpsale = screenOutput.withBookingUpsale
                        )
                )
            }
            is OnSearchTickets.ForHotel -> {
                // Hotel search forwards the check-in date and time, the place geo id and the
                // guests positionally. Their order must match the ForHotel constructor.
                solutionOutputHandler.invoke(
                    CheckoutSolutionOutput
                        .OnSearchTickets
                        .ForHotel(
                            screenOutput.checkInDateTime,
                            screenOutput.placeCommonGeoId,
                            screenOutput.guests,
                        )
                )
            }
            is OnSearchTickets.ForWayBack -> {
                // ForWayBack is used without arguments, so the way-back search request carries no
                // data from the screen.
                solutionOutputHandler.invoke(
                    CheckoutSolutionOutput
                        .OnSearchTickets
                        .ForWayBack
                )
            }
            is OnShowHotelOnMap -> {
                // The hotel name and address are forwarded by name for showing the hotel on a map
                // outside the checkout flow.
                solutionOutputHandler.invoke(
                    CheckoutSolutionOutput
                        .OnShowHotelOnMap(
                            hotelName = screenOutput.hotelName,
                            hotelAddress = screenOutput.hotelAddress,
                        )
                )
            }
            is OnRequestOrderFeedback -> {
                // The order and purchase flow are forwarded so the outer handler can request
                // feedback on the order.
                solutionOutputHandler.invoke(
                    CheckoutSolutionOutput
                        .OnRequestOrderFeedback(
                            order = screenOutput.order,
                            purchaseFlow = screenOutput.purchaseFlow,
                        )
                )
            }
            is OnNotConfirmed -> {
                // An unconfirmed booking opens the payment-failure screen with the
                // BookingNotConfirmed config. It is the only branch that takes its screen tag from
                // the event, fromScreenForPayment, rather than from the PAYMENT_SUCCESS constant.
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_payment_success_to_payment_fail,
                    args = PaymentFailFragment.createArgs(
                        config = PaymentFailScreenConfig.BookingNotConfirmed(
                            fromScreenForPayment = screenOutput.fromScreenForPayment,
                            purchaseFlow = screenOutput.purchaseFlow,
                        )
                    )
                )
            }
            // Matched by equality, so OnClose is a singleton. The close output is tagged
            // PAYMENT_SUCCESS through the shared constant.
            OnClose -> {
                solutionOutputHandler.invoke(
                    CheckoutSolutionOutput
                        .OnClose(fromScreen)
                )
            }

            is PaymentSuccessScreenOutput.OnShowMtpNotification -> {
                // The MTP notification config takes the payload as mtp and adds the
                // PAYMENT_SUCCESS tag before navigating to its bottom sheet.
                val screenConfig = MtpNotificationScreenConfig(
                    notification = screenOutput.notification, fromScreen = fromScreen
                )
                solutionNavigator.navigateSafe(
                    actionId = R.id.action_payment_success_to_mtp_notification,
                    args = MtpNotificationBottomSheetFragment.createArgs(screenConfig)
                )
            }
        }
    }

    /**
     * Holds the screen tag shared by most branches, so they all report the same source screen.
     */
    private companion object {
        val fromScreen = VisibleSource.Screen.PAYMENT_SUCCESS
    }
}
