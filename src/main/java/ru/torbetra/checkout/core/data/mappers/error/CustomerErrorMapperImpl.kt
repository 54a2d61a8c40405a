/*
 * A missing cached cart gets its own result; every other failure goes through GeneralErrorMapper.
 */
package ru.torbetra.checkout.core.data.mappers.error

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.errors.NoCachedCartError
import ru.torbetra.checkout.core.domain.models.result.CustomerUpdatingError

class CustomerErrorMapperImpl @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper,
) : CustomerErrorMapper {

    override fun mapToCustomerUpdatingError(throwable: Throwable): CustomerUpdatingError {
        return when (throwable) {
            is NoCachedCartError -> CustomerUpdatingError.CartNotExist
            else -> CustomerUpdatingError.General(generalErrorMapper.map(throwable))
        }
    }
}
