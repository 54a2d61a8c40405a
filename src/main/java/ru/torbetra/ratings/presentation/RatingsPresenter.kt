/*
 * Loads a carrier's reviews and renders loading, data, empty or failure states. A failure with
 * no connection to the server shows the no-internet state, any other failure the error state.
 */
package ru.torbetra.ratings.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.IOException
import ru.torbetra.ratings.domain.RatingsInteractor
import ru.torbetra.ratings.domain.models.Carrier

class RatingsPresenter internal constructor(
    private val view: RatingsView,
    private val interactor: RatingsInteractor,
) {

    private var loading: Disposable? = null

    fun loadRatings(carrier: Carrier) {
        loading?.dispose()
        view.render(RatingsViewState.Loading)
        loading = interactor.getReviews(carrier)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (count, reviews) ->
                    view.render(
                        if (reviews.isEmpty()) RatingsViewState.Empty(count)
                        else RatingsViewState.Data(count, reviews)
                    )
                },
                { error ->
                    view.render(
                        if (error is IOException) RatingsViewState.NoInternet else RatingsViewState.Error
                    )
                }
            )
    }

    fun onDetachView() {
        loading?.dispose()
        loading = null
    }
}
