/*
 * Implements every SearchFormUiConfigurator hook as a no-op returning Unit, so passing it leaves
 * each search form view as it was.
 */
package ru.torbetra.search.presentation

import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import ru.torbetra.design.core.ProgressButton

/**
 * Being an object with no state, one instance can be shared by every form.
 */
object DefaultSearchFormUiConfigurator : SearchFormUiConfigurator {

    override fun configurePlaceToggleView(view: PlaceToggleView) = Unit
    override fun configureLeftDateView(view: RoundedButton) = Unit
    override fun configureRightDateView(view: RoundedButton) = Unit
    override fun configurePassengersView(view: RoundedButton) = Unit
    override fun configureTwoColumnView(view: LinearLayout) = Unit
    override fun configureSubmitButton(view: ProgressButton) = Unit
    override fun configureHotelsHistoryView(view: FragmentContainerView) = Unit
    override fun configureTransportSelectorView(view: TransportSelectorView) = Unit

}
