/*
 * Gets the HotelDetailsViewModel from the given owner's store. ViewModelFactoryLambda is used to
 * create it only when the store does not already hold one, so the Dagger component is built at
 * most once per store.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class ViewModelProviderLambda(
    private val owner: ViewModelStoreOwner,
    private val fragment: HotelDetailsFragment,
) : () -> ViewModel {

    override fun invoke(): ViewModel =
        ViewModelProvider(
            owner,
            viewModelFactory(ViewModelFactoryLambda(fragment)),
        ).get(HotelDetailsViewModel::class.java)
}
