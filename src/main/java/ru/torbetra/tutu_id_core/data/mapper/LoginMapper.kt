/*
 * Maps the tokens of a completed sign-in.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.domain.model.Login
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse

@Singleton
class LoginMapper @Inject constructor() {

    /**
     * Copies the three token fields one-to-one with no checks; the mapper holds no state, so the
     * singleton scope only saves allocations.
     */
    fun map(response: LoginResponse): Login =
        Login(
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            expiresIn = response.expiresIn,
        )
}
