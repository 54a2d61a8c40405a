/*
 * Assembles a full Upsale from the API model. The box, its non-empty alias, its label, at least
 * one mappable service option and the label's empty option must all be present and map
 * successfully; otherwise a warning is logged and null is returned. Box details go to
 * UpsaleBoxMapper, each option goes to UpsaleServiceOptionMapper, and the empty option goes to
 * UpsaleEmptyOptionMapper. Options are ordered by descending priority before mapping, so the
 * service list keeps that order.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.upsale.BoxAvailableUpsalesApiModel
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

import timber.log.Timber

internal class UpsaleMapper @Inject constructor(
    private val boxMapper: UpsaleBoxMapper,
    private val serviceOptionMapper: UpsaleServiceOptionMapper,
    private val emptyOptionMapper: UpsaleEmptyOptionMapper,
) {

    fun map(apiModel: BoxAvailableUpsalesApiModel): Upsale? {
        val apiBox = apiModel.upsaleBox
        if (apiBox == null) {
            Timber.w("Couldn't map upsale: box is null")

            return null
        }

        val boxAlias = apiBox.alias?.takeIf { it.isNotEmpty() }
            ?: run {
                Timber.w("Couldn't map upsale: box alias is null or empty")

                return null
            }

        // The label is checked here as well, even though boxMapper also requires it, because its
        // empty option is needed further down.
        val apiLabel = apiBox.labels?.label
        if (apiLabel == null) {
            Timber.w("Couldn't map upsale: box label is null")

            return null
        }

        val mappedBox = boxMapper.map(apiBox) ?: run {
            Timber.w("Couldn't map upsale: box mapping error")

            return null
        }

        // Options arrive as map values. sortedByDescending is stable, so options with equal
        // sort keep the map's iteration order.
        val sortedOptions = apiModel.upsalesOptions
            ?.values
            ?.sortedByDescending { it.sort }
        if (sortedOptions.isNullOrEmpty()) {
            Timber.w("Couldn't map upsale: options are null or empty")

            return null
        }

        // Options that fail to map are dropped one by one. Null is returned only when none of them
        // survive.
        val mappedOptions = sortedOptions
            .mapNotNull(serviceOptionMapper::map)
            .toNonEmptyListOrNull()
            ?: run {
                Timber.w("Couldn't map upsale: options mapping error")

                return null
            }

        val apiEmptyOption = apiLabel.emptyOption
        if (apiEmptyOption == null) {
            Timber.w("Couldn't map upsale: empty option is null")

            return null
        }

        val mappedEmptyOption = emptyOptionMapper.map(apiEmptyOption)
            ?: kotlin.run {
                Timber.w("Couldn't map upsale: empty option mapping error")

                return null
            }

        val isNothingSelected = apiBox.frontRules?.isNothingSelected == true
        // The search runs over the sorted raw list, skipping options that fail to map. If two
        // options are preselected, the one with the higher sort wins.
        val initialOption = sortedOptions.firstOrNull {
            it.isPreselected == true && serviceOptionMapper.map(it) != null
        }

        return Upsale(
            alias = Upsale.Alias(boxAlias),
            groupAlias = apiBox.groupAlias,
            box = mappedBox,
            serviceOptions = mappedOptions,
            emptyOption = mappedEmptyOption,
            // Without a preselected option the empty option is initially selected, unless nothing should be selected
            selectedOptionAlias = if (isNothingSelected) {
                null
            } else {
                // A preselected option with a null alias also falls back to the empty option's
                // alias.
                initialOption?.alias?.let { Upsale.Option.Alias(it) } ?: Upsale.Option.Empty.aliasForEmptyOption
            },
            analyticsName = Upsale.AnalyticsName(apiBox.analyticsName ?: ""),
            selectedSeats = emptyList(),
        )
    }
}
