/*
 * Builds the list adapter for the confirm screen by registering one delegate per row kind, each
 * under a fixed view-type id, and using ConfirmDiffCallback to compute list updates. Most
 * delegates get method references on ConfirmViewModel, so clicks and "shown" events from rows go
 * straight to the view model. The BDUI delegate is the only one that uses the provider and
 * ViewModelStoreOwner. getPrefetchingParams pairs view types with per-type counts for view-holder
 * prefetching. The list starts as an empty array, so nothing is displayed until items are
 * submitted through the base adapter.
 */
package ru.torbetra.checkout.ui.confirm.adapter

import androidx.lifecycle.ViewModelStoreOwner
import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.ui.base.adapter.delegates.agreementsItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.bduiItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.errorItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.loadingDataItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.warningItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.avia_seats_selection.aviaSeatsSelectionItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.footer.footerItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.offer.offerItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.upsale.bookingUpsaleItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.upsale.upsaleItemDelegate
import ru.torbetra.checkout.ui.confirm.adapter.delegates.bookingTimerItemDelegate
import ru.torbetra.checkout.ui.confirm.adapter.delegates.customerInfoItemDelegate
import ru.torbetra.checkout.ui.confirm.adapter.delegates.titleItemDelegate
import ru.torbetra.checkout.ui.confirm.adapter.delegates.voyagersSectionItemDelegate
import ru.torbetra.checkout.ui.confirm.adapter.diff.ConfirmDiffCallback
import ru.torbetra.checkout.ui.confirm.model.ConfirmViewModel
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.checkout.utils.buildPrefetchingParamsForViewTypes
import ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher.ViewHolderPrefetchingParams

/**
 * The constructor arguments are used only inside init: they are captured by the delegates and are
 * not kept as fields of the adapter itself.
 */
