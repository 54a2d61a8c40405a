/*
 * Fetches the informers for the ticket details screen. It turns the current screen state into a
 * request with the injected builder and passes that request to the informers feature API, with one
 * instance per screen scope.
 */
package ru.torbetra.avia.wizard.screens.details.informer

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

@ScreenScope
class InformerInteractor @Inject constructor(
    private val informersApi: InformersFeature.CoreApi,
    private val informerRequestBuilder: InformerRequestBuilder,
) {

    suspend fun getInformers(state: TicketDetailsState): ImmutableList<Informer> {

        // The builder reads the whole state on every call, so informers always match the ticket
        // shown at the time of the call.
        return informersApi.getInformers(informerRequestBuilder.build(state))
    }
}
