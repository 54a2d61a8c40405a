/*
 * Answers questions about which social auth types each flow allows, using a cache in front of the
 * core facade. Both public methods read the cache first. When the cache reports Uninitialized, or
 * a forced refresh is asked for the list, they fetch the whole flow-to-types map from the facade,
 * store it in the cache and then pick the entry for the requested flow. Facade errors map
 * one-to-one onto the UI-level error types and leave the cache as it was.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.AuthType
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.datasource.AuthTypesByFlowCacheResult
import ru.torbetra.tutu_id_ui.datasource.AvailableAuthTypesCache
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesError
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesResult
import ru.torbetra.tutu_id_ui.domain.model.IsSocialNetworkTypeAvailableError
import ru.torbetra.tutu_id_ui.domain.model.IsSocialNetworkTypeAvailableResult

internal class AuthTypeAvailabilityInteractorImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val availableAuthTypesCache: AvailableAuthTypesCache
): AuthTypeAvailabilityInteractor {

    override suspend fun getAllAvailableSocialAuthTypes(
        authFlowType: AuthFlowType,
        forceUpdateFromNetwork: Boolean
    ): AvailableSocialNetworkTypesResult {
        // A forced refresh skips the cache read entirely, but on success it still overwrites the
        // cache through handleNetworkSocialAuthTypes.
        return if (forceUpdateFromNetwork) {
            loadSocialAuthTypesFromNetwork(authFlowType)
        } else {
            availableAuthTypesCache
                .getForFlow(authFlowType)
                .handleCachedSocialAuthTypes(authFlowType = authFlowType)
        }
    }

    override suspend fun isAuthTypeAvailable(
        authFlowType: AuthFlowType,
        authType: AuthType
    ): IsSocialNetworkTypeAvailableResult {
        // There is no force flag here, so once a map is cached it is always used. The answer
        // changes only after some other call refreshes the cache.
        return availableAuthTypesCache
            .getForFlow(authFlowType)
            .handleAsAuthTypeAvailableFromCache(authType = authType, authFlowType = authFlowType)
    }

    private suspend fun loadSocialAuthTypesFromNetwork(
        authFlowType: AuthFlowType
    ): AvailableSocialNetworkTypesResult {
        return tutuIdCoreFacade
            .getAvailableSocialAuthTypes()
            .handleNetworkSocialAuthTypes(authFlowType)
    }

    private suspend fun loadIsAuthTypeAvailableFromNetwork(
        authType: AuthType,
        authFlowType: AuthFlowType
    ): IsSocialNetworkTypeAvailableResult {
        return tutuIdCoreFacade
            .getAvailableSocialAuthTypes()
            .handleAsAuthTypeAvailable(authType = authType, authFlowType = authFlowType)
    }

    private fun AvailableSocialAuthTypesResult.handleNetworkSocialAuthTypes(
        authFlowType: AuthFlowType
    ): AvailableSocialNetworkTypesResult {
        return when (this) {
            is AvailableSocialAuthTypesResult.Success -> {
                val typesByFlow = typesByFlow
                // The map for every flow is cached, not just the requested one, so a later cached
                // read for another flow does not go to the network.
                availableAuthTypesCache.set(typesByFlow)
                // A flow missing from the response gives Success with an empty list rather than an
                // error; for example, a map holding flows A and B, queried for flow C, yields
                // Success(emptyList).
                AvailableSocialNetworkTypesResult.Success(types = typesByFlow[authFlowType].orEmpty())
            }
            is AvailableSocialAuthTypesError.NoInternet -> {
                AvailableSocialNetworkTypesError.NoInternet
            }
            is AvailableSocialAuthTypesError.Common -> {
                AvailableSocialNetworkTypesError.Common(errorData = errorData)
            }
            is AvailableSocialAuthTypesError.Unknown -> {
                AvailableSocialNetworkTypesError.Unknown(throwable)
            }
        }
    }

    private suspend fun AuthTypesByFlowCacheResult.handleCachedSocialAuthTypes(
        authFlowType: AuthFlowType
    ): AvailableSocialNetworkTypesResult {
        return when (this) {
            is AuthTypesByFlowCacheResult.AuthTypesByFlowData -> {
                // A cached entry whose types are null is also reported as an empty list, which
                // matches the network path.
                AvailableSocialNetworkTypesResult.Success(types = types.orEmpty())
            }
            is AuthTypesByFlowCacheResult.Uninitialized -> {
                // Uninitialized means nothing has been cached yet, so the first read for any flow
                // goes to the network and fills the cache for all flows.
                loadSocialAuthTypesFromNetwork(authFlowType = authFlowType)
            }
        }
    }

    private fun AvailableSocialAuthTypesResult.handleAsAuthTypeAvailable(
        authType: AuthType,
        authFlowType: AuthFlowType
    ): IsSocialNetworkTypeAvailableResult {
        return when (this) {
            is AvailableSocialAuthTypesResult.Success -> {
                availableAuthTypesCache.set(typesByFlow)
                // The fresh result is checked by looking up the requested flow in the full map,
                // whereas the cached path checks the entry already chosen for that flow.
                IsSocialNetworkTypeAvailableResult.Success(isAvailable = contains(authType, authFlowType))
            }
            is AvailableSocialAuthTypesError.NoInternet -> {
                IsSocialNetworkTypeAvailableError.NoInternet
            }
            is AvailableSocialAuthTypesError.Common -> {
                IsSocialNetworkTypeAvailableError.Common(errorData = errorData)
            }
            is AvailableSocialAuthTypesError.Unknown -> {
                IsSocialNetworkTypeAvailableError.Unknown(throwable)
            }
        }
    }

    private suspend fun AuthTypesByFlowCacheResult.handleAsAuthTypeAvailableFromCache(
        authType: AuthType,
        authFlowType: AuthFlowType
    ): IsSocialNetworkTypeAvailableResult {
        return when (this) {
            is AuthTypesByFlowCacheResult.AuthTypesByFlowData -> {
                IsSocialNetworkTypeAvailableResult.Success(isAvailable = contains(authType))
            }
            is AuthTypesByFlowCacheResult.Uninitialized -> {
                loadIsAuthTypeAvailableFromNetwork(authType = authType, authFlowType = authFlowType)
            }
        }
    }

    private fun AuthTypesByFlowCacheResult.AuthTypesByFlowData.contains(
        authType: AuthType
    ): Boolean {
        // Null types count as not available, never as an error.
        return types?.contains(authType) == true
    }

    private fun AvailableSocialAuthTypesResult.Success.contains(
        authType: AuthType,
        authFlowType: AuthFlowType
    ): Boolean {
        // A flow absent from the map counts as not available; for example, querying flow C against
        // a map holding only A and B gives false.
        return typesByFlow[authFlowType]?.contains(authType) == true
    }
}
