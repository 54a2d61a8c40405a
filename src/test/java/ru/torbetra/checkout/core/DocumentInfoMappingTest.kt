/*
 * Maps a validated military document out through DocumentInfoMapper and back again, and compares
 * the result with what went in.
 */
package ru.torbetra.checkout.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import ru.torbetra.checkout.core.data.mappers.api.DocumentInfoMapper
import ru.torbetra.checkout.core.data.mappers.api.DocumentInfoTypeMapper
import ru.torbetra.checkout.core.data.mappers.api.LocalDateMapper
import ru.torbetra.checkout.core.data.mappers.cache.ServicemanCategoryMapper
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.MilitaryInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedDocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedMilitaryInfo

/** A voyager's document sent to the cart comes back from it the same */
class DocumentInfoMappingTest {

    @Test
    fun `a military document keeps its expiry and service start date on the way back`() {
        val mapper = DocumentInfoMapper(LocalDateMapper(), ServicemanCategoryMapper(), DocumentInfoTypeMapper())
        // Citizenship is null, so the round trip must also keep a missing value as null.
        val document = ValidatedDocumentInfo(
            type = DocumentInfo.Type.MILITARY_ID_RUS,
            number = "АБ1234567",
            citizenship = null,
            expiredAt = LocalDate.of(2030, 5, 1),
            militaryInfo = ValidatedMilitaryInfo(MilitaryInfo.ServicemanCategory.CONTRACTOR, LocalDate.of(2021, 3, 15)),
        )

        // The inner map gives the mapper's other form, and the outer one turns it back. Equality
        // goes by ValidatedDocumentInfo's equals, so the expiry, the serviceman category and the
        // service start date must all come back.
        assertEquals(document, mapper.map(mapper.map(document)))
    }
}
