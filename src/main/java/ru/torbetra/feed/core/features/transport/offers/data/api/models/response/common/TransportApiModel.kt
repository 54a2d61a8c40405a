/*
 * Gson model of a transport response in which points, vehicles, voyages, conditions and feedback
 * each arrive as maps keyed by string id. The four element types are generic, so one shape serves
 * several transport kinds, and the plus operator combines two responses map by map through
 * mergeWith.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mergeWith

data class TransportApiModel<Point, Vehicle, Voyage, Conditions>(
    @SerializedName("points")
    val points: Map<String, Point> = emptyMap(),
    @SerializedName("vehicles")
    val vehicles: Map<String, Vehicle>? = emptyMap(),
    @SerializedName("voyages")
    val voyages: Map<String, Voyage> = emptyMap(),
    @SerializedName("conditions")
    val conditions: Map<String, Conditions> = emptyMap(),
    @SerializedName("feedback")
    val feedback: Map<String, FeedbackApiModel> = emptyMap()
) {
    /**
     * Only vehicles may be null, so both sides go through orEmpty first; the sum therefore always
     * has a non-null vehicles map, even when both inputs had null.
     */
    operator fun plus(other: TransportApiModel<Point, Vehicle, Voyage, Conditions>) = TransportApiModel(
        points = points.mergeWith(other.points),
        vehicles = vehicles.orEmpty().mergeWith(other.vehicles.orEmpty()),
        voyages = voyages.mergeWith(other.voyages),
        conditions = conditions.mergeWith(other.conditions),
        feedback = feedback.mergeWith(other.feedback)
    )
}
