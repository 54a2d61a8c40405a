/*
 * Safe-cast helpers return the matching AviaSelectedScreenPartInfo variant, or null for any other
 * variant.
 */
package ru.torbetra.user_space.presentation.order.avia.model

fun AviaSelectedScreenPartInfo.asSelectedPassenger(): AviaPassengersInfoUiModel.PassengerUiModel? {
    // Returns the wrapped passenger model rather than the SelectedPassenger wrapper.
    return (this as? AviaSelectedScreenPartInfo.SelectedPassenger)?.value
}

fun AviaSelectedScreenPartInfo.asSelectedCardDocs(): AviaSelectedScreenPartInfo.SelectedCardDocs? {
    return this as? AviaSelectedScreenPartInfo.SelectedCardDocs
}

fun AviaSelectedScreenPartInfo.asSelectedUpsale(): AviaSelectedScreenPartInfo.SelectedUpsale? {
    return this as? AviaSelectedScreenPartInfo.SelectedUpsale
}
