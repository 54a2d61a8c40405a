/*
 * Contract that exposes the login state as a Flow and offers a suspending logout.
 */
package ru.torbetra.bus_core.domain.auth.interactor

import kotlinx.coroutines.flow.Flow

import ru.torbetra.network.api.auth.AuthLoginState

interface AuthorizationInteractor {

    val authLoginState: Flow<AuthLoginState>

    suspend fun logout()
}
