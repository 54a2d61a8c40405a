/*
 * Converts API agreement groups into domain groups keyed by the screen they appear on. mapNotNull
 * turns each API group into a screen-to-group pair on its own, then groupBy collects the pairs
 * while keeping input order within each screen. Groups that lack an analytics name, have an
 * unknown screen or have no agreements are dropped. A screen with no remaining groups has no key
 * in the result.
 */
package ru.torbetra.checkout.core.data.mappers

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.base.AgreementGroupApiModel
import ru.torbetra.checkout.core.data.mappers.api.AgreementMapper
import ru.torbetra.checkout.core.domain.models.base.AgreementGroup

class AgreementGroupsMapper @Inject constructor(
    private val agreementMapper: AgreementMapper
) {

    fun map(apiModels: List<AgreementGroupApiModel>): Map<AgreementGroup.Screen, List<AgreementGroup>> =
        apiModels.mapNotNull { agreementGroupModel ->
            val analyticsName = agreementGroupModel.analyticsName ?: return@mapNotNull null
            // A missing intro becomes an empty description instead of dropping the group.
            val description = agreementGroupModel.intro ?: ""

            // Only the two listed screen strings are kept; any other value, or null, drops the
            // group.
            val screen = when (agreementGroupModel.screen) {
                "SCREEN_PASSENGERS" -> AgreementGroup.Screen.PASSENGERS
                "SCREEN_CONFIRMATION" -> AgreementGroup.Screen.CONFIRMATION
                else -> return@mapNotNull null
            }
            val agreements = agreementGroupModel.agreements.map(agreementMapper::map)
            // Checked after mapping, so an empty agreement list removes the whole group.
            if (agreements.isEmpty()) return@mapNotNull null
            // Only an explicit true gives an interactive Active group; null or false gives a
            // Passive group.
            screen to if (agreementGroupModel.hasCheckbox == true) {
                // isHighlighted always starts false, and null for isPreselected or isOptional counts
                // as false.
                AgreementGroup.Active(
                    agreements = agreements,
                    analyticsName = analyticsName,
                    intro = description,
                    isAccepted = agreementGroupModel.isPreselected == true,
                    isOptional = agreementGroupModel.isOptional == true,
                    isHighlighted = false
                )
            } else {
                AgreementGroup.Passive(
                    agreements = agreements,
                    analyticsName = analyticsName,
                    intro = description
                )
            }
        }.groupBy(
            keySelector = { it.first },
            valueTransform = { it.second }
        )
}
