/*
 * Flattens a request's tracks into form fields keyed by data[trackIndex][argKey], with one field
 * per element for array params. It then adds the request's metadata fields and returns everything
 * sorted by key. Each track's arguments pass through the enricher first, so added keys are
 * flattened the same way.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest

internal class DataEventRequestNetworkFormDataBuilder @Inject constructor(
    private val argumentsEnricher: TrackArgumentsNetworkFormDataEnricher,
    private val formDataMetaProvider: DataEventRequestFormDataMetaProvider
) {

    /**
     * Plain string order, so data[10][...] sorts before data[2][...].
     */
    private val mapKeysComparator: Comparator<String> = compareBy { it }

    fun build(request: DataEventRequest): Map<String, String> {
        return buildMap {
            request.tracks.forEachIndexed { trackIndex, track ->
                enrichedArgs(track).forEach { (key, value) ->
                    when (value) {
                        is TutuMetricaParam.ArrayParam<*> -> {
                            // A track at index 0 with key ids holding [5, 7] gives
                            // data[0][ids][0]=5 and data[0][ids][1]=7.
                            value.value.forEachIndexed { fieldIndex, data ->
                                put("data[$trackIndex][$key][$fieldIndex]", data.toString())
                            }
                        }
                        else -> {
                            put("data[$trackIndex][$key]", value.value.toString())
                        }
                    }
                }
            }
            // Metadata goes in last, so a metadata key equal to a track field key overwrites that
            // field.
            putAll(formDataMetaProvider.provide(request))
        }.toSortedMap(mapKeysComparator)
    }

    private fun enrichedArgs(track: TrackPersistence): Set<Map.Entry<String, TutuMetricaParam>> {
        return argumentsEnricher.enrich(track).entries
    }
}
