/*
 * Bus rules use the base limits unchanged and pass their own constructor as the factory for new
 * instances.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class DefaultBusVoyagersValidationRules(
    val voyagers: NonEmptyList<Voyager>,
) : AbsDefaultVoyagersValidationRules<DefaultBusVoyagersValidationRules>(
    voyagers,
    ::DefaultBusVoyagersValidationRules,
)
