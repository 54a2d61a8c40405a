/*
 * Builds a Socket.IO client for the messenger and wraps it in a coroutine adapter. Each create()
 * call makes a new socket that sends the access token as a cookie header and passes the solution
 * configuration as query parameters.
 */
package ru.torbetra.messenger.core.data.api

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.client.SocketOptionBuilder
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.messenger.core.data.source.BaseUrlProvider
import ru.torbetra.messenger.solution.MessengerSolutionConfig
import ru.torbetra.messenger.solution.toQueryString

@SolutionScope
class SocketFactory @Inject constructor(
    private val authDataProvider: AuthDataProvider,
    private val baseSocketUrlProvider: BaseUrlProvider,
    private val messengerConfig: MessengerSolutionConfig,
) {
    private companion object {
        private const val TOKEN_COOKIE = "tutuid_access_token"
    }

    fun create(): SocketIoCoroutineAdapter {
        // Only the websocket transport is allowed. The token is copied into the header string
        // here, so a token change takes effect only on a later create() call.
        val opts = SocketOptionBuilder.builder()
            .setTransports(arrayOf("websocket"))
            .setExtraHeaders(
                mapOf(
                    "Cookie" to listOf("$TOKEN_COOKIE=${authDataProvider.getTutuIdAccessToken()}"),
                ),
            )
            .setQuery(messengerConfig.configurationParams.toQueryString())
            .build()

        val socket = IO.socket(baseSocketUrlProvider.getSocketBaseUrl(), opts)

        return SocketIoCoroutineAdapter(socket)
    }
}
