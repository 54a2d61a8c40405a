/*
 * Derives whether points can be spent from the API availability flag and the balance, which is
 * converted through PriceMapper.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.data.api.models.payment.PointsInfoApiModel
import ru.torbetra.checkout.core.domain.models.base.TutuPoints
import ru.torbetra.checkout.core.domain.models.base.TutuPointsInfo

@Singleton
internal class TutuPointsInfoMapper @Inject constructor(
    private val priceMapper: PriceMapper,
) {

    fun map(pointsInfo: PointsInfoApiModel): TutuPointsInfo {
        val points = pointsInfo
            .balance
            ?.let(priceMapper::map)
            ?.let(::TutuPoints)
        // Both conditions are needed: a balance with isAvailable false, or isAvailable true
        // without a balance, gives Unavailable.
        return when {
            pointsInfo.isAvailable && points != null -> TutuPointsInfo.Available(points)
            else -> TutuPointsInfo.Unavailable
        }
    }
}
