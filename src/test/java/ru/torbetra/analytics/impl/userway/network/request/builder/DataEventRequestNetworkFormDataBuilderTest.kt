/*
 * Builds the form for two tracks and checks the exact map that results. Each track param becomes
 * data[i][key], each IntArray element becomes data[i][key][j], and each track id becomes
 * data[i][id]. The request fields become app, sendTimeMs and session_id. A final assertion checks
 * that the map iterates in sorted key order.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest

class DataEventRequestNetworkFormDataBuilderTest {

    @Test
    fun `a package of tracks becomes indexed form fields with the package meta, keys sorted`() {
        val builder = DataEventRequestNetworkFormDataBuilder(
            TrackArgumentsNetworkFormDataEnricher(),
            DataEventRequestFormDataMetaProvider(),
        )
        val tracks = listOf(
            TrackPersistence(
                "a",
                mapOf(
                    "title" to TutuMetricaParam.String("search_tap"),
                    "child_age" to TutuMetricaParam.IntArray(arrayOf(3, 5)),
                ),
                0,
            ),
            TrackPersistence("b", mapOf("title" to TutuMetricaParam.String("main")), 0),
        )

        // The request arguments give session_id "session", app "android" and sendTimeMs "42".
        val form = builder.build(DataEventRequest(tracks, "session", "android", 42L))

        assertEquals(
            mapOf(
                "app" to "android",
                "data[0][child_age][0]" to "3",
                "data[0][child_age][1]" to "5",
                "data[0][id]" to "a",
                "data[0][title]" to "search_tap",
                "data[1][id]" to "b",
                "data[1][title]" to "main",
                "sendTimeMs" to "42",
                "session_id" to "session",
            ),
            form,
        )
        // Map equality ignores order, so this checks iteration order separately. In sorted order,
        // "data[0][child_age][0]" comes before "data[0][id]" because 'c' < 'i', and "sendTimeMs"
        // comes before "session_id" because 'n' < 's'.
        assertEquals(form.keys.sorted(), form.keys.toList())
    }
}
