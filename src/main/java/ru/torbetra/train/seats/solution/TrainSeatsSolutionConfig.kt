package ru.torbetra.train.seats.solution

import java.io.Serializable

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Конфиг для сценария выбора мест
 *
 * @property offerId идентификатор предложения
 * @property preselectedPassengers предвыбранные пассажиры
 * @property userWaySearchRequest данные о юзерской поисковой выдачи
 */
data class TrainSeatsSolutionConfig(
    val offerId: String,
    val preselectedPassengers: NonEmptyList<Passenger>,
    val userWaySearchRequest: UserWaySearchRequest,
) : Serializable
