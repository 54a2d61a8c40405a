/*
 * Stand-in back end, area "server-driven UI" (shared/SERVERS.md): bdui BduiApi on the bdui host. An area that a
 * screen asks for (area/{name}) gets the sections that the data file's bduiAreas give that name, none for another name;
 * each section's blocks (banners with their buttons and actions, story rows) in the form that the bdui code reads,
 * with ids made from the area's and section's names, so that a section asked by its uuid (section/{uuid}) is found
 * again; an unknown section is 404, as the code handles a missing section.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

class BduiArea(server: StubServer) : Area(server, "bdui") {

    private val started = (System.currentTimeMillis() / 1000).toInt()

    override fun handle(call: Call): MockResponse? = when (call.segments.getOrNull(call.segments.size - 2)) {
        "area" -> {
            val name = call.segments.last()
            val id = uuid(name)
            server.json(mapOf(
                "uuid" to id, "uuidElement" to id, "name" to name, "sections" to sections(name),
                "position" to "top", "backgroundColor" to mapOf("light" to "#FFFFFF"),
            ))
        }
        "section" -> areas().flatMap { sections(it) }.firstOrNull { it["uuid"] == call.segments.last() }
            ?.let { server.json(it) } ?: server.error(404, "no such section")
        else -> null
    }

    private fun uuid(name: String) = UUID.nameUUIDFromBytes(name.toByteArray()).toString()

    private fun areas(): Set<String> = server.data.getAsJsonObject("bduiAreas")?.keySet().orEmpty()

    private fun text(value: String?, color: String = "#1A1A1A") = value?.let { mapOf("text" to it, "color" to mapOf("light" to color)) }

    /** The data file's sections of an area, as SectionResponse. */
    private fun sections(area: String): List<Map<String, Any?>> =
        server.data.getAsJsonObject("bduiAreas")?.getAsJsonArray(area)?.map { it.asJsonObject }.orEmpty().map { section ->
            val name = section.get("name").asString
            val id = uuid("$area/$name")
            mapOf(
                "uuid" to id, "uuidElement" to id, "name" to name, "title" to text(section.get("title")?.asString),
                "updatedAt" to started, "resourcePath" to "section/$id", "status" to "normal",
                "blocks" to section.getAsJsonArray("blocks").map { it.asJsonObject }.mapIndexed { i, block -> block(block, "$id/$i") },
            )
        }

    private fun block(block: JsonObject, key: String): Map<String, Any?> {
        val id = uuid(key)
        return when (val type = block.get("type").asString) {
            "banner" -> mapOf(
                "type" to type, "uuid" to id, "uuidElement" to id, "title" to text(block.get("title")?.asString),
                "subtitle" to text(block.get("subtitle")?.asString, "#6B7280"),
                "background" to mapOf("color" to mapOf("light" to "#F2F4F7")), "display" to block.get("display").asString,
                "buttons" to block.getAsJsonArray("buttons")?.mapIndexed { i, button ->
                    val b = button.asJsonObject
                    mapOf("uuidElement" to uuid("$key/button/$i"), "text" to text(b.get("text").asString),
                        "fillColor" to mapOf("light" to "#FFDD2D"), "action" to b.get("action"))
                },
            )
            else -> mapOf("type" to type, "uuid" to id, "uuidElement" to id) +
                block.entrySet().filter { it.key != "type" }.associate { it.key to it.value }
        }
    }
}
