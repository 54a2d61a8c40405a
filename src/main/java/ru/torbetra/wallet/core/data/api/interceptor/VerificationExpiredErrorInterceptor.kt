/*
 * Turns every HTTP 401 reply into a thrown VerificationExpiredError, so callers never receive that
 * response object.
 */
package ru.torbetra.wallet.core.data.api.interceptor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.wallet.core.data.api.error.VerificationExpiredError

class VerificationExpiredErrorInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == ERROR_CODE_UNAUTHORIZED) {
            // The status line's message text becomes the error message; any other code passes
            // through unchanged.
            response.close()
            throw VerificationExpiredError(response.message)
        }
        return response
    }

    private companion object {
        const val ERROR_CODE_UNAUTHORIZED = 401
    }
}
