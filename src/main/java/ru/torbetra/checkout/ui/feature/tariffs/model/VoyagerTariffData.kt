package ru.torbetra.checkout.ui.feature.tariffs.model

import org.threeten.bp.LocalDate

import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo

/**
 * Набор данных о пассажире, нужных для тарифа
 */
data class VoyagerTariffData(
    val voyagerIndex: Int,
    val birthdate: LocalDate?,
    val documentType: DocumentInfo.Type,
    val citizenship: ISO3?
)
