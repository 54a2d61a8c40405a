/*
 * The train server's sale period: for how many days ahead tickets between two stations are sold.
 * The base URL is the train server's with poezda/api/ (CalendarModule).
 */
package ru.torbetra.calendar.data.train

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.torbetra.newcalendar.data.model.response.TrainSalesDepthResponse

interface TrainSalePeriodApi {

    @GET("v1.3/salePeriod/")
    fun getSalePeriod(
        @Query("departureNumber") departureId: String,
        @Query("arrivalNumber") arrivalId: String,
    ): Single<TrainSalesDepthResponse>
}