internal class ConfirmItemListAdapter(
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModel: ConfirmViewModel,
    bduiProvider: CheckoutBduiProvider
) : DiffDelegationAdapter(diffCallback = ConfirmDiffCallback()) {
    /**
     * Each addDelegate call pairs a view-type id from the companion object with a delegate. The
     * ids must not repeat, because the delegates manager picks a delegate for a row by its view
     * type.
     */
    init {
        with(delegatesManager) {
            // The loading, title, booking upsale and booking timer delegates take no callbacks, so
            // their rows send no events to the view model.
            addDelegate(VIEW_TYPE_LOADING_DATA, loadingDataItemDelegate())
            addDelegate(VIEW_TYPE_TITLE, titleItemDelegate())
            // Every `viewModel::` reference is a bound reference, so each delegate holds the same
            // view model instance for as long as it exists.
            addDelegate(
                VIEW_TYPE_OFFER, offerItemDelegate(
                    onExpandCollapseClicked = viewModel::onExpandCollapseOfferDetailsClicked,
                    onConditionClicked = viewModel::onOfferRouteConditionClicked,
                    onBadgeClicked = viewModel::onOfferRouteBadgeClicked,
                    onTitleClicked = viewModel::onAccommodationInfoParameterClicked
                )
            )
            // onLinkClicked is passed to the warning, footer and agreements delegates alike, so
            // link taps from all three rows reach one view model method.
            addDelegate(
                VIEW_TYPE_WARNING, warningItemDelegate(
                    onWarningShown = viewModel::onWarningShown,
                    onWarningExpandCollapseClicked = viewModel::onWarningExpandCollapseClicked,
                    onWarningLinkClicked = viewModel::onLinkClicked
                )
            )
            addDelegate(
                VIEW_TYPE_VOYAGERS_SECTION, voyagersSectionItemDelegate(
                    onEditButtonClicked = viewModel::onVoyagersEditButtonClicked
                )
            )
            addDelegate(
                VIEW_TYPE_CUSTOMER_INFO, customerInfoItemDelegate(
                    onEditButtonClicked = viewModel::onCustomerEditButtonClicked
                )
            )
            // onDetailsClicked and onUpsaleShown are also given to the avia seats selection
            // delegate below, so the view model handles both upsale row kinds through the same two
            // methods.
            addDelegate(
                VIEW_TYPE_UPSALE, upsaleItemDelegate(
                    onOptionClicked = viewModel::onUpsaleOptionClicked,
                    onDetailsClicked = viewModel::onUpsaleDetailsClicked,
                    onShown = viewModel::onUpsaleShown
                )
            )
            addDelegate(VIEW_TYPE_BOOKING_UPSALE, bookingUpsaleItemDelegate())
            // The footer delegate takes the most callbacks in this adapter: payment method and
            // option, coupon entry and offers, price list, agreement groups, and the pay, book and
            // pay-full buttons. A new footer interaction must be added to this argument list.
            addDelegate(
                VIEW_TYPE_FOOTER, footerItemDelegate(
                    onPaymentMethodItemClicked = viewModel::onPaymentMethodClicked,
                    onPaymentOptionClicked = viewModel::onPaymentOptionClicked,
                    onPaymentOptionDetailsClicked = viewModel::onPaymentOptionDetailsClicked,
                    onPaymentMethodHintCloseClicked = viewModel::onPaymentMethodHintCloseClicked,
                    onTutuWalletSuggestButtonClicked = viewModel::onTutuWalletSuggestButtonClicked,
                    onCashbackInfoClicked = viewModel::onCashbackInfoClicked,
                    onTutuPointsClicked = viewModel::onTutuPointsSelectClicked,
                    onCouponExpandCollapseClicked = viewModel::onCouponExpandCollapseClicked,
                    onCouponTextChanged = viewModel::onCouponTextChanged,
                    onCouponFieldClicked = viewModel::onCouponFieldClicked,
                    onClearCouponFieldClicked = viewModel::onClearCouponFieldClicked,
                    onCouponButtonClicked = viewModel::onCouponButtonClicked,
                    onLocalPriceInfoClicked = viewModel::onFooterLocalPriceInfoClicked,
                    onPriceListExpandCollapseClicked = viewModel::onFooterPriceListExpandCollapseClicked,
                    onAgreementAcceptChanged = viewModel::onAgreementGroupAccepted,
                    onAgreementLinkClicked = viewModel::onLinkClicked,
                    onPayButtonClicked = viewModel::onFooterPayButtonClicked,
                    onBookButtonClicked = viewModel::onFooterBookButtonClicked,
                    onPayFullButtonClicked = viewModel::onFooterPayFullButtonClicked,
                    onRecommendedCouponClicked = viewModel::onRecommendedCouponClicked,
                    onRecommendedCouponShown = viewModel::onRecommendedCouponShown
                )
            )
            addDelegate(
                VIEW_TYPE_AGREEMENTS, agreementsItemDelegate(
                    onAgreementLinkClicked = viewModel::onLinkClicked
                )
            )
            addDelegate(
                VIEW_TYPE_ERROR, errorItemDelegate(
                    onActionClicked = { viewModel.onErrorActionClicked(it.state) }
                )
            )
            // This delegate receives bduiProvider and viewModelStoreOwner rather than view model
            // callbacks.
            addDelegate(VIEW_TYPE_BDUI, bduiItemDelegate(bduiProvider, viewModelStoreOwner))
            addDelegate(VIEW_TYPE_BOOKING_TIMER, bookingTimerItemDelegate())
            addDelegate(
                VIEW_TYPE_UPSALE_AVIA_SEATS_SELECTION, aviaSeatsSelectionItemDelegate(
                    onDetailsClicked = viewModel::onUpsaleDetailsClicked,
                    onSeatSelectionClicked = viewModel::onAviaSeatSelectionClicked,
                    onUpsaleShown = viewModel::onUpsaleShown
                )
            )
        }
    }

    /**
     * Returns prefetching parameters built by buildPrefetchingParamsForViewTypes from this adapter
     * and the count map. The loading, error and BDUI view types are left out of the map, so no
     * count is supplied for them.
     */
    fun getPrefetchingParams(): List<ViewHolderPrefetchingParams> {
        // Each entry caps how many holders of one type are requested. For example,
        // VIEW_TYPE_WARNING maps to 5 and VIEW_TYPE_FOOTER maps to 1.
        val maxCountForViewType = mapOf(
            VIEW_TYPE_TITLE to MAX_TITLE_COUNT,
            VIEW_TYPE_VOYAGERS_SECTION to MAX_VOYAGERS_SECTION_COUNT,
            VIEW_TYPE_OFFER to MAX_OFFERS_COUNT,
            VIEW_TYPE_WARNING to MAX_WARNINGS_COUNT,
            VIEW_TYPE_CUSTOMER_INFO to MAX_CUSTOMER_INFO_COUNT,
            VIEW_TYPE_UPSALE to MAX_UPSALE_COUNT,
            VIEW_TYPE_BOOKING_UPSALE to MAX_BOOKING_UPSALE_COUNT,
            VIEW_TYPE_FOOTER to MAX_FOOTER_COUNT,
            VIEW_TYPE_AGREEMENTS to MAX_AGREEMENT_COUNT,
            VIEW_TYPE_BOOKING_TIMER to MAX_BOOKING_TIMER_COUNT,
            VIEW_TYPE_UPSALE_AVIA_SEATS_SELECTION to MAX_AVIA_SEATS_SELECTION_COUNT
        )
        return buildPrefetchingParamsForViewTypes(this, maxCountForViewType)
    }

    /**
     * The view-type ids run from 10000 to 10013 with no gaps. They are public constants, so code
     * outside this class can refer to the same values.
     */
    companion object {
        const val VIEW_TYPE_LOADING_DATA = 10000
        const val VIEW_TYPE_TITLE = 10001
        const val VIEW_TYPE_OFFER = 10002
        const val VIEW_TYPE_WARNING = 10003
        const val VIEW_TYPE_VOYAGERS_SECTION = 10004
        const val VIEW_TYPE_CUSTOMER_INFO = 10005
        const val VIEW_TYPE_UPSALE = 10006
        const val VIEW_TYPE_BOOKING_UPSALE = 10007
        const val VIEW_TYPE_FOOTER = 10008
        const val VIEW_TYPE_AGREEMENTS = 10009
        const val VIEW_TYPE_ERROR = 10010
        const val VIEW_TYPE_BDUI = 10011
        const val VIEW_TYPE_BOOKING_TIMER = 10012
        const val VIEW_TYPE_UPSALE_AVIA_SEATS_SELECTION = 10013

        /**
         * These counts are read only by getPrefetchingParams. Changing one changes the prefetch
         * request for that type, not how many rows of that type the list can show.
         */
        private const val MAX_TITLE_COUNT = 2
        private const val MAX_OFFERS_COUNT = 2
        private const val MAX_WARNINGS_COUNT = 5
        private const val MAX_VOYAGERS_SECTION_COUNT = 1
        private const val MAX_CUSTOMER_INFO_COUNT = 1
        private const val MAX_UPSALE_COUNT = 3
        private const val MAX_BOOKING_UPSALE_COUNT = 1
        private const val MAX_FOOTER_COUNT = 1
        private const val MAX_AGREEMENT_COUNT = 1
        private const val MAX_BOOKING_TIMER_COUNT = 1
        private const val MAX_AVIA_SEATS_SELECTION_COUNT = 1
    }
}
