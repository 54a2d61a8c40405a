/*
 * Maps the messenger config response to the domain MessengerConfig by returning a new
 * default-constructed instance on every call.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.response.MessengerConfigApiModel
import ru.torbetra.messenger.core.domain.model.MessengerConfig

@SolutionScope
internal class MessengerConfigMapper @Inject constructor() {

    @Suppress("UNUSED_PARAMETER")
    fun map(
        messengerConfigResponseApiModel: MessengerConfigApiModel
    ): MessengerConfig {
        return MessengerConfig()
    }
}
