/*
 * A missing cached cart gets its own result and a refused add keeps the server's message; every
 * other failure goes through GeneralErrorMapper.
 */
package ru.torbetra.checkout.core.data.mappers.error

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.errors.NoCachedCartError
import ru.torbetra.checkout.core.domain.models.result.AddUpsalesError
import ru.torbetra.checkout.core.domain.models.result.SearchUpsalesError
import ru.torbetra.checkout.core.data.api.errors.AddUpsalesError as AddUpsalesApiError

internal class UpsalesErrorMapperImpl @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper,
) : UpsalesErrorMapper {

    /**
     * Search has only one special case. An AddUpsalesApiError arriving here is not singled out and
     * goes to GeneralErrorMapper like any other failure.
     */
    override fun mapToSearchUpsalesError(throwable: Throwable): SearchUpsalesError {
        return when (throwable) {
            is NoCachedCartError -> SearchUpsalesError.CartNotExist
            else -> SearchUpsalesError.General(generalErrorMapper.map(throwable))
        }
    }

    override fun mapToAddUpsalesError(throwable: Throwable): AddUpsalesError {
        // NoCachedCartError is tested before AddUpsalesApiError, then everything else. Specific
        // carries throwable.errorMessage as it stands, with none of GeneralErrorMapper's detail
        // parsing. A SocketTimeoutException, being an IOException, ends as General(NoInternet).
        return when (throwable) {
            is NoCachedCartError -> AddUpsalesError.CartNotExist
            is AddUpsalesApiError -> AddUpsalesError.Specific(throwable.errorMessage)
            else -> AddUpsalesError.General(generalErrorMapper.map(throwable))
        }
    }
}
