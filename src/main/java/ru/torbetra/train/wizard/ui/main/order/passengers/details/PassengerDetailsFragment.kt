/*
 * Shows one passenger's details inside the train order flow, adding back handling, bottom padding
 * and a toolbar around the view built by BasePassengerDetailsFragment. Both the system back event
 * and the toolbar's main action go through onBackPressed, which returns to the passenger list in
 * Show mode via the parent fragment's router.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.JvmStatic
import ru.torbetra.passengers.R
import ru.torbetra.passengers.details.BasePassengerDetailsFragment
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.presentation.withTabBottomPadding
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.navigator.RouterProvider
import ru.torbetra.train.wizard.ui.main.order.passengers.select.SelectPassengerFragment
import ru.torbetra.train.wizard.ui.main.order.passengers.withBackPressedListener
import ru.torbetra.train.wizard.ui.main.order.passengers.withToolbar

class PassengerDetailsFragment : BasePassengerDetailsFragment() {

  companion object {
    @JvmStatic
    fun getNewInstance(passenger: Passenger): PassengerDetailsFragment =
      PassengerDetailsFragment().apply {
        arguments = createArgs(passenger)
      }
  }

  /**
   * Resolved on first use, after the fragment is attached; the parent fragment must implement
   * RouterProvider or the cast throws.
   */
  private val router: Router by lazy { (parentFragment as RouterProvider).router }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    super.onCreateView(inflater, container, savedInstanceState)
      .withBackPressedListener(listener = ::onBackPressed)
      .withTabBottomPadding()
      .withToolbar({
        setTitle(R.string.passengers_title_details)
        setMainAction { onBackPressed() }
        setMainActionVisibility(View.VISIBLE)
      }) { it.getChildAt(0) }

  private fun onBackPressed() {
    // Leaving the details always reopens the list in Show mode, never in Select mode.
    router.navigateTo("select_passenger_screen", SelectPassengerFragment.InitParams.Show)
  }
}
