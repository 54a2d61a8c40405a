/*
 * Upsale solution payload holding its transport segments and voyager references as two independent
 * lists.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.base

import com.google.gson.annotations.SerializedName

class UpsaleSolutionApiModel(
    @SerializedName("transportSegments")
    val transportSegments: List<TransportSegmentApiModel>,
    @SerializedName("voyagers")
    val voyagers: List<SolutionVoyagerApiModel>
)
