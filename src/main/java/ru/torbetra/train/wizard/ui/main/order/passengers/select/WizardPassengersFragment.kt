/*
 * Passenger list for Select mode, built from InitParams.Select: its number goes to
 * WizardPassengersRouter, and its tariff type and document types build the list filter. Adding is
 * off and the bottom button is shown.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.torbetra.passengers.R
import ru.torbetra.passengers.list.domain.PassengersConfig
import ru.torbetra.train.wizard.ui.main.order.passengers.createWizardPassengersFilter
import ru.torbetra.train.wizard.ui.main.order.passengers.withToolbarInRoot

class WizardPassengersFragment : SelectPassengerFragment() {
  /**
   * Throws on first access if the arguments hold no Select params, so this fragment must come from
   * getNewInstance with Select.
   */
  private val initParams by lazy { arguments?.getSerializable(ARG_INIT_PARAMS) as InitParams.Select }

  override val router by lazy { WizardPassengersRouter(this, initParams.number) }

  override val config by lazy {
    PassengersConfig(
      isLoginAllowed = true,
      isDeleteAllowed = false,
      isCreateNewAllowed = false,
      isNextButtonNeeded = true,
      fromWizard = true,
      filter = createWizardPassengersFilter(initParams.tariffType, initParams.documentTypes)
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return super.onCreateView(inflater, container, savedInstanceState)
      .withToolbarInRoot {
        setTitle(R.string.passengers_title_list)
        setMainAction {
          // This is the same handler that the system back event uses.
          router.onBackPressedListener()
        }
        setMainActionVisibility(View.VISIBLE)
      }
  }
}
