/*
 * Lets the navigation host create the hotel favourites screen with constructor dependencies, which
 * the default FragmentFactory cannot supply; every other class name falls back to the default
 * instantiation.
 */
package ru.torbetra.favourite.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import dagger.Lazy

import javax.inject.Inject

import ru.torbetra.favourite.di.hotel.HotelFavouritesDependencies
import ru.torbetra.favourite.ui.hotel.HotelFavouritesFragment
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class FavouritesSolutionFragmentFactory @Inject constructor(
    private val hotelFavouritesDependencies: Lazy<HotelFavouritesDependencies>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            HotelFavouritesFragment::class.java.name -> HotelFavouritesFragment(
                dependencies = hotelFavouritesDependencies.get()
            )

            else -> super.instantiate(classLoader, className)
        }
    }
}
