/*
 * Navigation directions out of the loading screen: a single action to car selection that carries
 * no arguments. The class has no instances, only its companion factory.
 */
package ru.torbetra.train.seats.presentation.loading

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.torbetra.train.seats.R

public class TrainSeatsLoadingFragmentDirections private constructor() {
  public companion object {
    public fun actionLoadingFragmentToCarSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_carSelectionFragment)
  }
}
