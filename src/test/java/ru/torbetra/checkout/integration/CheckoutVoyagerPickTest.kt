/*
 * Tests the two pieces that connect checkout to the saved-passengers list. The first is the
 * mapping of a picked Passenger into a CheckoutSolutionInput. The second is the document filter
 * that decides which saved passengers the list may offer. The slot index travels inside
 * CheckoutVoyagersConfig and must come out unchanged in OnVoyagerDataSelected.
 */
package ru.torbetra.checkout.integration

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersConfig
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersResult
import ru.torbetra.checkout.integration.data.filters.CheckoutVoyagersFilter
import ru.torbetra.checkout.integration.domain.mappers.CheckoutVoyagersMapper
import ru.torbetra.checkout.integration.domain.mappers.DocumentInfoMapper
import ru.torbetra.checkout.integration.domain.mappers.DocumentTypeMapper
import ru.torbetra.checkout.integration.domain.mappers.LocalDateMapper
import ru.torbetra.checkout.integration.domain.mappers.MilitaryInfoMapper
import ru.torbetra.checkout.integration.domain.mappers.VoyagerMapper
import ru.torbetra.checkout.solution.CheckoutSolutionInput
import ru.torbetra.foundation.models.Product
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender

// A passenger picked from the saved list goes back into checkout at the voyager slot that
// asked for it, and the list offers only passengers whose document that slot accepts.
class CheckoutVoyagerPickTest {

    /**
     * A chain of real mappers, so names, sex, birth date and document are all converted by the
     * real conversions; each LocalDateMapper is a separate instance.
     */
    private val mapper = CheckoutVoyagersMapper(
        VoyagerMapper(LocalDateMapper(), DocumentInfoMapper(DocumentTypeMapper(), LocalDateMapper(), MilitaryInfoMapper()))
    )

    /**
     * Every call builds the same passenger, differing only in document type, so each test isolates
     * what the type changes. The middle name is null, which is what the hasNoMiddleName check
     * relies on.
     */
    private fun passenger(type: DocumentType) = Passenger(
        id = "1", lastName = "Ivanov", firstName = "Ivan", middleName = null, gender = Gender.Male,
        document = Passenger.Document("4500123456", type, expirationDate = null, militaryInfo = null),
        birthInfo = Passenger.BirthInfo(DateTime(1990, 5, 17, 0, 0), "", Passenger.BirthInfo.AgeType.Adult),
        citizenshipId = null,
    )

    /**
     * The slot accepts only PASSPORT_RUS. The same filter object goes into the config and is also
     * tested directly.
     */
    private val filter = CheckoutVoyagersFilter(setOf(DocumentInfo.Type.PASSPORT_RUS))

    @Test
    fun `the picked passenger fills the asking slot with the slot's document type`() {
        // A non-zero index, so the assertion can tell the carried index apart from a zero.
        val config = CheckoutVoyagersConfig(filter, Product.Transport.Train, voyagerDataItemIndex = 2)
        // mapResultToInput returns a general CheckoutSolutionInput; the cast fails the test if the
        // result is any other input type.
        val input = mapper.mapResultToInput(CheckoutVoyagersResult(config, passenger(DocumentType.RussianPassport)))
            as CheckoutSolutionInput.OnVoyagerDataSelected

        assertEquals(2, input.voyagerDataItemIndex)
        assertEquals("Ivanov", input.voyager.lastName)
        assertEquals(Voyager.Sex.MALE, input.voyager.sexType)
        assertTrue(input.voyager.hasNoMiddleName)
        // The cache's RussianPassport type has to arrive as the checkout's PASSPORT_RUS, with the
        // number unchanged.
        assertEquals(DocumentInfo.Type.PASSPORT_RUS, input.voyager.documentInfo.type)
        assertEquals("4500123456", input.voyager.documentInfo.number)
    }

    @Test
    fun `the list offers a passport holder for a passport slot and not a birth certificate`() {
        assertTrue(filter.filter(passenger(DocumentType.RussianPassport)))
        // A birth certificate is not in the filter's set, so filter returns false and the list
        // would leave this passenger out.
        assertFalse(filter.filter(passenger(DocumentType.BirthCertificate)))
    }
}
