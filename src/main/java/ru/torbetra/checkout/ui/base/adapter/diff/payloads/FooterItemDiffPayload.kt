/*
 * Compares an old and new footer item and picks one payload: request or clear focus on the coupon
 * field, or Other when no focus change follows.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.payloads

import androidx.compose.runtime.Immutable
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.state.footer.CouponViewState

internal sealed interface FooterItemDiffPayload {

    @Immutable
    data object Other : FooterItemDiffPayload

    sealed interface CouponInfo : FooterItemDiffPayload {
        @Immutable
        data object RequestFieldFocus : CouponInfo

        @Immutable
        data object ClearFieldFocus : CouponInfo
    }

    companion object {
        fun create(oldItem: FooterItem, newItem: FooterItem): FooterItemDiffPayload {
            val oldCouponInfo = oldItem.couponInfo
            val targetCouponInfo = newItem.couponInfo
            // The coupon comparison runs only when both items carry coupon info and the two differ
            // by equals; a null on either side or equal values give Other.
            return if (oldCouponInfo != targetCouponInfo && oldCouponInfo != null && targetCouponInfo != null) {
                createForCouponInfo(
                    oldCouponInfo = oldCouponInfo,
                    newCouponInfo = targetCouponInfo,
                )
            } else Other
        }

        private fun createForCouponInfo(
            oldCouponInfo: FooterItem.CouponInfo,
            newCouponInfo: FooterItem.CouponInfo,
        ): FooterItemDiffPayload {
            return when {
                // A change in expansion is checked first and wins over any view-state change:
                // expanding an editable coupon requests focus, expanding a non-editable one gives
                // Other, and collapsing clears focus.
                oldCouponInfo.isExpanded != newCouponInfo.isExpanded -> when {
                    newCouponInfo.isExpanded && newCouponInfo.isEditable.not() -> Other

                    newCouponInfo.isExpanded -> CouponInfo.RequestFieldFocus
                    else -> CouponInfo.ClearFieldFocus
                }

                // Returning to editing after an accepted or accepting coupon
                (oldCouponInfo.couponViewState is CouponViewState.Accepted ||
                    oldCouponInfo.couponViewState is CouponViewState.Accepting) &&
                    newCouponInfo.couponViewState is CouponViewState.Editing.Edit -> CouponInfo.RequestFieldFocus
                // Reached only with expansion unchanged; an Error state in the new info requests
                // focus even when the old state was already an error.
                newCouponInfo.couponViewState is CouponViewState.Editing.Error -> CouponInfo.RequestFieldFocus
                else -> Other
            }
        }
    }
}
