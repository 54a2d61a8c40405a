/*
 * Hooks through which the host adjusts each of the search form's views, one method per view.
 */
package ru.torbetra.search.presentation

import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import ru.torbetra.design.core.ProgressButton

/**
 * Each method takes the view instance itself, so an implementation can change it in place.
 */
interface SearchFormUiConfigurator {

    fun configureTwoColumnView(view: LinearLayout)

    fun configureSubmitButton(view: ProgressButton)

    fun configureLeftDateView(view: RoundedButton)

    fun configureRightDateView(view: RoundedButton)

    fun configurePassengersView(view: RoundedButton)

    fun configureTransportSelectorView(view: TransportSelectorView)

    fun configurePlaceToggleView(view: PlaceToggleView)

    fun configureHotelsHistoryView(view: FragmentContainerView)

}
