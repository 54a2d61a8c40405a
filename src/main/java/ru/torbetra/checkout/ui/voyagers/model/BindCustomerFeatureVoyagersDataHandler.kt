/*
 * Adapts CustomerFeature into a suspend function over the slot-to-voyager NonEmptyMap that
 * BindCustomerFeatureNonEmptyMapFlow emits, and forwards each map unchanged to
 * handleVoyagersDataChanged.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

internal class BindCustomerFeatureVoyagersDataHandler(
    private val customerFeature: CustomerFeature
) : suspend (NonEmptyMap<VoyagerSlot, Voyager>) -> Unit {

    override suspend operator fun invoke(event: NonEmptyMap<VoyagerSlot, Voyager>) {
        customerFeature.handleVoyagersDataChanged(event)
    }

}
