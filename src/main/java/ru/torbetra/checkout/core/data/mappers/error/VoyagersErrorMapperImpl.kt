/*
 * A missing cached cart, a missing cart item and an item without voyager slots get their own
 * results; every other failure goes through GeneralErrorMapper.
 */
package ru.torbetra.checkout.core.data.mappers.error

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.errors.NoCachedCartError
import ru.torbetra.checkout.core.data.error.CartItemDoesNotExistError
import ru.torbetra.checkout.core.data.error.EmptyVoyagerSlotListError
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsDataError
import ru.torbetra.checkout.core.domain.models.result.VoyagersUpdatingError

class VoyagersErrorMapperImpl @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper,
) : VoyagersErrorMapper {

    /**
     * Updating voyagers singles out only a missing cached cart. A CartItemDoesNotExistError or
     * EmptyVoyagerSlotListError here is passed to GeneralErrorMapper like any other failure.
     */
    override fun mapToVoyagersUpdatingError(throwable: Throwable): VoyagersUpdatingError {
        return when (throwable) {
            is NoCachedCartError -> VoyagersUpdatingError.CartNotExist
            else -> VoyagersUpdatingError.General(generalErrorMapper.map(throwable))
        }
    }

    /**
     * The slots mapping has no NoCachedCartError branch, so a missing cached cart becomes General,
     * wrapping whatever GeneralErrorMapper returns for it.
     */
    override fun mapToVoyagerSlotsError(throwable: Throwable): VoyagerSlotsDataError {
        // The two specific checks run first, in this order. Any other throwable falls to else: an
        // IOException gives General(NoInternet), and an ApiError whose first message detail is an
        // alert gives General(WithMessage) holding a Warning.
        return when (throwable) {
            is EmptyVoyagerSlotListError -> VoyagerSlotsDataError.EmptyVoyagerSlotList
            is CartItemDoesNotExistError -> VoyagerSlotsDataError.CartItemDoesNotExist
            else -> VoyagerSlotsDataError.General(generalErrorMapper.map(throwable))
        }
    }
}
