/*
 * Decides whether one passenger meets a tariff's matching rules; the birthdate rule and the
 * citizenship rule must both pass.
 */
package ru.torbetra.checkout.ui.feature.tariffs.matcher

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.DateRange
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.ui.feature.tariffs.model.VoyagerTariffData
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TariffMatcher @Inject constructor() {

    operator fun invoke(matchingRules: Tariff.MatchingRules, voyager: VoyagerTariffData): Boolean {
        val birthdate = voyager.birthdate
        val citizenship = voyager.citizenship
        val birthdateRange = matchingRules.birthdateRange
        val availableCitizenships = matchingRules.citizenships

        // Without a birthdate this is false, and whether the range bounds count is left to
        // containsIncluded.
        val birthdateMatches = birthdate != null && birthdateRange.containsIncluded(birthdate)
        val citizenshipMatches = availableCitizenships.contains(citizenship)

        val isBirthdateRuleSuitable = birthdateRange is DateRange.Any || birthdateMatches
        // An empty citizenship list accepts everyone, null citizenship included; otherwise the
        // passenger's code must be in the list.
        val isCitizenshipRuleSuitable = availableCitizenships.isEmpty() || citizenshipMatches

        return isBirthdateRuleSuitable && isCitizenshipRuleSuitable
    }
}
