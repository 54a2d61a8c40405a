/*
 * Stand-in back end, area "server-driven UI" (shared/SERVERS.md): bdui BduiApi on the bdui host. Each area that a
 * screen asks for (area/{name}) comes with no sections, so the screen shows its own content only; a section asked
 * by uuid (section/{uuid}) is unknown (404), as the code handles a missing section.
 */
package ru.torbetra.stubserver

import okhttp3.mockwebserver.MockResponse
import java.util.UUID

class BduiArea(server: StubServer) : Area(server, "bdui") {

    override fun handle(call: Call): MockResponse? = when (call.segments.getOrNull(call.segments.size - 2)) {
        "area" -> {
            val name = call.segments.last()
            val id = UUID.nameUUIDFromBytes(name.toByteArray()).toString()
            server.json(mapOf(
                "uuid" to id, "uuidElement" to id, "name" to name, "sections" to emptyList<Any>(),
                "position" to "top", "backgroundColor" to mapOf("light" to "#FFFFFF"),
            ))
        }
        "section" -> server.error(404, "no such section")
        else -> null
    }
}
