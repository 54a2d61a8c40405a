/*
 * Routes the hotel order screen's traffic. Inputs to the screen are pushed into the screen IO on a
 * coroutine. Outputs from the screen become one of two kinds of action. Events that open a bottom
 * sheet or dialog go through the private Solution.Navigator extensions, each pairing a navigation
 * action id with arguments built by the target fragment's createArgs. Events that leave the order
 * screen, such as hotel details, map, review creation, URLs and exit, go to solutionOutputHandler.
 * Both are nullable, so an event whose target is null is dropped through the safe call without
 * error.
 */
package ru.torbetra.user_space.presentation.order.hotel

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsBottomSheetFragment
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoBottomSheetConfig
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoBottomSheetFragment
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpBottomSheetConfig
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpBottomSheetFragment
import ru.torbetra.user_space.presentation.order.hotel.dialogs.on_site_fees.OnSiteFeesBottomSheetFragment
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderFragment
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput
import ru.torbetra.user_space.ui.R

/**
 * Created once per solution scope; io is handed to the base class and also kept here so
 * handleInput can feed it directly.
 */
@SolutionScope
class HotelOrderCoordinatorDelegate @Inject constructor(
    private val io: HotelOrderScreenIO
) : UserSpaceSolutionCoordinatorDelegate<HotelOrderScreenInput, HotelOrderScreenOutput>(io) {
    /**
     * Delivery runs in the inherited ioHandlerScope instead of inline, so handleInput returns at
     * once and never waits for io.input to finish.
     */
    override fun handleInput(event: HotelOrderScreenInput) {
        ioHandlerScope.launch {
            io.input(event)
        }
    }

    override fun handleOutput(
        event: HotelOrderScreenOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        // Every branch ends in a single navigation or a single solution output, never both. Output
        // types not listed here fall to the else branch and are ignored. OnCardTitleClick and
        // OnCardBookAgainBtnClick both produce OpenHotelDetails with the same fields. childrenAges
        // is copied with toList() before it is passed on.
        when (event) {
            is HotelOrderScreenOutput.OnHelpBtnClick -> navigator?.navigateSafe(
                actionId = R.id.action_hotel_order_to_help_dialog,
                args = HelpBottomSheetFragment.createArgs(
                    HelpBottomSheetConfig(
                        orderNumber = event.orderNumber,
                        contacts = event.contacts
                    )
                )
            )

            is HotelOrderScreenOutput.OnManageOrderBtnClick -> navigator?.navigateSafe(
                actionId = R.id.action_hotel_order_to_cancellation_conditions_fragment,
                args = HotelManageOrderFragment.createArgs(event.model),
            )

            is HotelOrderScreenOutput.OnCustomerInfoClick ->
                navigator?.openGeneralInfoBottomSheet(GeneralInfoBottomSheetConfig.CustomerInfo(event.customerInfo))

            is HotelOrderScreenOutput.OnCheckInGuaranteeClick ->
                navigator?.openGeneralInfoBottomSheet(GeneralInfoBottomSheetConfig.CheckInGuarantee(event.checkInGuaranteeUiModel))

            is HotelOrderScreenOutput.OnAccommodationRulesClick ->
                navigator?.openGeneralInfoBottomSheet(GeneralInfoBottomSheetConfig.AccommodationRules(event.accommodationRulesUiModel))

            is HotelOrderScreenOutput.OnSiteFeesInfoClick ->
                navigator?.openOnSiteFeesDialog(event.onSiteFeesDialogUiModel)

            is HotelOrderScreenOutput.OnDepositClick ->
                navigator?.openGeneralInfoBottomSheet(GeneralInfoBottomSheetConfig.DepositInfo(event.hotelDepositInfoUiModel))

            is HotelOrderScreenOutput.OnSelectDocumentClick ->
                navigator?.openDocumentsDialog(event.dialogUiModel)

            is HotelOrderScreenOutput.OnDocumentDownloadPermissionDenied ->
                navigator?.openDocumentsFilePermissionRationale()

            is HotelOrderScreenOutput.OnCardTitleClick -> solutionOutputHandler?.invoke(
                UserSpaceSolutionOutput.OpenHotelDetails(
                    hotelGeoId = event.hotelGeoId.value,
                    voyagersCount = event.voyagersCount,
                    adultsCount = event.adultsCount,
                    childrenAges = event.childrenAges.toList(),
                )
            )

            is HotelOrderScreenOutput.OnCardDescriptionClick ->
                navigator?.openGeneralInfoBottomSheet(GeneralInfoBottomSheetConfig.RoomInfo(event.model))

            is HotelOrderScreenOutput.OnCardMapClick -> solutionOutputHandler?.invoke(
                UserSpaceSolutionOutput.OpenHotelMap(
                    hotelGeoId = event.hotelGeoId.value,
                    latitude = event.coordinates.latitude,
                    longitude = event.coordinates.longitude
                )
            )

            is HotelOrderScreenOutput.OnCardContactHotelBtnClick ->
                navigator?.openGeneralInfoBottomSheet(GeneralInfoBottomSheetConfig.HotelContacts(event.model))

            is HotelOrderScreenOutput.OnCardBookAgainBtnClick -> openHotelDetails(
                hotelGeoId = event.hotelGeoId.value,
                voyagersCount = event.voyagersCount,
                adultsCount = event.adultsCount,
                childrenAges = event.childrenAges.toList(),
                solutionOutputHandler = solutionOutputHandler,
            )

            is HotelOrderScreenOutput.OnCardShareOpinionBtnClick ->
                openHotelVideoReviewCreation(event.hotelGeoId.value, solutionOutputHandler)

            is HotelOrderScreenOutput.OnBubbleRefundConditionsClick ->
                navigator?.openGeneralInfoBottomSheet(GeneralInfoBottomSheetConfig.RefundConditions(event.model))

            is HotelOrderScreenOutput.OnReviewActionClick ->
                solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OpenHotelTextReviewCreation(event.orderNumber))

            is HotelOrderScreenOutput.OnReviewUrlClick ->
                solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OpenUrl(value = event.url))

            // Back and OnDocumentClick are matched by equality rather than by type, because they
            // carry no data. Back hands OnExit to the enclosing flow instead of popping the
            // navigator.
            HotelOrderScreenOutput.Back -> solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OnExit)

            // A document tap first shows the permission description. A later denial,
            // OnDocumentDownloadPermissionDenied, shows the rationale dialog instead.
            HotelOrderScreenOutput.OnDocumentClick ->
                navigator?.openDocumentsFilePermissionDescription()

            else -> Unit
        }
    }

    /**
     * Customer info, check-in guarantee, rules, deposit, room, contacts and refund conditions all
     * share this one destination. Only the config subtype passed in decides what the sheet shows.
     */
    private fun Solution.Navigator.openGeneralInfoBottomSheet(config: GeneralInfoBottomSheetConfig) {
        navigateSafe(
            actionId = R.id.action_hotel_order_to_general_info_dialog,
            args = GeneralInfoBottomSheetFragment.createArgs(config)
        )
    }

    /**
     * Works the same way as the general info helper, but sends the on-site fees dialog model to
     * its own destination.
     */
    private fun Solution.Navigator.openOnSiteFeesDialog(config: OnSiteFeesUiModel.Dialog) {
        navigateSafe(
            actionId = R.id.action_hotel_order_to_on_site_fees_dialog,
            args = OnSiteFeesBottomSheetFragment.createArgs(config)
        )
    }

    /**
     * Book-again reaches hotel details through this helper, while the title click builds the same
     * output inline. A change to one path has to be repeated in the other to keep them in step.
     */
    private fun openHotelDetails(
        hotelGeoId: String,
        voyagersCount: Int,
        adultsCount: Int,
        childrenAges: List<Int>,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        solutionOutputHandler?.invoke(
            UserSpaceSolutionOutput.OpenHotelDetails(
                hotelGeoId = hotelGeoId,
                voyagersCount = voyagersCount,
                adultsCount = adultsCount,
                childrenAges = childrenAges
            )
        )
    }

    /**
     * Needs only the geo id, unlike text review creation, which passes the event's value.
     */
    private fun openHotelVideoReviewCreation(
        hotelGeoId: String,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        solutionOutputHandler?.invoke(
            UserSpaceSolutionOutput.OpenHotelVideoReviewCreation(
                hotelGeoId = hotelGeoId
            )
        )
    }

    /**
     * Takes only the Content variant of the documents dialog model, so the caller must already
     * hold ready content.
     */
    private fun Solution.Navigator.openDocumentsDialog(config: SelectReportingDocumentsDialogUiModel.Content) {
        navigateSafe(
            actionId = R.id.action_hotel_order_to_documents_dialog,
            args = ReportingDocumentsBottomSheetFragment.createArgs(config)
        )
    }

    /**
     * Sends no arguments; the destination needs nothing from the order.
     */
    private fun Solution.Navigator.openDocumentsFilePermissionDescription() {
        navigateSafe(
            actionId = R.id.action_documents_to_permission_description_dialog,
        )
    }

    /**
     * Also argument-free, paired with the description dialog above for the denied case.
     */
    private fun Solution.Navigator.openDocumentsFilePermissionRationale() {
        navigateSafe(
            actionId = R.id.action_documents_to_permission_rationale_dialog,
        )
    }
}
