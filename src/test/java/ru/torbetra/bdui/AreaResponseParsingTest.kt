/*
 * Decodes a sample area JSON with the Json that BduiModule provides and checks the typed models it
 * yields. It also checks how BduiAreaPositionMapper turns the area's position text and index into
 * a BduiAreaPosition. The second case reuses the same JSON with its position fields edited by text
 * replacement, so both cases depend on the exact layout of AREA_JSON.
 */
package ru.torbetra.bdui

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.mapper.BduiAreaPositionMapper
import ru.torbetra.bdui.di.BduiModule
import ru.torbetra.bdui.domain.models.BduiAreaPosition
import ru.torbetra.bdui.domain.models.BduiAreaPositionType

class AreaResponseParsingTest {

    /**
     * The module's configured Json is used, so decoding here follows the same settings the module
     * hands out.
     */
    private val json = BduiModule.provideJson()

    @Test
    fun `an area's JSON gives its sections, typed blocks, actions and placement`() {
        val area = json.decodeFromString(AreaResponse.serializer(), AREA_JSON)

        val section = area.sections.single()
        // The block's type field selects the BannerResponse subtype; the cast fails the test if
        // another subtype comes back.
        val banner = section.blocks.single() as BlockResponse.BannerResponse
        assertEquals(BlockResponse.BannerResponse.DisplayStyle.CLOSABLE, banner.displayStyle)
        // The JSON keys loggedAfter and display feed impressionDurationMs and displayStyle, so
        // these fields are read from keys with other names.
        assertEquals(1500, banner.impressionDurationMs)
        assertEquals("#FFF1BD", banner.background.color.light)
        assertEquals(
            ActionResponse.UpdateSection(UUID.fromString(SECTION_UUID)),
            banner.action,
        )
        // The section JSON has no icons key, and the decoded value is null rather than an empty
        // list.
        assertNull(section.icons)
        // The text "top" with index 2 maps to the Top type with index 2.
        assertEquals(
            BduiAreaPosition(BduiAreaPositionType.Top, 2),
            BduiAreaPositionMapper().map(area.positionType, area.positionIndex),
        )
    }

    @Test
    fun `an unknown placement and a missing index give the unknown position type without index`() {
        val area = json.decodeFromString(
            AreaResponse.serializer(),
            AREA_JSON.replace("\"position\": \"top\", \"positionIdx\": 2,", "\"position\": \"aside\","),
        )

        // With "aside" and no positionIdx, the mapper yields Unknown and a null index.
        assertEquals(
            BduiAreaPosition(BduiAreaPositionType.Unknown, null),
            BduiAreaPositionMapper().map(area.positionType, area.positionIndex),
        )
    }

    private companion object {
        const val SECTION_UUID = "3b0c1f52-6a6e-4f0e-9f49-0d9b8c0a2a11"
        /**
         * The section's uuid and the updateSection action both come from SECTION_UUID through
         * string templates, so the expected action UUID matches the section.
         */
        val AREA_JSON = """
            {
              "uuid": "0f8e5c1e-2a3b-4c5d-8e9f-000000000001",
              "uuidElement": "0f8e5c1e-2a3b-4c5d-8e9f-000000000002",
              "name": "main",
              "position": "top", "positionIdx": 2,
              "backgroundColor": {"light": "#FFFFFF", "dark": "#000000"},
              "comesFromANewerServer": true,
              "sections": [
                {
                  "uuid": "$SECTION_UUID",
                  "uuidElement": "0f8e5c1e-2a3b-4c5d-8e9f-000000000003",
                  "name": "offers",
                  "updatedAt": 1700000000,
                  "resourcePath": "/sections/offers",
                  "status": "normal",
                  "blocks": [
                    {
                      "type": "banner",
                      "uuid": "0f8e5c1e-2a3b-4c5d-8e9f-000000000004",
                      "uuidElement": "0f8e5c1e-2a3b-4c5d-8e9f-000000000005",
                      "title": {"text": "Скидка", "color": {"light": "#000000"}},
                      "background": {"color": {"light": "#FFF1BD"}},
                      "display": "closable",
                      "loggedAfter": 1500,
                      "action": {"type": "updateSection", "uuid": "$SECTION_UUID"}
                    }
                  ]
                }
              ]
            }
        """.trimIndent()
    }
}
