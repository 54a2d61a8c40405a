/*
 * Builds Socket.IO clients for the chat server and authenticates each one with tokens and feature
 * flags. The factory is a singleton, yet each create() call returns a new, unconnected socket
 * wrapped in the coroutine adapter.
 */
package ru.torbetra.chat.core.data.api

import io.socket.client.IO
import io.socket.client.SocketOptionBuilder

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.network.api.config.ServerConfig

@Singleton
internal class SocketFactory @Inject constructor(
    private val authDataProvider: AuthDataProvider,
    private val serverConfig: ServerConfig,
) {

    /**
     * Auth values are read at call time, so a socket keeps the tokens it was built with. A missing
     * session id is sent as an empty string, and only the websocket transport is allowed.
     */
    fun create(): SocketIoCoroutineAdapter = SocketIoCoroutineAdapterImpl(
        IO.socket(
            serverConfig.beeSenderUrl,
            SocketOptionBuilder.builder()
                .setAuth(
                    mapOf(
                        "token" to authDataProvider.getInstallationId(),
                        "accessToken" to authDataProvider.getTutuIdAccessToken(),
                        "analyticalSessionId" to (UserWay.getSessionId() ?: ""),
                        "formEnabled" to "true",
                        "buttonsEnabled" to "true"
                    )
                )
                .setTransports(arrayOf("websocket"))
                .build()
        )
    )
}
