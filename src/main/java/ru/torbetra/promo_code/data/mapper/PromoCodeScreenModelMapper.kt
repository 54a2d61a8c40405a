/*
 * Converts the promo-code API response into the domain screen model, pruning invalid entries from
 * the bottom up. Each level maps its children with mapNotNull and returns null when none survive.
 * A card without a promo code or condition URL drops out, a group left with no cards drops out, a
 * filter left with no groups drops out, and the whole screen becomes null when no filter remains.
 * Light and dark appearances are turned into color pairs by one generic helper.
 */
package ru.torbetra.promo_code.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.promo_code.data.api.dto.GetPromoCodesResponseApiModel
import ru.torbetra.promo_code.data.api.dto.PromoCodeCardApiModel
import ru.torbetra.promo_code.data.api.dto.PromoCodeGroupApiModel
import ru.torbetra.promo_code.data.api.dto.PromoCodeLabelApiModel
import ru.torbetra.promo_code.data.api.dto.PromoFilterApiModel
import ru.torbetra.promo_code.data.api.dto.ThemedAppearanceApiModel
import ru.torbetra.promo_code.domain.PromoCode
import ru.torbetra.promo_code.domain.PromoCodeCard
import ru.torbetra.promo_code.domain.PromoCodeFilter
import ru.torbetra.promo_code.domain.PromoCodeGroup
import ru.torbetra.promo_code.domain.PromoCodeScreenModel
import ru.torbetra.promo_code.domain.ThemedColors

class PromoCodeScreenModelMapper @Inject constructor() {
    /**
     * Returns null rather than an empty screen when every filter is dropped, so callers must
     * handle a missing model.
     */
    fun map(apiModel: GetPromoCodesResponseApiModel): PromoCodeScreenModel? {
        val filters = apiModel.filters.mapNotNull { mapPromoCodeFilters(it) }
        return PromoCodeScreenModel(
            title = apiModel.title.value,
            subtitle = apiModel.text.value,
            promoCodeFilters = filters.toNonEmptyListOrNull() ?: return null,
        )
    }

    private fun mapPromoCodeFilters(apiModel: PromoFilterApiModel): PromoCodeFilter? {
        val groups = apiModel.groups.mapNotNull { mapPromoCodeGroup(it) }
        return PromoCodeFilter(
            title = apiModel.title.value,
            uuid = apiModel.uuid,
            isSelectedByDefault = apiModel.active,
            promoCodeGroups = groups.toNonEmptyListOrNull() ?: return null,
            analyticsName = apiModel.analyticsName.value,
        )
    }

    private fun mapPromoCodeGroup(apiModel: PromoCodeGroupApiModel): PromoCodeGroup? {
        // The takeIf gives the same empty-means-invalid rule that toNonEmptyListOrNull gives
        // elsewhere, but codes stays a plain list.
        val promoCodeCards = apiModel.promoCodeCards
            .mapNotNull(::mapPromoCodeItemModel).takeIf { it.isNotEmpty() } ?: return null
        return PromoCodeGroup(
            title = apiModel.title.value,
            promoCodeCards = promoCodeCards,
        )
    }

    private fun mapPromoCodeItemModel(apiModel: PromoCodeCardApiModel): PromoCodeCard? {
        // For example, a card whose promoCode or conditionUrl yields null from value is
        // skipped entirely. A card with no label or no appearance is kept, with only that field
        // set to null.
        val promoCode = apiModel.promoCode.value
            ?.let { PromoCode(it) }
            ?: return null
        return PromoCodeCard(
            label = toPromoCodeLabel(apiModel.label),
            description = apiModel.description.value,
            promoCode = promoCode,
            conditionUrl = apiModel.conditionUrl.value ?: return null,
            colors = apiModel.appearance?.let { appearance ->
                appearance.toThemedColors { colors ->
                    PromoCodeCard.Colors(
                        borderColorHex = colors.borderColor.value,
                        backgroundColorHex = colors.backgroundColor.value,
                    )
                }
            },
        )
    }

    /**
     * A label without text becomes null, so the card is kept and shown without a label.
     */
    private fun toPromoCodeLabel(apiModel: PromoCodeLabelApiModel): PromoCodeCard.Label? {
        return PromoCodeCard.Label(
            text = apiModel.text.value ?: return null,
            colors = apiModel.appearance.toThemedColors { colors ->
                PromoCodeCard.Label.Colors(
                    backgroundColorHex = colors.backgroundColor.value,
                    textColorHex = colors.textColor.value,
                )
            },
        )
    }

    /**
     * Applies the same mapper to both the light and the dark variant, so both themes always get
     * colors of the same shape.
     */
    private fun <T, R> ThemedAppearanceApiModel<T>.toThemedColors(
        mapper: (T) -> R,
    ): ThemedColors<R> {
        return ThemedColors(
            light = mapper(light),
            dark = mapper(dark),
        )
    }
}
