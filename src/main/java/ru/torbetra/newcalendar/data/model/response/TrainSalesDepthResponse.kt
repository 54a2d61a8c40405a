/*
 * Gson shape of the sale-period reply, with optional data plus optional error fields.
 */
package ru.torbetra.newcalendar.data.model.response

import com.google.gson.annotations.SerializedName

data class TrainSalesDepthResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("developerMessage")
    val developerMessage: String?,
) {

  /**
   * The JSON field salePeriod is read into daysCount.
   */
  data class Data(
      @SerializedName("salePeriod")
      val daysCount: Int,
  )
}
