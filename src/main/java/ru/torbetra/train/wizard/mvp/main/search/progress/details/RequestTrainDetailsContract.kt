/*
 * Declares the view and presenter pair for a progress screen that loads train details, plus the
 * Gson-mapped parameters handed to the presenter through setInitParams. The parameters hold one or
 * more route segments, and transfer status and the end segments are derived from that list.
 */
package ru.torbetra.train.wizard.mvp.main.search.progress.details

import com.google.gson.annotations.SerializedName

import ru.torbetra.train.wizard.mvp.main.search.progress.BaseProgressContract

interface RequestTrainDetailsContract {

    interface View : BaseProgressContract.View

    interface Presenter : BaseProgressContract.Presenter {

        fun setInitParams(initParams: InitParams)
    }

    class InitParams(
        @SerializedName("isFromNewFeed") val isFromNewFeed: Boolean,
        @SerializedName("segments") val segments: List<SegmentData>
    ) {

        /**
         * One segment means a direct trip and gives false; two or more mean a change of train.
         */
        val hasTransfers: Boolean
            get() = segments.size > 1

        val firstSegment: SegmentData
            get() = segments.first()

        val lastSegment: SegmentData
            get() = segments.last()

        class SegmentData(
            @SerializedName("departureStation") val departureStation: String,
            @SerializedName("arrivalStation") val arrivalStation: String,
            @SerializedName("trainNumber") val trainNumber: String,
            @SerializedName("trainName") val trainName: String,
            @SerializedName("departureDate") val departureDate: String,
            @SerializedName("departureTime") val departureTime: String
        )

        /**
         * Rejects an empty segment list, so firstSegment and lastSegment never meet an empty list
         * on a constructed instance.
         */
        init {
            require(segments.isNotEmpty())
        }
    }
}
