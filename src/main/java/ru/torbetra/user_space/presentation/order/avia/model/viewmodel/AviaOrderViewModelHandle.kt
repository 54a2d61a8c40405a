/*
 * Routes each avia order screen event to up to three outputs: navigation through io.output,
 * one-off UI effects such as dialogs through sendEffect, and analytics events. Most analytics
 * calls need commonParams and are skipped when it is null, while the navigation and effects in the
 * same branch still run. Document clicks store the selected part in currentSelectedPartInfoModel
 * before handing the permission check to downloadDocumentViewModelDelegate. Loaded content is used
 * only by the brand button and by the bubble-shown event, and both are ignored when content is
 * null.
 */
package ru.torbetra.user_space.presentation.order.avia.model.viewmodel

import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.user_space.analytics.common.model.AnalyticOnlineRegistrationBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderId
import ru.torbetra.user_space.analytics.common.model.toAnalyticOrderContactsBlockType
import ru.torbetra.user_space.extentions.toAnalyticOrderBubbleUpdateType
import ru.torbetra.user_space.extentions.toAnalyticOrderCommonParams
import ru.torbetra.user_space.extentions.toAnalyticSocialType
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenOutput
import ru.torbetra.user_space.presentation.order.avia.model.AviaSelectedScreenPartInfo
import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType

/**
 * Handles a single screen event: sends analytics, UI effects and navigation output.
 */
