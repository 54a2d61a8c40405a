/*
 * Builds the passenger facts that tariff matching needs from a Voyager. Citizenship follows the
 * document type. Foreign and simple documents yield their country code only when the citizenship
 * is Final, and null otherwise. Every Russian-issued document type yields ISO3.RUS.
 */
package ru.torbetra.checkout.ui.feature.tariffs.mapper

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.*
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.tariffs.model.VoyagerTariffData
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerTariffDataMapper @Inject constructor() {

    fun map(index: Int, voyager: Voyager): VoyagerTariffData {
        // The when is an expression with no else, so a newly added document type will not compile
        // until it is put in a branch.
        val citizenship = when (voyager.documentInfo.type) {
            FOREIGN_DOCUMENT,
            FOREIGN_DOCUMENT_WITH_CYRILLIC,
            SIMPLE_DOCUMENT -> (voyager.documentInfo.citizenship as? DocumentInfo.Citizenship.Final)?.countryIsoCode
            PASSPORT_RUS,
            PASSPORT_RUS_LATIN,
            PASSPORT_INTERNATIONAL_RUS,
            BIRTH_CERTIFICATE_RUS,
            BIRTH_CERTIFICATE_RUS_LATIN,
            SAILOR_PASSPORT,
            MILITARY_CERTIFICATE,
            MILITARY_ID_RUS -> ISO3.RUS
        }

        // Birthdate is null when the voyager has no birthday or its correctValueOrNull is null,
        // and a null birthdate then fails every birthdate rule except DateRange.Any.
        return VoyagerTariffData(
            index,
            voyager.birthday?.correctValueOrNull,
            voyager.documentInfo.type,
            citizenship
        )
    }
}
