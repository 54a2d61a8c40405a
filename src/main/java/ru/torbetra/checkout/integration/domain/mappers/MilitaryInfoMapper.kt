/*
 * Turns a saved passenger's military details into checkout MilitaryInfo. The category decides
 * whether any result exists: an EMPTY category yields null, and the date is then never read. A
 * missing service start date still gives a MilitaryInfo, marked with UserDate.Incorrect.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject

import org.joda.time.LocalDate

import ru.torbetra.checkout.core.domain.models.customer.MilitaryInfo
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.train.core.api.MilitaryCategoryDocumentType

@ScreenScope
class MilitaryInfoMapper @Inject constructor() {
    fun map(militaryInfo: Passenger.MilitaryInfo): MilitaryInfo? {
        val category = mapCategory(militaryInfo.militaryCategory)
        return if (category != null) {
            val userDate = mapDate(militaryInfo.serviceStartDate)
            // hasNoServiceStartDate is always false; nothing from militaryInfo is read for it.
            MilitaryInfo(category = category, serviceStartDate = userDate, hasNoServiceStartDate = false)
        } else {
            return null
        }
    }

    private fun mapCategory(category: MilitaryCategoryDocumentType): MilitaryInfo.ServicemanCategory? {
        return when (category) {
            MilitaryCategoryDocumentType.CONTRACTOR -> MilitaryInfo.ServicemanCategory.CONTRACTOR
            MilitaryCategoryDocumentType.CONSCRIPT -> MilitaryInfo.ServicemanCategory.CONSCRIPT
            MilitaryCategoryDocumentType.MOBILIZED -> MilitaryInfo.ServicemanCategory.MOBILIZED
            MilitaryCategoryDocumentType.CADET -> MilitaryInfo.ServicemanCategory.CADET
            // EMPTY is the only category that makes map return null.
            MilitaryCategoryDocumentType.EMPTY -> null
        }
    }

    private fun mapDate(jodaDate: LocalDate?): UserDate {
        val date = jodaDate?.let {
            org.threeten.bp.LocalDate.of(
                it.year,
                it.monthOfYear,
                it.dayOfMonth
            )
        }
        // A null joda date becomes Incorrect rather than null, so the caller receives a date state
        // in every case.
        return if (date != null) UserDate.Correct(date) else UserDate.Incorrect
    }
}
