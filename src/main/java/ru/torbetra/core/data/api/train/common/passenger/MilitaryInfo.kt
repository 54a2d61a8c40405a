/*
 * Military document data of a train passenger: category code and service start date (dd.MM.yyyy).
 */
package ru.torbetra.core.data.api.train.common.passenger

import com.google.gson.annotations.SerializedName

data class MilitaryInfo(
    @SerializedName("category") val category: String,
    @SerializedName("serviceStartDate") val serviceStartDate: String?,
)
