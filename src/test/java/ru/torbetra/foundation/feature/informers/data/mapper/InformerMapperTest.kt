/*
 * Checks InformerMapper in both directions. Strings from the response DTO become domain enums, and
 * values it cannot read are dropped or defaulted, with a warning sent through the MappingLogger
 * passed in. The resulting domain Informer maps back to a DTO that maps to an equal Informer.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.foundation.feature.informers.data.MappingLogger
import ru.torbetra.foundation.feature.informers.data.api.response.InformerButtonResponeDto
import ru.torbetra.foundation.feature.informers.data.api.response.InformerResponseDto
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.models.nonEmpty

class InformerMapperTest {

    /**
     * Both warning overloads append here, so the assertions can count and read every message.
     */
    private val warnings = mutableListOf<String>()

    private val logger = object : MappingLogger {
        override fun warning(message: String) {
            warnings += message
        }

        override fun warning(message: String, throwable: Throwable?) {
            warnings += message
        }
    }

    private val mapper = InformerMapper()

    @Test
    fun `maps a response, skipping what it can't read, and maps the informer back unchanged`() {
        val dto = InformerResponseDto(
            id = "i1",
            title = "Title",
            text = "<b>Text</b>",
            type = "ALARM",
            behavior = "REMOVABLE",
            isCollapsed = true,
            placeType = "FLOATING",
            targets = listOf("HOTELS", "PRODUCT_ALL", "SPACESHIP"),
            buttons = listOf(
                InformerButtonResponeDto(id = "b1", text = "Open", action = "URL", url = "https://a.example", deeplink = "app://x", style = "STROKE"),
                InformerButtonResponeDto(id = "b2", text = "", action = "URL", url = "https://b.example"),
                InformerButtonResponeDto(id = "b3", text = "Popup", action = "OPEN_POPUP"),
            ),
        )

        // The first DTO covers several mapping rules at once: an unknown target, a button with
        // empty text, a popup button with no popup, and a button with both url and deeplink.
        val informer = mapper.map(dto, logger)

        assertEquals(Informer.Type.ALARM, informer.type)
        // The server's REMOVABLE behavior becomes the domain's CLOSEABLE.
        assertEquals(Informer.Behavior.CLOSEABLE, informer.behavior)
        // The flag is inverted: isCollapsed = true gives isExpanded = false.
        assertEquals(false, informer.isExpanded)
        assertEquals(Informer.Place.FLOATING, informer.place)
        // HOTELS becomes HOTEL and PRODUCT_ALL becomes ALL. The unknown SPACESHIP is left out
        // rather than failing the whole informer.
        assertEquals(setOf(Informer.Target.HOTEL, Informer.Target.ALL), informer.targets)
        // The empty-text button and the popup button without a popup are left out
        assertEquals(
            listOf(InformerButton("b1", InformerButton.Style.OUTLINE, "Open".nonEmpty, InformerButton.Action.OpenDeeplink("app://x".nonEmpty))),
            informer.buttons,
        )
        // Exactly four warnings are expected for this DTO; only the unknown target's message is
        // checked by content.
        assertEquals(4, warnings.size)
        assertTrue(warnings.any { "SPACESHIP" in it })

        // The round trip must give an equal informer, so anything kept by the first mapping has to
        // survive being mapped back.
        assertEquals(informer, mapper.map(mapper.map(informer), logger))
    }

    @Test
    fun `simple and unknown behaviors give no behavior and unknown types fall back to default`() {
        // Both informers use a known place; they differ only in type and behavior.
        val simple = mapper.map(InformerResponseDto(id = "s", type = "INFO", behavior = "SIMPLE", placeType = "STATIC"), logger)
        val unknown = mapper.map(InformerResponseDto(id = "u", type = "NEW", behavior = "NEW", placeType = "STATIC"), logger)

        assertNull(simple.behavior)
        assertNull(unknown.behavior)
        assertEquals(Informer.Type.DEFAULT, unknown.type)
        // Only the unknown type and behavior warn. SIMPLE, INFO and STATIC produce no message, and
        // the list is fresh because each test gets a new instance.
        assertEquals(listOf("Unknown informer type: NEW", "Unknown informer behavior: NEW"), warnings)
    }
}
