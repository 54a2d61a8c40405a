/*
 * Lets Moxy create and attach RouteDetailsActivity's presenter. The single field named presenter
 * is filled by a cast in bind, and new instances come from the activity's provideLoaderPresenter.
 */
package ru.torbetra.bus.wizard.presentation.route_details.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import ru.torbetra.bus.wizard.presentation.route_details.presenter.RouteDetailsPresenter

class `RouteDetailsActivity$$PresentersBinder` : PresenterBinder<RouteDetailsActivity>() {
    override fun getPresenterFields() = listOf(
        presenterBinder()
    )

    inner class presenterBinder : PresenterField<RouteDetailsActivity>(
        "presenter",
        null,
        RouteDetailsPresenter::class.java
    ) {
        override fun bind(target: RouteDetailsActivity, presenter: MvpPresenter<*>) {
            // The cast fails unless Moxy hands over a RouteDetailsPresenter, the class declared
            // for this field.
            target.presenter = presenter as RouteDetailsPresenter
        }

        override fun providePresenter(delegated: RouteDetailsActivity): MvpPresenter<*> {
            return delegated.provideLoaderPresenter()
        }
    }
}
