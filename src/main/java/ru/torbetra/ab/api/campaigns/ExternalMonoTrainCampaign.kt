/*
 * Gathers every object implementing the sealed interface into one set of A/B campaigns, built on
 * first access.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.ext.sealedObjects
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign

/**
 * Все объекты-наследники этого интерфейса собираются в [all] как АБ кампании.
 */
sealed interface ExternalMonoTrainCampaign {

    companion object {
        /**
         * Each object is cast to SolutionAbCampaign, so an implementer that is not one throws
         * ClassCastException on first read; LinkedHashSet keeps sealedObjects order.
         */
        val all: Set<SolutionAbCampaign<*>> by lazy {
            ExternalMonoTrainCampaign::class.sealedObjects()
                .mapTo(LinkedHashSet()) { it as SolutionAbCampaign<*> }
        }
    }
}
