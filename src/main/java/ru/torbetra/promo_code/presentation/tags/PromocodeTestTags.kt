/*
 * Compose test tag string that identifies the promo code bottom sheet in UI tests.
 */
package ru.torbetra.promo_code.presentation.tags

object PromocodeTestTags {
    const val PROMOCODE_BOTTOM_SHEET_SCREEN_TAG = "PromoCodeBottomSheetScreen"
}
