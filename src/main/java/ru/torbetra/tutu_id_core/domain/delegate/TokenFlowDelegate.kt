/*
 * Gives a valid access token: the saved one, or one got by signing the device in.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult

interface TokenFlowDelegate {
    suspend fun getSavedOrLoadAccessToken(): TokenAuthResult
    suspend fun refreshToken(): TokenAuthResult
}
