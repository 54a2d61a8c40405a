/*
 * Stand-in back end, area "stories" (shared/SERVERS.md): story.data.StoriesApi on the stories host (storyfeed.*):
 * a feed by name lists the previews of the data file's stories that name that feed (none for an unknown feed), and
 * the story list answers the asked ids, each story's texts as slides.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class StoriesArea(server: StubServer) : Area(server, "storyfeed") {

    private fun stories(): List<JsonObject> = server.data.getAsJsonArray("stories").map { it.asJsonObject }

    override fun handle(call: Call): MockResponse? = when {
        call.path.startsWith("/v4/feed/name/") -> {
            val feed = call.segments.last()
            server.json(mapOf("storiesAutoSwitch" to false, "stories" to stories()
                .filter { story -> story.getAsJsonArray("feeds").any { it.asString == feed } }
                .map { mapOf("id" to it.get("id").asString, "analyticsName" to it.get("id").asString,
                    "title" to it.get("title").asString, "thumb" to "") }))
        }
        call.path == "/v4/stories" && call.method == "POST" -> {
            val ids = (call.body as? JsonObject)?.getAsJsonArray("ids")?.map { it.asString }.orEmpty()
            server.json(mapOf("stories" to stories().filter { it.get("id").asString in ids }.map(::story)))
        }
        else -> null
    }

    private fun story(story: JsonObject): Map<String, Any?> {
        val id = story.get("id").asString
        return mapOf(
            "id" to id, "analyticsName" to id, "slidesAutoSwitchDuration" to null, "closable" to true,
            "showSlideBar" to true,
            "slides" to story.getAsJsonArray("slides").mapIndexed { index, text ->
                mapOf(
                    "id" to "$id-$index",
                    "cross" to mapOf("color" to "#FFFFFF", "backgroundColor" to "#000000"),
                    "alignment" to "top", "background" to mapOf("type" to "color", "color" to "#1E4E9E"),
                    "image" to null, "buttons" to null,
                    "slots" to listOfNotNull(
                        if (index == 0) mapOf("type" to "header", "size" to "medium",
                            "text" to mapOf("text" to story.get("title").asString, "color" to "#FFFFFF")) else null,
                        mapOf("type" to "text", "text" to mapOf("text" to text.asString, "color" to "#FFFFFF")),
                    ),
                )
            },
        )
    }
}
