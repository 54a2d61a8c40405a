/*
 * Sets up the list adapter for the voyagers checkout list, a diff-based delegation adapter in
 * which each row kind is drawn by a delegate registered under its own view type. Construction ties
 * every view type constant in the companion to a delegate. Nearly every user action a delegate
 * reports is passed straight to a method reference on VoyagersViewModel, so the adapter keeps no
 * list state of its own. The voyager field text and focus changes are the exception: they come
 * from constructor lambdas, so the caller decides how they reach the model. Item changes are
 * compared by VoyagersDiffCallback, and getPrefetchingParams turns per-type count limits into
 * prefetching parameters for the list.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import androidx.lifecycle.ViewModelStoreOwner

import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.base.adapter.delegates.agreementsItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.bduiItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.errorItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.loadingDataItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.moreInfoItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.warningItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.footer.footerItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.offer.offerItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.upsale.bookingUpsaleItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.upsale.upsaleItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.delegates.addVoyagerItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.delegates.checkInDataItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.delegates.customerDataItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.delegates.expandCollapseOptionalVoyagersItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.delegates.loginMessageItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.delegates.voyagerDataItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.diff.VoyagersDiffCallback
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.checkout.utils.buildPrefetchingParamsForViewTypes
import ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher.ViewHolderPrefetchingParams

/**
 * The adapter starts with an empty item array, so nothing is shown until items are supplied
 * through the DiffDelegationAdapter base. viewModel is only used to take method references while
 * delegates are registered. viewModelStoreOwner and bduiProvider are only handed to the BDUI
 * delegate.
 */
