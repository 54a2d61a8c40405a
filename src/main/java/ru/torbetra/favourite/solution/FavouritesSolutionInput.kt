/*
 * Marker type for events sent into the favourites flow; it declares no subtypes here.
 */
package ru.torbetra.favourite.solution

sealed interface FavouritesSolutionInput
