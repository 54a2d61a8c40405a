/*
 * Declares the contract for finding which social sign-in types an auth flow offers. It can return
 * the whole list for a flow or give a yes/no answer for one type, and both suspend calls return a
 * result that carries either data or an error.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.AuthType
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesResult
import ru.torbetra.tutu_id_ui.domain.model.IsSocialNetworkTypeAvailableResult

interface AuthTypeAvailabilityInteractor {

    /**
     * Функция для получения доступных для авторизации социальных сетей.
     * Если [forceUpdateFromNetwork] проставлен в значение true, тогда данные об
     * доступных социальных сетях будут подгружены из бекенда и закешированы,
     * иначе - данные будут взяты из кеша
     */
    suspend fun getAllAvailableSocialAuthTypes(
        authFlowType: AuthFlowType,
        forceUpdateFromNetwork: Boolean = false
    ): AvailableSocialNetworkTypesResult

    /**
     * Метод для проверки, является ли тип авторизации [authType] доступным для переданного сценария
     * [authFlowType].
     */
    suspend fun isAuthTypeAvailable(
        authFlowType: AuthFlowType,
        authType: AuthType
    ): IsSocialNetworkTypeAvailableResult
}
