/*
 * One app-wide stream of sign-in changes: the TutuId login flag, shared in the app scope, with the
 * initial value left out so collectors hear only changes; the session is watched only while someone
 * collects.
 */
package ru.torbetra.network.impl.auth

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import ru.torbetra.foundation.solution.provider.AuthorizationState
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.network.api.auth.AuthService

class SingletonGlobalAuthStateFlowProvider @Inject constructor(
    authService: AuthService,
    coroutineScope: CoroutineScope,
) : GlobalAuthStateFlowProvider {

    override val authorizationStateChangedFlow: Flow<AuthorizationState> =
        authService.isLoginedFlowTutuId()
            .distinctUntilChanged()
            .drop(1)
            .map { isAuthorized -> AuthorizationState(isAuthorized = isAuthorized) }
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed())
}
