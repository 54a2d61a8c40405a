/*
 * Routes the Show-mode list: back exits through the activity's router, and a pick opens the
 * details screen through the parent fragment's router.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.select

import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.navigator.RouterProvider

class TabPassengersRouter(
  fragment: SelectPassengerFragment
) : BasePassengersRouterImpl(fragment) {

  private val activityRouter: Router by lazy {
    ((fragment.activity) as RouterProvider).router
  }

  override fun onBackPressedListener() {
    activityRouter.exit()
  }

  override fun toPassengers(passengers: List<Passenger>) {
    // Only the first passenger is used, so a list of A and B opens A; an empty list does nothing.
    passengers.firstOrNull()?.let {
      parentRouter.navigateTo("passenger_details_screen", it)
    }
  }
}
