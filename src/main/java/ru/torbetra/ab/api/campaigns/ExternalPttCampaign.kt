/*
 * Builds, once and lazily, a set of all objects implementing this sealed interface, treating each
 * as an A/B campaign.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.ext.sealedObjects
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign

/**
 * Все объекты-наследники этого интерфейса собираются в [all] как АБ кампании.
 */
sealed interface ExternalPttCampaign {

    companion object {
        /**
         * Kotlin's lazy computes this once and caches it; the cast requires every implementing
         * object to also be a SolutionAbCampaign.
         */
        val all: Set<SolutionAbCampaign<*>> by lazy {
            ExternalPttCampaign::class.sealedObjects()
                .mapTo(LinkedHashSet()) { it as SolutionAbCampaign<*> }
        }
    }
}
