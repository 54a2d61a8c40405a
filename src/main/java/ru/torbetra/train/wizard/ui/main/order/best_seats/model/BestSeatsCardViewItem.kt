/*
 * Holds the preformatted display strings and the seat data for one best-seats card, which shows as
 * a list item through DisplayableItem.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.model

import ru.torbetra.train.core.api.common.car.CarMetadata
import ru.torbetra.train.wizard.DisplayableItem
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeParameters

data class BestSeatsCardViewItem(
    val title: String,
    val price: String,
    val seatsInfo: String,
    val labelsInfo: String,
    val passengersCount: String,
    val additionalInfo: String,
    val carNumber: String,
    val seats: List<String>,
    val carMetadata: CarMetadata? = null,
    val tagIdList: List<String>,
    val carCategory: String,
    val serviceClass: String,
    val trainNumber: String,
    val schemeParams: SchemeParameters? = null,
    val provider: String? = null,
    val schemeVersion: String? = null,
    val schemeStrategy: String? = null,
) : DisplayableItem
