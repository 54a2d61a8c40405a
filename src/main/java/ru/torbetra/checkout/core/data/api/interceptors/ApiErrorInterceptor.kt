/*
 * Turns every non-2xx HTTP response into a thrown ApiError with the status code, the status
 * message and any error details parsed from the body. Successful responses are returned unchanged.
 */
package ru.torbetra.checkout.core.data.api.interceptors

import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import ru.torbetra.checkout.core.data.api.errors.ApiError
import ru.torbetra.checkout.core.data.api.response.ErrorDetailsResponse

/**
 * В случае неудачных ответов от сервера (кроме 2xx)
 * всегда выбрасывает ошибки типа [ApiError].
 */
internal class ApiErrorInterceptor @Inject constructor(
    private val gson: Gson,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.isSuccessful) {
            return response
        }

        throw ApiError(
            code = response.code,
            message = response.message,
            details = response.body?.parseErrorDetails()
        )
    }

    /**
     * Reads the whole body as a string, which consumes it. Any read or JSON failure gives null, so
     * the ApiError is still thrown, just without details.
     */
    private fun ResponseBody.parseErrorDetails(): ErrorDetailsResponse? {
        return runCatching { gson.fromJson(string(), ErrorDetailsResponse::class.java) }.getOrNull()
    }
}
