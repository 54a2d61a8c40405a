/*
 * Exposes the navigation action from car selection to seat selection as argument-free
 * NavDirections; the private constructor leaves only the companion factory usable.
 */
package ru.torbetra.train.seats.presentation.carselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.torbetra.train.seats.R

public class CarSelectionFragmentDirections private constructor() {
  public companion object {
    public fun actionCarSelectionFragmentToSeatsSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carSelectionFragment_to_seatsSelectionFragment)
  }
}
