/*
 * Builds the promo-code screen state from a JSON response the way the app does. The response text
 * is decoded into the API model, PromoCodeScreenModelMapper turns it into a screen model, and
 * PromoCodeListScreenViewStateBuilder.buildLoaded makes the Loaded view state. The card and filter
 * helpers splice values into JSON templates, so each test describes a response only by its codes,
 * condition links, label colours and which filter is active. The asserts fix how a filter is
 * selected and which cards and filters survive mapping.
 */
package ru.torbetra.promo_code

import android.app.Application
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.design.R
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.promo_code.data.api.dto.GetPromoCodesResponseApiModel
import ru.torbetra.promo_code.data.mapper.PromoCodeScreenModelMapper
import ru.torbetra.promo_code.presentation.model.PromoCodeScreenViewState
import ru.torbetra.promo_code.presentation.model.builder.PromoCodeListScreenViewStateBuilder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoCodeScreenBuildTest {

    /**
     * Lenient decoder, so response fields that the API model lacks do not fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * One card JSON with a fixed title and description. Only the light appearance's background
     * takes labelHex. The tests show that an empty url gives a card the mapper drops.
     */
    private fun card(code: String, url: String, labelHex: String) = """
        {"title": {"text": "-500", "appearance": {"light": {"backgroundColor": "$labelHex", "textColor": "#000000"},
                                                  "dark": {"backgroundColor": "", "textColor": ""}}},
         "description": "For hotels", "promoCode": "$code", "conditionUrl": "$url"}
    """

    /**
     * The uuid argument fills the last digit of an all-zero UUID, so "1" gives
     * 00000000-0000-0000-0000-000000000001, and only a single character keeps it 36 long. cards is
     * pasted in raw, so several cards must already be joined with commas.
     */
    private fun filter(uuid: String, active: Boolean, cards: String) = """
        {"title": "F$uuid", "analyticsName": "f", "uuid": "00000000-0000-0000-0000-00000000000$uuid", "active": $active,
         "groups": [{"title": "Group", "promoCodes": [$cards]}]}
    """

    /**
     * When the mapper yields null, buildLoaded is skipped and build returns null.
     */
    private fun build(vararg filters: String) = PromoCodeScreenModelMapper().map(
        json.decodeFromString<GetPromoCodesResponseApiModel>(
            """{"title": "Promo", "text": "Copy a code", "filters": [${filters.joinToString()}]}""",
        ),
    )?.let(PromoCodeListScreenViewStateBuilder()::buildLoaded)

    @Test
    fun loadedScreenSelectsTheActiveFilterAndKeepsOnlyUsableCards() {
        // Filter 3's only card has an empty condition link. Filter 2 keeps B1 but loses B2 for the
        // same reason. B1's label colour is not a valid hex.
        val state = build(
            filter("1", active = false, cards = card("A1", "https://x/1", "#D3FFA5")),
            filter("2", active = true, cards = card("B1", "https://x/2", "not a colour") + "," + card("B2", "", "#FFFFFF")),
            filter("3", active = false, cards = card("C1", "", "#FFFFFF")),
        ) as PromoCodeScreenViewState.Loaded

        assertEquals(PlainText("Promo"), state.title)
        // F3 is missing because a filter left with no usable card is dropped.
        assertEquals(listOf("F1", "F2"), state.promoCodeFilters.map { (it.title as TextUiModel.Text).text })
        assertEquals(state.promoCodeFilters[1].uuid, state.selectedFilterUuid)
        val first = state.promoCodeFilters[0].promoCodeGroups.single().promoCodes.single()
        val second = state.promoCodeFilters[1].promoCodeGroups.single().promoCodes.single()
        assertEquals("B1", second.card.promoCode.value.value)
        assertEquals(PlainColor("#D3FFA5"), first.label?.backgroundColor)
        // An unparsable label colour falls back to this colour resource, while a valid one, as on
        // A1, stays a PlainColor with the same text.
        assertEquals(ColorResource(R.color.tutu_blackberry), second.label?.backgroundColor)
        assertEquals(ColorResource(R.color.tutu_light_fog), second.borderColorUiModel)
    }

    @Test
    fun withoutAnActiveFilterTheFirstIsSelectedAndWithoutCardsThereIsNoScreen() {
        val state = build(filter("1", false, card("A1", "u", "#FFFFFF")), filter("2", false, card("B1", "u", "#FFFFFF")))

        // Neither filter is active, so the first filter's uuid is selected.
        assertEquals((state as PromoCodeScreenViewState.Loaded).promoCodeFilters[0].uuid, state.selectedFilterUuid)
        // With its only card dropped, no filter is left and there is no screen at all.
        assertNull(build(filter("1", true, card("A1", "", "#FFFFFF"))))
    }
}