internal class VoyagersItemListAdapter(
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModel: VoyagersViewModel,
    bduiProvider: CheckoutBduiProvider,
    onVoyagerFieldTextChanged: (voyagerId: Int, field: VoyagerField, newText: String) -> Unit,
    onVoyagerFieldFocusChanged: (voyagerId: Int, field: VoyagerField, isFocused: Boolean) -> Unit
) : DiffDelegationAdapter(items = arrayOf(), diffCallback = VoyagersDiffCallback()) {

    /**
     * Every view type the companion declares gets its delegate here, once, at construction, before
     * the adapter can bind any item.
     */
    init {
        // Suppresses the long-method rule for this registration block, which grows by one call for
        // every view type.
        @Suppress("LongMethod")
        delegatesManager.apply {
            // The loading row takes no callbacks, so it reports no user actions.
            addDelegate(VIEW_TYPE_LOADING_DATA, loadingDataItemDelegate())
            // Offer rows forward four separate clicks to the view model: route information
            // visibility, route condition, fare condition and under-staffing coverage.
            addDelegate(
                VIEW_TYPE_OFFER,
                offerItemDelegate(
                    onOfferRouteInformationVisibilityClicked = viewModel::onOfferRouteInformationVisibilityClicked,
                    onOfferRouteConditionClicked = viewModel::onOfferRouteConditionClicked,
                    onOfferFareConditionClicked = viewModel::onOfferFareConditionClicked,
                    onOfferUnderStaffingServiceCoverageClicked =
                    viewModel::onOfferUnderStaffingServiceCoverageClicked
                )
            )
            // The login message row exposes a single action, the enter click.
            addDelegate(
                VIEW_TYPE_LOGIN_MESSAGE,
                loginMessageItemDelegate(onEnterClicked = viewModel::onEnterClicked)
            )
            // Warning rows report three distinct clicks: a link inside the description, the
            // additional button and the main button.
            addDelegate(
                VIEW_TYPE_WARNING,
                warningItemDelegate(
                    onWarningDescriptionLinkClicked = viewModel::onWarningDescriptionLinkClicked,
                    onWarningsAdditionalButtonClicked = viewModel::onWarningsAdditionalButtonClicked,
                    onWarningButtonClicked = viewModel::onWarningButtonClicked
                )
            )
            // Voyager rows draw callbacks from two sources. Text and focus changes go to the
            // constructor lambdas, keyed by voyager id and VoyagerField. Expand, clear, bonus
            // card, checkbox, remove, edit and cancel actions are bound directly to the view
            // model.
            addDelegate(
                VIEW_TYPE_VOYAGER_DATA,
                voyagerDataItemDelegate(
                    onVoyagerExpandCollapseClicked = viewModel::onVoyagerExpandCollapseClicked,
                    onVoyagerFieldTextChanged = onVoyagerFieldTextChanged,
                    onVoyagerFieldFocusChanged = onVoyagerFieldFocusChanged,
                    onVoyagerFieldClicked = viewModel::onVoyagerFieldClicked,
                    onVoyagerFieldCleared = viewModel::onVoyagerFieldCleared,
                    onVoyagerBonusCardExpandCollapseClicked = viewModel::onVoyagerBonusCardExpandCollapseClicked,
                    onHasNoMiddleNameCheckBoxClicked = viewModel::onHasNoMiddleNameCheckBoxClicked,
                    onHasNoMilitaryServiceStartDateClicked = viewModel::onHasNoMilitaryServiceStartDateClicked,
                    onRemoveVoyagerClicked = viewModel::onRemoveVoyagerClicked,
                    onEditVoyagerClick = viewModel::onEditVoyagerClick,
                    onCancelVoyagerClick = viewModel::onCancelVoyagerClick
                )
            )
            // Unlike voyager fields, the customer block sends its email text and focus changes
            // straight to the view model rather than through constructor callbacks.
            addDelegate(
                VIEW_TYPE_CUSTOMER_DATA,
                customerDataItemDelegate(
                    onCustomerFaqClicked = viewModel::onCustomerFaqClicked,
                    onAdultTicketNotAllowedClicked = viewModel::onAdultTicketNotAllowedClicked,
                    onCustomerDataExpandCollapseClicked = viewModel::onCustomerDataExpandCollapseClicked,
                    onCustomerEmailFocusChanged = viewModel::onCustomerEmailFocusChanged,
                    onCustomerEmailTextChanged = viewModel::onCustomerEmailTextChanged
                )
            )
            // The footer carries the largest set of actions, mostly checkbox toggles plus pay,
            // agreement confirm and cancel, seller poll and branding buttons. Each one maps to the
            // view model method of the same name.
            addDelegate(
                VIEW_TYPE_FOOTER,
                footerItemDelegate(
                    onKkbMigrationCheckboxClicked = viewModel::onKkbMigrationCheckboxClicked,
                    onKkbNoticeCheckboxClicked = viewModel::onKkbNoticeCheckboxClicked,
                    onTimerIsShownCheckboxClicked = viewModel::onTimerIsShownCheckboxClicked,
                    onBonusCardsSelectionCheckboxClicked = viewModel::onBonusCardsSelectionCheckboxClicked,
                    onPayButtonClicked = viewModel::onPayButtonClicked,
                    onSellerSelectCrossClicked = viewModel::onSellerSelectCrossClicked,
                    onAgreementAcceptMessageClicked = viewModel::onAgreementAcceptMessageClicked,
                    onAgreementsAgreedCheckboxClicked = viewModel::onAgreementsAgreedCheckboxClicked,
                    onRecaptchaCheckboxClicked = viewModel::onRecaptchaCheckboxClicked,
                    onEmailPromoCheckboxClicked = viewModel::onEmailPromoCheckboxClicked,
                    onSeriouslyIllCheckboxClicked = viewModel::onSeriouslyIllCheckboxClicked,
                    onOnlineConsultationCheckboxClicked = viewModel::onOnlineConsultationCheckboxClicked,
                    onTriggerConsentsCheckboxClicked = viewModel::onTriggerConsentsCheckboxClicked,
                    onKountClicked = viewModel::onKountClicked,
                    onCancelAgreementsButtonClick = viewModel::onCancelAgreementsButtonClick,
                    onConfirmAgreementsButtonClick = viewModel::onConfirmAgreementsButtonClick,
                    onSellerPollAdditionalButtonClicked = viewModel::onSellerPollAdditionalButtonClicked,
                    onSellerPollButtonClicked = viewModel::onSellerPollButtonClicked,
                    onOnlinePromoCheckboxClicked = viewModel::onOnlinePromoCheckboxClicked,
                    onVoyagerBrandingButtonClick = viewModel::onVoyagerBrandingButtonClick,
                    onReinsuranceCheckboxClick = viewModel::onReinsuranceCheckboxClick
                )
            )
            // Agreement rows report a single trigger event to the view model.
            addDelegate(
                VIEW_TYPE_AGREEMENTS,
                agreementsItemDelegate(onAgreementTriggered = viewModel::onAgreementTriggered)
            )
            // Opening the more-info row is reported through onMoreInfoOpened.
            addDelegate(
                VIEW_TYPE_MORE_INFO,
                moreInfoItemDelegate(onMoreInfoOpened = viewModel::onMoreInfoOpened)
            )
            // The add-voyager row has one action; MAX_ADD_VOYAGER_COUNT below sets its prefetch
            // count to 1.
            addDelegate(
                VIEW_TYPE_ADD_VOYAGER,
                addVoyagerItemDelegate(onAddVoyagerClicked = viewModel::onAddVoyagerClicked)
            )
            // The error row forwards only its button click.
            addDelegate(
                VIEW_TYPE_ERROR,
                errorItemDelegate(onErrorButtonClick = viewModel::onErrorButtonClick)
            )
            // The checkbox callback is bound to checkUpsaleSelection, not to a handler named after
            // it, so a search for an onUpsaleCheckBoxClick method on the view model finds nothing.
            addDelegate(
                VIEW_TYPE_UPSALE,
                upsaleItemDelegate(
                    onUpsaleCheckBoxClick = viewModel::checkUpsaleSelection,
                    onUpsaleRequestDescriptionClicked = viewModel::onUpsaleDescriptionClicked,
                    onUpsaleConfirmationClicked = viewModel::onUpsaleConfirmationClicked
                )
            )

            // This row toggles whether optional voyagers are shown; its prefetch count is 1.
            addDelegate(
                VIEW_TYPE_EXPAND_COLLAPSE_OPTIONAL_VOYAGERS,
                expandCollapseOptionalVoyagersItemDelegate(
                    onExpandCollapseOptionalVoyagersClicked =
                    viewModel::onExpandCollapseOptionalVoyagersClicked
                )
            )
            // The booking upsale row is display-only with no callbacks, unlike the upsale row
            // registered above.
            addDelegate(VIEW_TYPE_BOOKING_UPSALE, bookingUpsaleItemDelegate())
            // Check-in data rows handle the military service start date: click, focus, text change
            // and removal each have their own view model handler.
            addDelegate(
                VIEW_TYPE_CHECKIN_DATA,
                checkInDataItemDelegate(
                    onMilitaryServiceStartDateClicked = viewModel::onMilitaryServiceStartDateClicked,
                    onMilitaryServiceStartDateFocusChanged = viewModel::onMilitaryServiceStartDateFocusChanged,
                    onMilitaryServiceStartDateChanged = viewModel::onMilitaryServiceStartDateChanged,
                    onRemoveMilitaryServiceStartDateClicked = viewModel::onRemoveMilitaryServiceStartDateClicked
                )
            )
            // The BDUI delegate receives the provider and the ViewModelStoreOwner instead of view
            // model callbacks. This is the only place either constructor parameter is used.
            addDelegate(
                VIEW_TYPE_BDUI,
                bduiItemDelegate(bduiProvider, viewModelStoreOwner)
            )
        }
    }

    /**
     * Pairs each view type with its count constant and passes the map, together with this adapter,
     * to buildPrefetchingParamsForViewTypes. For example, voyager data rows are paired with 9 and
     * offer rows with 2. The loading, error and BDUI types are left out of the map.
     */
    fun getPrefetchingParams(): List<ViewHolderPrefetchingParams> =
        buildPrefetchingParamsForViewTypes(
            adapter = this,
            viewsConfigOfViewTypes = mapOf(
                Pair(VIEW_TYPE_VOYAGER_DATA, MAX_VOYAGERS_COUNT),
                Pair(VIEW_TYPE_OFFER, MAX_OFFERS_COUNT),
                Pair(VIEW_TYPE_LOGIN_MESSAGE, MAX_LOGIN_MESSAGE_COUNT),
                Pair(VIEW_TYPE_WARNING, MAX_WARNINGS_COUNT),
                Pair(VIEW_TYPE_CUSTOMER_DATA, MAX_CUSTOMER_DATA_COUNT),
                Pair(VIEW_TYPE_FOOTER, MAX_FOOTER_COUNT),
                Pair(VIEW_TYPE_AGREEMENTS, MAX_AGREEMENTS_COUNT),
                Pair(VIEW_TYPE_MORE_INFO, MAX_MORE_INFO_COUNT),
                Pair(VIEW_TYPE_ADD_VOYAGER, MAX_ADD_VOYAGER_COUNT),
                Pair(VIEW_TYPE_UPSALE, MAX_UPSALE_COUNT),
                Pair(VIEW_TYPE_EXPAND_COLLAPSE_OPTIONAL_VOYAGERS, MAX_EXPAND_COLLAPSE_OPTIONAL_VOYAGERS_COUNT),
                Pair(VIEW_TYPE_BOOKING_UPSALE, MAX_BOOKING_UPSALE_COUNT),
                Pair(VIEW_TYPE_CHECKIN_DATA, MAX_CHECKIN_DATA_COUNT)
            )
        )

    /**
     * The view type constants are public so other code can refer to them. The count constants are
     * private and used only by getPrefetchingParams.
     */
    companion object {

        // View types are consecutive values from 10000 to 10015, and each is registered exactly
        // once in init. A new type needs an unused value and its own addDelegate call.
        const val VIEW_TYPE_LOADING_DATA = 10000
        const val VIEW_TYPE_OFFER = 10001
        const val VIEW_TYPE_LOGIN_MESSAGE = 10002
        const val VIEW_TYPE_WARNING = 10003
        const val VIEW_TYPE_VOYAGER_DATA = 10004
        const val VIEW_TYPE_CUSTOMER_DATA = 10005
        const val VIEW_TYPE_FOOTER = 10006
        const val VIEW_TYPE_AGREEMENTS = 10007
        const val VIEW_TYPE_MORE_INFO = 10008
        const val VIEW_TYPE_ADD_VOYAGER = 10009
        const val VIEW_TYPE_ERROR = 10010
        const val VIEW_TYPE_UPSALE = 10011
        const val VIEW_TYPE_EXPAND_COLLAPSE_OPTIONAL_VOYAGERS = 10012
        const val VIEW_TYPE_BOOKING_UPSALE = 10013
        const val VIEW_TYPE_CHECKIN_DATA = 10014
        const val VIEW_TYPE_BDUI = 10015

        // Per-type counts given to prefetching. Types that can repeat have counts above one
        // (voyagers 9, warnings 5, upsales 3, offers 2); every other listed type uses 1.
        private const val MAX_LOGIN_MESSAGE_COUNT = 1
        private const val MAX_OFFERS_COUNT = 2
        private const val MAX_WARNINGS_COUNT = 5
        private const val MAX_VOYAGERS_COUNT = 9
        private const val MAX_FOOTER_COUNT = 1
        private const val MAX_CUSTOMER_DATA_COUNT = 1
        private const val MAX_MORE_INFO_COUNT = 1
        private const val MAX_AGREEMENTS_COUNT = 1
        private const val MAX_ADD_VOYAGER_COUNT = 1
        private const val MAX_UPSALE_COUNT = 3
        private const val MAX_EXPAND_COLLAPSE_OPTIONAL_VOYAGERS_COUNT = 1
        private const val MAX_BOOKING_UPSALE_COUNT = 1
        private const val MAX_CHECKIN_DATA_COUNT = 1
    }
}
