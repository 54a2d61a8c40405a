/*
 * Builds the screen's Dagger component from the fragment's config and dependencies and returns the
 * view model it provides. Each call creates a new component.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.lifecycle.ViewModel

import ru.torbetra.feed.details.hotels.presentation.hotel.DaggerHotelDetailsScreenComponent

internal class ViewModelFactoryLambda(
    private val fragment: HotelDetailsFragment,
) : () -> ViewModel {

    override fun invoke(): ViewModel =
        DaggerHotelDetailsScreenComponent.factory()
            .build(fragment.config, fragment.dependencies)
            .viewModel
}
