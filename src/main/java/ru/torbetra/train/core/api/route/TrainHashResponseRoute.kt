/*
 * Pairs a train number with its hash, as Gson reads them from the response.
 */
package ru.torbetra.train.core.api.route

import com.google.gson.annotations.SerializedName

class TrainHashResponseRoute(

    @SerializedName("trainNumber")
    val trainNumber: String,

    @SerializedName("trainHash")
    val trainHash: String

)
