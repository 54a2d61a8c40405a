/*
 * Shared presenter base. It keeps Rx subscriptions in one CompositeDisposable and clears them when
 * leaving by back or on destroy. It also turns failures into error dialogs on the view.
 */
package ru.torbetra.train.order_details.base

import io.reactivex.disposables.CompositeDisposable
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.train.order_details.R

abstract class BasePresenterImpl<V : BaseView> constructor(
        private val view: V,
        private val router: TrainOrderDetailsRouter
) : BasePresenter<V> {
    protected val disposables = CompositeDisposable()

    override fun onBackPressed() {
        // clear cancels the current subscriptions but keeps the container usable for new ones.
        disposables.clear()
        router.back()
    }

    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * An ErrorResponse shows its own user message, and any other throwable shows the generic
     * unknown_error text. The stack trace is printed in both cases.
     */
    fun handleError(t: Throwable) {
        if (t is ErrorResponse) {
            view.showErrorDialog(t.getUserMessage())
        } else {
            view.showErrorDialog(R.string.unknown_error)
        }
        t.printStackTrace()
    }
}
