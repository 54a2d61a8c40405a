/*
 * Parses a hand-written cart reply with Gson and maps it into its cache form and back into the
 * domain Cart through CartCacheMapperImpl. It then checks what survives the trip; the same path
 * with an unknown status must throw UnknownCartStatusError. The CartMapper behind the cache mapper
 * is wired by hand in createCartMapper, each nested mapper given its dependencies. Both tests use
 * cartJson, which differs only in the status string.
 */
package ru.torbetra.checkout.core

import com.google.gson.Gson
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.checkout.core.data.api.response.CartResponse
import ru.torbetra.checkout.core.data.error.UnknownCartStatusError
import ru.torbetra.checkout.core.data.mappers.AgreementGroupsMapper
import ru.torbetra.checkout.core.data.mappers.api.AccommodationMapper
import ru.torbetra.checkout.core.data.mappers.api.AgeTypeMapper
import ru.torbetra.checkout.core.data.mappers.api.AgreementMapper
import ru.torbetra.checkout.core.data.mappers.api.AvailablePaymentOptionsMapper
import ru.torbetra.checkout.core.data.mappers.api.BadgeMapper
import ru.torbetra.checkout.core.data.mappers.api.CartMapper
import ru.torbetra.checkout.core.data.mappers.api.ConditionMapper
import ru.torbetra.checkout.core.data.mappers.api.DateRangeMapper
import ru.torbetra.checkout.core.data.mappers.api.DestinationMapper
import ru.torbetra.checkout.core.data.mappers.api.DocumentInfoTypeMapper
import ru.torbetra.checkout.core.data.mappers.api.DocumentRuleMapper
import ru.torbetra.checkout.core.data.mappers.api.FareInfoMapper
import ru.torbetra.checkout.core.data.mappers.api.GeoInfoMapper
import ru.torbetra.checkout.core.data.mappers.api.GeoTypeMapper
import ru.torbetra.checkout.core.data.mappers.api.LocalDateMapper
import ru.torbetra.checkout.core.data.mappers.api.NotificationsMapper
import ru.torbetra.checkout.core.data.mappers.api.OfferPackMapper
import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodTypeMapper
import ru.torbetra.checkout.core.data.mappers.api.PopupDetailedInfoMapper
import ru.torbetra.checkout.core.data.mappers.api.PriceMapper
import ru.torbetra.checkout.core.data.mappers.api.RateInfoMapper
import ru.torbetra.checkout.core.data.mappers.api.RatingMapper
import ru.torbetra.checkout.core.data.mappers.api.SexMapper
import ru.torbetra.checkout.core.data.mappers.api.SexRuleMapper
import ru.torbetra.checkout.core.data.mappers.api.TariffMapper
import ru.torbetra.checkout.core.data.mappers.api.TransportOfferMapper
import ru.torbetra.checkout.core.data.mappers.api.TransportSegmentMapper
import ru.torbetra.checkout.core.data.mappers.api.TransportTypeMapper
import ru.torbetra.checkout.core.data.mappers.api.UserRouteMapper
import ru.torbetra.checkout.core.data.mappers.api.ValueRangeMapper
import ru.torbetra.checkout.core.data.mappers.api.VoyagerSlotMapper
import ru.torbetra.checkout.core.data.mappers.api.ZonedDateTimeMapper
import ru.torbetra.checkout.core.data.mappers.api.offer.accommodation.RateInfoParameterMapper
import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapperImpl
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl

class CartResponseMappingTest {

    /**
     * Plain Gson with no adapters, so the JSON keys must match the response classes' field names.
     */
    private val gson = Gson()
    private val cartCacheMapper = CartCacheMapperImpl(createCartMapper())

    @Test
    fun `a cart reply kept in the cart cache maps to the domain cart with its status, prices and warnings`() {
        val response = gson.fromJson(cartJson(status = "BOOKED"), CartResponse::class.java)

        // The inner map turns the reply into the cache model, and the outer one turns that into
        // Cart, so a field lost on either side fails here.
        val cart = cartCacheMapper.map(cartCacheMapper.map(response))

        assertEquals(Cart.Id("cart-1"), cart.id)
        assertEquals(Cart.Status.BOOKED, cart.status)
        // The reply's full price is 123450 with precision 2, so 123450 / 10^2 = 1234.5; the delta
        // allows for double rounding.
        assertEquals(1234.5, cart.detailedPrice.full.amount, 1e-9)
        assertEquals(Currency.getInstance("RUB"), cart.detailedPrice.full.currency)
        // The reply carries a service fee of amount 0, and the mapped cart must have none.
        assertNull(cart.detailedPrice.serviceFee)
        // Of the two price positions, only "Tickets" is kept; the one with an empty title is
        // expected to be left out.
        assertEquals(listOf("Tickets"), cart.priceList.map { it.title.value })
        assertTrue(cart.items.isEmpty())
        // The warning comes from meta.notifications, not from the cart. A BLOCK_NOTIFICATION must
        // map to a blocking warning, and single() fails if there is none or more than one.
        assertTrue(cart.notifications.warnings.orEmpty().single().isBlocking)
    }

