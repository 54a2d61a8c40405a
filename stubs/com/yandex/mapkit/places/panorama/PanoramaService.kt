// Stand-in for the Yandex MapKit SDK's panorama search; no registry serves MapKit, and the street
// panoramas are the maker's data, which can't be had here. So no place has a panorama: every
// search answers with NotFoundError.
package com.yandex.mapkit.places.panorama

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.Error

class PanoramaService {

    /** Looks for the panorama nearest to [position] and answers [searchListener]; the caller keeps the session */
    fun findNearest(position: Point, searchListener: SearchListener): SearchSession {
        searchListener.onPanoramaSearchError(NotFoundError(position))
        return SearchSession()
    }

    /** The handle of one search */
    class SearchSession

    interface SearchListener {
        fun onPanoramaSearchResult(panoramaId: String)

        fun onPanoramaSearchError(error: Error)
    }

    /** No panorama is known near [position] */
    data class NotFoundError(val position: Point) : Error
}
