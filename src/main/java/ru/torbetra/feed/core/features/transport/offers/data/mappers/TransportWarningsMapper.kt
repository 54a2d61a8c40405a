/*
 * Turns the warnings of an offer response into domain warnings, one for one.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.WarningApiModel
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning

class TransportWarningsMapper @Inject constructor() {

    fun map(warnings: Collection<WarningApiModel>): List<Warning> =
        warnings.map { warning -> Warning(id = warning.id, title = warning.title) }
}
