/*
 * Feeds train variant DTOs into SingleTrainVariantMapper, built from its group, sellable and
 * unsellable mappers, and checks what comes out for two sale states. Variants whose sales have not
 * started give one unsellable variant: the cheapest one, with a preorder and a hope reason. A
 * departed train whose only variant is partly sold and has no price gives no variant at all.
 */
package ru.torbetra.feed.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantActionApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantStatusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.SingleTrainSellableVariantMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.SingleTrainVariantMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.UnsellableTrainVariantMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group.TrainOfferVariantGroupMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group.TrainOfferVariantSaleStatusMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainHopeVariantSalesClosedReason
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariantSaleStatus
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf

/** A train whose sales have not opened shows an unsellable variant that the user can wait for. */
class TrainVariantSaleStatusTest {

    /**
     * The group mapper gets its own sale-status mapper. The single-train mapper combines it with
     * the mappers for sellable and unsellable variants.
     */
    private val mapper = SingleTrainVariantMapper(
        TrainOfferVariantGroupMapper(TrainOfferVariantSaleStatusMapper()),
        SingleTrainSellableVariantMapper(),
        UnsellableTrainVariantMapper(),
    )

    /**
     * A null status code gives a null status, and any code gets no sales opening time. Every
     * variant carries one "preorder" action and no fares.
     */
    private fun variant(id: String, price: Price, status: String?) = VariantDto<FareDto.Train, Price>(
        id = id,
        offerHash = "hash-$id",
        price = price,
        score = 0,
        fares = emptyList(),
        bookingInfo = null,
        status = status?.let { OfferVariantStatusApiModel(code = it, salesOpeningDateTime = null) },
        actions = listOf(OfferVariantActionApiModel(type = "preorder")),
        uuid = null,
        segmentId = null,
    )

    @Test
    fun salesNotStartedGivesHopeWithCheapestApproximatePrice() {
        // Both variants are marked "sales_not_started", with approximate prices of 3000 and 2500.
        // The cast throws a ClassCastException if the mapper returns any other kind of variant,
        // which fails the test.
        val result = mapper.map(
            carType = CarType.COUPE,
            trainNumber = "016A",
            variants = nonEmptyListOf(
                variant("a", Price.Present.Approximate(3000.0), "sales_not_started"),
                variant("b", Price.Present.Approximate(2500.0), "sales_not_started"),
            ),
            isTransportGone = false,
        ) as TrainOfferVariant.SingleTrainUnsellable

        // Variant b is picked because 2500 < 3000.
        assertEquals("b", result.id)
        // A delta of 0.0 requires exactly 2500.
        assertEquals(2500.0, (result.price as Price.Present).amount, 0.0)
        assertTrue(result.salesClosed is TrainOfferVariantSaleStatus.Closed.SalesNotStarted)
        // The variants carry a "preorder" action, and the test expects the result to allow a
        // preorder.
        assertTrue(result.isPreorderAvailable())
        // The null in SalesNotStarted matches the null sales opening time that the variant builder
        // sets.
        assertEquals(TrainHopeVariantSalesClosedReason.SalesNotStarted(null), result.asHope()?.salesClosedReason)
    }

    @Test
    fun departedTrainWithoutSeatsOnSaleGivesNothing() {
        // The train has departed (isTransportGone), and its single variant is "partially_sold"
        // with Price.Absent.
        val result = mapper.map(
            carType = CarType.PLAZCARD,
            trainNumber = "016A",
            variants = nonEmptyListOf(variant("a", Price.Absent, "partially_sold")),
            isTransportGone = true,
        )

        // No variant is expected for this train.
        assertNull(result)
    }
}