internal suspend fun AviaOrderViewModel.handleEvent(
    action: AviaOrderScreenEvent,
    commonParams: AnalyticOrderCommonParams?,
    content: AviaOrderScreenViewState.Content?
) {
    // Each branch handles one event type and is independent of the others; several branches only
    // send analytics and have no visible effect on the screen.
    when (action) {
        is AviaOrderScreenEvent.Back -> {
            // Back navigation is emitted first. Unlike most branches, the back-click analytics
            // call is made even when commonParams is null, and the null value is passed along.
            io.output(AviaOrderScreenOutput.Back)
            analytics.sendOrderBackClickedEvent(OrderScreenType.AVIA, commonParams)
        }

        is AviaOrderScreenEvent.OnRefreshBtnClick -> {
            // Reloads the order. The analytics call builds its order id from action.orderNumber
            // rather than commonParams, so a refresh is tracked even when commonParams is null,
            // and the event's error is reported with it.
            getOrder()
            analytics.sendOrderRefreshClickedEvent(
                orderScreenType = OrderScreenType.AVIA,
                orderId = AnalyticOrderId.Avia(value = action.orderNumber),
                commonError = action.error
            )
        }

        is AviaOrderScreenEvent.OnHelpBtnClick -> {
            sendEffect(AviaOrderScreenUiEffect.ShowHelpDialog)
            commonParams?.let { analytics.sendOrderHelpClickedEvent(it) }
        }

        is AviaOrderScreenEvent.OnSocialNetworkClick -> {
            // The messenger type is mapped from action.value only when commonParams exists;
            // otherwise nothing happens for this click.
            commonParams?.let {
                analytics.sendOrderSupportMessengerClickedEvent(
                    commonParams,
                    action.socialType.toAnalyticSocialType()
                )
            }
        }

        is AviaOrderScreenEvent.OnFullRefundGuaranteeMoreDetailsClick -> {
            sendEffect(AviaOrderScreenUiEffect.ShowFullRefundGuaranteeDialog)

            commonParams?.let {
                analytics.sendOrderMoreInfoAboutRefundClickEvent(it)
            }
        }

        is AviaOrderScreenEvent.OnExtraLuggageMoreDetailsClick -> {
            sendEffect(AviaOrderScreenUiEffect.ShowExtraLuggageDialog)
            commonParams?.let { analytics.sendOrderBaggageInfoClickEvent(it) }
        }

        is AviaOrderScreenEvent.OnPassengerDocumentsClick -> {
            // The selected passenger is stored before the permission flow starts, so the view
            // model already holds the chosen document owner while the delegate runs.
            currentSelectedPartInfoModel =
                AviaSelectedScreenPartInfo.SelectedPassenger(action.passengerForDocuments)
            // Offline mode is read from the current viewState at the moment of the click and is
            // not cached for later.
            downloadDocumentViewModelDelegate.startResolvePermissionStatusForDownload(
                status = action.currentPermissionStatus,
                documentSelection = action.documentSelectionInfo,
                isOfflineMode = viewState.isOfflineMode()
            )
        }

        is AviaOrderScreenEvent.DownloadFileEventType -> {
            // Download events are forwarded unchanged, with the offline flag read again from the
            // current state.
            downloadDocumentViewModelDelegate
                .handleDownloadEvent(
                    actionType = action.event,
                    isOfflineMode = viewState.isOfflineMode()
                )
        }

        is AviaOrderScreenEvent.OnHideDialogClick -> {
            sendEffect(AviaOrderScreenUiEffect.CloseDialog)
        }

        is AviaOrderScreenEvent.OnBrandBtnClick -> {
            // A brand click is ignored if the order content has not loaded.
            content?.let { handleOnBrandBtnClick(state = it) }
        }

        is AviaOrderScreenEvent.OnCardOnlineCheckInButtonClick -> {
            // Opens online check-in even when commonParams is null; only the analytics call,
            // tagged with the CARD block, depends on it.
            io.output(AviaOrderScreenOutput.OpenOnlineRegistrationScreen(action.onlineRegistrationUiModel))
            commonParams?.let {
                analytics.sendOrderOnlineRegistrationClickEvent(
                    commonParams = it,
                    blockType = AnalyticOnlineRegistrationBlockType.CARD
                )
            }
        }

        is AviaOrderScreenEvent.OnCardDocumentsClick -> {
            // Vouchers and itinerary tickets are stored together as one card selection before the
            // same permission flow used for passenger documents.
            currentSelectedPartInfoModel =
                AviaSelectedScreenPartInfo.SelectedCardDocs(
                    vouchers = action.vouchers,
                    itineraryTickets = action.itineraryTickets
                )

            downloadDocumentViewModelDelegate.startResolvePermissionStatusForDownload(
                status = action.currentPermissionStatus,
                documentSelection = action.documentSelectionInfo,
                isOfflineMode = viewState.isOfflineMode()
            )
        }

        is AviaOrderScreenEvent.OnCardBookAgainClick -> {
            // Analytics is sent first. A deep link is opened only when action.value is non-null
            // and getNonEmptyOrNull returns a value. For example, a null value falls through the
            // elvis operator to the generic OnCardBookAgainClick output.
            commonParams?.let { analytics.sendOrderBookAgainClickedEvent(it) }
            action.newOrderDeepLink
                ?.getNonEmptyOrNull()
                ?.let { deepLink ->
                    io.output(AviaOrderScreenOutput.OpenDeeplink(deepLink))
                }
                ?: io.output(AviaOrderScreenOutput.OnCardBookAgainClick)
        }

        is AviaOrderScreenEvent.OnUpsaleActionClick -> {
            // Upsale handling is delegated to separate helpers that receive the whole event.
            handleUpsaleActionClick(action)
        }

        is AviaOrderScreenEvent.OnUpsaleButtonClick -> {
            handleUpsaleButtonClick(action)
        }

        is AviaOrderScreenEvent.OnBubbleNewOrderBtnClick -> {
            commonParams?.let { analytics.sendOrderDetailsBubbleNewOrderBtnClickEvent(it) }
            // Uses the same deep-link-or-fallback rule as book-again: a non-empty value opens
            // OpenDeeplink, and otherwise OnBubbleNewOrderClick is emitted.
            action.newOrderDeepLink
                ?.getNonEmptyOrNull()
                ?.let { deepLink ->
                    io.output(AviaOrderScreenOutput.OpenDeeplink(deepLink))
                }
                ?: io.output(AviaOrderScreenOutput.OnBubbleNewOrderClick)
        }

        is AviaOrderScreenEvent.OnExpandPaymentInfoClick -> {
            // action.value is passed through as the expanded flag; expansion itself is not handled
            // here.
            commonParams?.let {
                analytics.sendOrderPaymentInfoExpandClickedEvent(
                    commonParams = it,
                    isExpand = action.isExpand
                )
            }
        }

        is AviaOrderScreenEvent.OnEmailClick -> {
            // The contact block type is derived from action.value so email clicks from different
            // blocks can be told apart.
            commonParams?.let {
                analytics.sendOrderSupportEmailClickedEvent(
                    commonParams = it,
                    blockType = action.contactsPlace.toAnalyticOrderContactsBlockType()
                )
            }
        }

        is AviaOrderScreenEvent.OnPhoneClick -> {
            commonParams?.let {
                analytics.sendOrderSupportCallClickedEvent(
                    commonParams = it,
                    blockType = action.contactsPlace.toAnalyticOrderContactsBlockType()
                )
            }
        }

        is AviaOrderScreenEvent.OnAviaCardFlightInfoClick -> {
            // Flight info navigation happens even without commonParams.
            io.output(AviaOrderScreenOutput.OpenFlightInfoScreen(action.flightInfo))
            commonParams?.let {
                analytics.sendCardFlightDetailsClickedEvent(commonParams)
            }
        }

        is AviaOrderScreenEvent.OnCopyBtnClick -> {
            commonParams?.let {
                analytics.sendOrderCopyIconClickEvent(
                    commonParams = it,
                    blockType = action.source
                )
            }
        }

        AviaOrderScreenEvent.OnBubbleShow -> {
            // Analytics parameters are rebuilt from content.orderGeneralInfo instead of the
            // commonParams argument, so this event depends only on the content having loaded.
            content?.let {
                analytics.sendOrderBubbleUpdateShownEvent(
                    commonParams = content.orderGeneralInfo.toAnalyticOrderCommonParams(),
                    updateType = content.toAnalyticOrderBubbleUpdateType()
                )
            }
        }

        AviaOrderScreenEvent.OnOfflineBannerReloadButtonClicked -> {
            // Here analytics is sent before the reload, the reverse of the order used by the
            // refresh button.
            commonParams?.let { analytics.sendOfflineBannerReloadButtonClickedEvent(commonParams) }
            getOrder()
        }

        // Banner-shown events only produce analytics and are dropped when commonParams is null.
        AviaOrderScreenEvent.OnOfflineBannerShown -> commonParams?.let {
            analytics.sendOfflineBannerShownEvent(commonParams)
        }

        AviaOrderScreenEvent.OnTimeZoneChangedBannerShown -> commonParams?.let {
            analytics.sendTimeZoneChangedBannerShownEvent(
                commonParams
            )
        }
    }
}
