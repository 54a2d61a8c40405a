/*
 * Sets up the list adapter for the voyagers checkout list, a diff-based delegation adapter in
 * which each row kind is drawn by a delegate registered under its own view type. Construction ties
 * every view type constant in the companion to a delegate. Nearly every user action a delegate
 * reports is passed to VoyagersViewModel, through a method reference or one of the handler classes
 * beside the adapter, so the adapter keeps no list state of its own. The voyager field text and focus changes are the exception: they come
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
 * through the DiffDelegationAdapter base. viewModel is only used to build the callbacks while
 * delegates are registered. viewModelStoreOwner and bduiProvider are only handed to the BDUI
 * delegate.
 */
internal class VoyagersItemListAdapter(
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModel: VoyagersViewModel,
    bduiProvider: CheckoutBduiProvider,
    onVoyagerFieldTextChanged: (voyagerId: Int, field: VoyagerField, newText: String) -> Unit,
    onVoyagerFieldFocusChanged: (voyagerId: Int, field: VoyagerField, isFocused: Boolean) -> Unit
) : DiffDelegationAdapter(diffCallback = VoyagersDiffCallback()) {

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
            // Offer rows report the details toggle, route condition, badge and accommodation
            // parameter taps.
            addDelegate(
                VIEW_TYPE_OFFER,
                offerItemDelegate(
                    onExpandCollapseClicked = ExpandCollapseOfferDetailsFunction(viewModel),
                    onConditionClicked = viewModel::onOfferRouteConditionClicked,
                    onBadgeClicked = OfferRouteBadgeClickedFunction(viewModel),
                    onTitleClicked = AccommodationInfoParameterClickedHandler(viewModel)
                )
            )
            // The login message row exposes a single action, the login click.
            addDelegate(VIEW_TYPE_LOGIN_MESSAGE, loginMessageItemDelegate(onLoginClicked = viewModel::onLoginClicked))
            // Warning rows report when they are shown, the expand or collapse tap and link taps.
            addDelegate(
                VIEW_TYPE_WARNING,
                warningItemDelegate(
                    onWarningShown = OnWarningShownFunction(viewModel),
                    onWarningExpandCollapseClicked = OnWarningExpandCollapseClickedFunction(viewModel),
                    onWarningLinkClicked = OnLinkClickedFunction(viewModel)
                )
            )
            // Voyager rows draw callbacks from two sources. Text and focus changes go to the
            // constructor lambdas, keyed by voyager index and VoyagerField; the other actions are
            // bound to the view model.
            addDelegate(
                VIEW_TYPE_VOYAGER_DATA,
                voyagerDataItemDelegate(
                    onSelectFromList = OnSelectVoyagerFromListClickedFunction(viewModel),
                    onFieldTextChanged = onVoyagerFieldTextChanged,
                    onFieldFocusChanged = onVoyagerFieldFocusChanged,
                    onFieldClicked = viewModel::onVoyagerFieldClicked,
                    onFieldCleared = viewModel::onVoyagerFieldCleared,
                    onBonusCardExpandCollapseClicked = viewModel::onVoyagerBonusCardExpandCollapseClicked,
                    onHasNoMiddleNameCheckBoxClicked = viewModel::onHasNoMiddleNameCheckBoxClicked,
                    onHasNoMilitaryServiceStartDateClicked = viewModel::onHasNoMilitaryServiceStartDateClicked,
                    onRemoveClicked = viewModel::onRemoveVoyagerClicked,
                    onTariffApplyClick = TariffApplyClickFunction(viewModel),
                    onTariffHintClick = TariffHintClickFunction(viewModel)
                )
            )
            addDelegate(
                VIEW_TYPE_CUSTOMER_DATA,
                customerDataItemDelegate(
                    onCustomerFieldTextChanged = CustomerFieldTextChangedFunction(viewModel),
                    onCustomerFieldFocusChanged = CustomerFieldFocusChangedFunction(viewModel),
                    onCustomerFieldCleared = CustomerFieldClearedFunction(viewModel),
                    onCustomerSubmitToPartnerChanged = CustomerSubmitToPartnerChangedFunction(viewModel),
                    onCustomerShortcutItemClicked = CustomerShortcutClickedFunction(viewModel)
                )
            )
            // The footer carries the largest set of actions: payment method and option, coupon,
            // price list, agreements and the pay, book and pay-full buttons.
            addDelegate(
                VIEW_TYPE_FOOTER,
                footerItemDelegate(
                    onPaymentMethodItemClicked = PaymentMethodClickedFunction(viewModel),
                    onPaymentOptionClicked = PaymentOptionClickedFunction(viewModel),
                    onPaymentOptionDetailsClicked = PaymentOptionDetailsClickedFunction(viewModel),
                    onPaymentMethodHintCloseClicked = PaymentMethodHintCloseClickedFunction(viewModel),
                    onTutuWalletSuggestButtonClicked = TutuWalletSuggestButtonClickedFunction(viewModel),
                    onCashbackInfoClicked = CashbackInfoClickedFunction(viewModel),
                    onTutuPointsClicked = TutuPointsSelectClickedFunction(viewModel),
                    onCouponExpandCollapseClicked = CouponExpandCollapseClickedFunction(viewModel),
                    onCouponTextChanged = CouponTextChangedFunction(viewModel),
                    onCouponFieldClicked = CouponFieldClickedFunction(viewModel),
                    onClearCouponFieldClicked = ClearCouponFieldClickedFunction(viewModel),
                    onCouponButtonClicked = CouponButtonClickedFunction(viewModel),
                    onLocalPriceInfoClicked = FooterLocalPriceInfoClickedHandler(viewModel),
                    onPriceListExpandCollapseClicked = FooterPriceListExpandCollapseClickedFunction(viewModel),
                    onAgreementAcceptChanged = AgreementGroupAcceptedHandler(viewModel),
                    onAgreementLinkClicked = SecondLinkClickedHandler(viewModel),
                    onPayButtonClicked = FooterPayButtonClickedHandler(viewModel),
                    onBookButtonClicked = FooterBookButtonClickedHandler(viewModel),
                    onPayFullButtonClicked = FooterPayFullButtonClickedHandler(viewModel),
                    onRecommendedCouponClicked = RecommendedCouponClickedHandler(viewModel),
                    onRecommendedCouponShown = RecommendedCouponShownHandler(viewModel)
                )
            )
            addDelegate(VIEW_TYPE_AGREEMENTS, agreementsItemDelegate(onAgreementLinkClicked = LinkClickedHandler(viewModel)))
            addDelegate(VIEW_TYPE_MORE_INFO, moreInfoItemDelegate(onLinkClicked = MoreInfoLinkClickedHandler(viewModel)))
            // The add-voyager row has one action; MAX_ADD_VOYAGER_COUNT below sets its prefetch
            // count to 1.
            addDelegate(VIEW_TYPE_ADD_VOYAGER, addVoyagerItemDelegate(onItemClicked = AddVoyagerClickedHandler(viewModel)))
            // The error row forwards only its button click.
            addDelegate(VIEW_TYPE_ERROR, errorItemDelegate(onActionClicked = ErrorActionClickedHandler(viewModel)))
            addDelegate(
                VIEW_TYPE_UPSALE,
                upsaleItemDelegate(
                    onOptionClicked = UpsaleOptionClickedHandler(viewModel),
                    onDetailsClicked = UpsaleDetailsClickedHandler(viewModel),
                    onShown = UpsaleShownHandler(viewModel)
                )
            )
            // This row toggles whether optional voyagers are shown; its prefetch count is 1.
            addDelegate(
                VIEW_TYPE_EXPAND_COLLAPSE_OPTIONAL_VOYAGERS,
                expandCollapseOptionalVoyagersItemDelegate(onClicked = ExpandCollapseOptionalVoyagerItemsClickedHandler(viewModel))
            )
            // The booking upsale row is display-only with no callbacks, unlike the upsale row
            // registered above.
            addDelegate(VIEW_TYPE_BOOKING_UPSALE, bookingUpsaleItemDelegate())
            // Check-in data rows: the time picker, and the comment's expander, text and focus.
            addDelegate(
                VIEW_TYPE_CHECKIN_DATA,
                checkInDataItemDelegate(
                    onCheckInTimeSelectClicked = CheckInTimeSelectClickedHandler(viewModel),
                    onCheckInCommentExpandCollapseClicked = CheckInCommentExpandCollapseClickedHandler(viewModel),
                    onCheckInCommentFieldValueChanged = CheckInCommentFieldValueChangedHandler(viewModel),
                    onCheckInCommentFieldFocusChanged = CheckInCommentFieldFocusChangedHandler(viewModel)
                )
            )
            // The BDUI delegate receives the provider and the ViewModelStoreOwner instead of view
            // model callbacks. This is the only place either constructor parameter is used.
            addDelegate(VIEW_TYPE_BDUI, bduiItemDelegate(bduiProvider, viewModelStoreOwner))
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
