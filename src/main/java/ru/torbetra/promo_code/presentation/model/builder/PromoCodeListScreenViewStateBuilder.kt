/*
 * Turns domain promo-code results into a screen view state. Unauthorized and loading are fixed
 * states, and each error maps to its own state. The loaded state is built by walking the filters,
 * then their groups, then their cards. Each level maps its children into an immutable list and
 * wraps optional strings in PlainText. Card colors fall back to design-system color resources when
 * hex codes are absent.
 */
package ru.torbetra.promo_code.presentation.model.builder

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.design.R
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PlainColorOrDefault
import ru.torbetra.foundation.presentation.model.PlainColorOrNull
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.promo_code.domain.PromoCodeCard
import ru.torbetra.promo_code.domain.PromoCodeError
import ru.torbetra.promo_code.domain.PromoCodeFilter
import ru.torbetra.promo_code.domain.PromoCodeGroup
import ru.torbetra.promo_code.domain.PromoCodeScreenModel
import ru.torbetra.promo_code.presentation.model.PromoCodeFilterUiModel
import ru.torbetra.promo_code.presentation.model.PromoCodeGroupUiModel
import ru.torbetra.promo_code.presentation.model.PromoCodeScreenViewState
import ru.torbetra.promo_code.presentation.model.PromoCodeUiModel

class PromoCodeListScreenViewStateBuilder @Inject constructor() {

    fun buildUnauthorized(): PromoCodeScreenViewState = PromoCodeScreenViewState.Unauthorized

    fun buildLoading(): PromoCodeScreenViewState = PromoCodeScreenViewState.Loading

    /**
     * This when has no else branch, so adding a PromoCodeError case stops compilation here until
     * that case gets its own view state.
     */
    fun buildError(error: PromoCodeError): PromoCodeScreenViewState {
        return when (error) {
            PromoCodeError.NoInternet -> PromoCodeScreenViewState.NoInternet
            PromoCodeError.NoPromoCodes -> PromoCodeScreenViewState.NoPromoCodes
            PromoCodeError.UnknownError -> PromoCodeScreenViewState.UnknownError
        }
    }

    /**
     * Requires at least one filter, because with an empty promoCodeFilters list the fallback
     * first() throws NoSuchElementException. Example: filter A is not selected and has uuid a,
     * filter B is selected and has uuid b: defaultFilterUuid becomes b; with none selected, a.
     */
    fun buildLoaded(screenModel: PromoCodeScreenModel): PromoCodeScreenViewState {
        val title = screenModel.title?.let(::PlainText)
        val subtitle = screenModel.subtitle?.let(::PlainText)
        // Falls back to the first filter when none is selected by default
        val defaultFilterUuid: UUID = screenModel.promoCodeFilters.firstOrNull { promoCodeFilter ->
            promoCodeFilter.isSelectedByDefault
        }?.uuid ?: screenModel.promoCodeFilters.first().uuid
        // Filter order is kept, so the UI list matches the domain order the default uuid was
        // chosen from.
        val promoCodeFilters = screenModel.promoCodeFilters.mapTo(
            immutableListBuilder<PromoCodeFilterUiModel>()
        ) { promoCodeFilter ->
            promoCodeFilter.mapPromoCodeFilter()
        }.build()
        return PromoCodeScreenViewState.Loaded(
            title = title,
            subtitle = subtitle,
            selectedFilterUuid = defaultFilterUuid,
            promoCodeFilters = promoCodeFilters
        )
    }

    /**
     * Copies uuid and analyticsName unchanged and maps every group, so each filter model carries
     * its whole card tree.
     */
    private fun PromoCodeFilter.mapPromoCodeFilter(): PromoCodeFilterUiModel {
        val title = title?.let(::PlainText)
        return PromoCodeFilterUiModel(
            title = title,
            uuid = uuid,
            promoCodeGroups = promoCodeGroups.mapTo(immutableListBuilder<PromoCodeGroupUiModel>()) { promoCodeGroup ->
                promoCodeGroup.mapPromoCodeGroup()
            }.build(),
            analyticsName = analyticsName
        )
    }

    /**
     * A group with no cards still yields a model with an empty list.
     */
    private fun PromoCodeGroup.mapPromoCodeGroup(): PromoCodeGroupUiModel {
        val title = title?.let(::PlainText)
        val promoCodes = promoCodeCards.mapTo(immutableListBuilder<PromoCodeUiModel>()) { promoCodeCard ->
            mapPromoCode(promoCodeCard)
        }.build()
        return PromoCodeGroupUiModel(
            title = title,
            promoCodes = promoCodes
        )
    }

    private fun mapPromoCode(model: PromoCodeCard): PromoCodeUiModel {
        // Fallback that toColor returns when a hex string is null.
        val defaultBackgroundColor: ColorUiModel = ColorResource(R.color.tutu_blackberry)

        // A non-null hex becomes PlainColorOrDefault carrying defaultColor as its defaultColorRes,
        // and a null hex returns defaultUiModel as is.
        fun NonEmptyString?.toColor(defaultColor: Int, defaultUiModel: ColorUiModel): ColorUiModel {
            return if (this != null) PlainColorOrDefault(
                hex = this.value,
                default = defaultColor
            ) else defaultUiModel
        }
        // The background stays null when colors, light or backgroundColorHex is null. The border's
        // safe-call chain skips toColor on any null link, so a missing border hex gives
        // tutu_light_fog rather than blackberry.
        return PromoCodeUiModel(
            model,
            description = model.description?.let(::PlainText),
            label = model.label?.let { label: PromoCodeCard.Label ->
                PromoCodeUiModel.Label(
                    text = PlainText(label.text()),
                    textColor = label.colors.light.textColorHex.toColor(
                        defaultColor = R.color.tutu_blackberry,
                        defaultUiModel = defaultBackgroundColor
                    ),
                    backgroundColor = label.colors.light.backgroundColorHex.toColor(
                        defaultColor = R.color.tutu_blackberry,
                        defaultUiModel = defaultBackgroundColor
                    )
                )
            },
            backgroundColor = model.colors?.light?.backgroundColorHex?.let { PlainColorOrNull(it.value) },
            borderColorUiModel = model.colors?.light?.borderColorHex?.toColor(
                defaultColor = R.color.tutu_blackberry,
                defaultUiModel = defaultBackgroundColor
            ) ?: ColorResource(R.color.tutu_light_fog)
        )
    }
}