    @Test(expected = UnknownCartStatusError::class)
    fun `a cart status the app does not know is refused`() {
        val response = gson.fromJson(cartJson(status = "ON_HOLD"), CartResponse::class.java)

        // Either map call may throw; the test does not tell which.
        cartCacheMapper.map(cartCacheMapper.map(response))
    }

    /**
     * The status goes in unescaped, so it must be a plain word. Amounts are integers in minor
     * units with their precision, and the notifications sit in meta beside an empty references
     * object.
     */
    private fun cartJson(status: String) = """
        {
          "data": {
            "cart": {
              "id": "cart-1",
              "items": [],
              "status": "$status",
              "detailedPrice": {
                "full": {"currencyCode": "RUB", "amount": 123450, "precision": 2, "bigAmount": "123450"},
                "base": {"currencyCode": "RUB", "amount": 120000, "precision": 2, "bigAmount": "120000"},
                "serviceFee": {"currencyCode": "RUB", "amount": 0, "precision": 2, "bigAmount": "0"}
              },
              "userPriceView": {
                "positions": [
                  {"title": "Tickets", "amount": {"currencyCode": "RUB", "amount": 123450, "precision": 2, "bigAmount": "123450"}},
                  {"title": "", "amount": {"currencyCode": "RUB", "amount": 100, "precision": 2, "bigAmount": "100"}}
                ]
              },
              "agreements": []
            }
          },
          "meta": {
            "references": {},
            "notifications": [
              {"hash": "n-1", "type": "BLOCK_NOTIFICATION", "title": "Seats changed", "paragraphs": ["Check the seats"], "name": "seats_changed"}
            ]
          }
        }
    """.trimIndent()

    /**
     * Builds the mapper tree bottom up. The parser and the price, geo, destination, condition,
     * badge and date range mappers are each made once and shared by the mappers that need them,
     * while ValueRangeMapper is made twice.
     */
    private fun createCartMapper(): CartMapper {
        val parser = ZonedDateTimeParserImpl()
        val priceMapper = PriceMapper()
        val geoInfoMapper = GeoInfoMapper(GeoTypeMapper())
        val destinationMapper = DestinationMapper(geoInfoMapper, parser)
        val ratingMapper = RatingMapper()
        val popupMapper = PopupDetailedInfoMapper()
        val conditionMapper = ConditionMapper(popupMapper)
        val badgeMapper = BadgeMapper()
        val dateRangeMapper = DateRangeMapper(LocalDateMapper())
        // The route mapper is used only through TransportOfferMapper inside the offer pack mapper.
        val userRouteMapper = UserRouteMapper(
            destinationMapper,
            TransportSegmentMapper(destinationMapper, ratingMapper, TransportTypeMapper()),
            FareInfoMapper(conditionMapper, badgeMapper),
        )
        val offerPackMapper = OfferPackMapper(
            TransportOfferMapper(userRouteMapper),
            AccommodationMapper(
                geoInfoMapper, parser, ratingMapper, RateInfoMapper(RateInfoParameterMapper()), conditionMapper, badgeMapper,
            ),
            VoyagerSlotMapper(
                DocumentRuleMapper(ValueRangeMapper(), dateRangeMapper, DocumentInfoTypeMapper()),
                ValueRangeMapper(),
                dateRangeMapper,
                AgeTypeMapper(),
                SexRuleMapper(SexMapper()),
            ),
            AvailablePaymentOptionsMapper(parser, priceMapper, popupMapper, PaymentMethodTypeMapper()),
            TariffMapper(priceMapper, dateRangeMapper),
        )
        // The cart mapper gets the same price mapper and parser as the nested mappers, and maps
        // offer packs through offerPackMapper.
        return CartMapper(
            priceMapper,
            AgreementGroupsMapper(AgreementMapper()),
            NotificationsMapper(),
            offerPackMapper,
            ZonedDateTimeMapper(parser),
        )
    }
}
