/*
 * Base list fragment for choosing passengers in the train order flow, created through
 * getNewInstance, which picks a subclass from InitParams and stores the params in arguments.
 * Subclasses supply the config and router that inject hands to the Dagger component, and passenger
 * picks are forwarded to that router. The system back event is also sent to the router's
 * onBackPressedListener.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.io.Serializable
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.requireAppContext
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.passengers.list.PassengersDataModule
import ru.torbetra.passengers.list.PassengersModule
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.presentation.BasePassengersFragment
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.wizard.dagger.component.DaggerSelectPassengerComponent
import ru.torbetra.train.wizard.ui.main.order.passengers.withBackPressedListener

abstract class SelectPassengerFragment : BasePassengersFragment() {

  companion object {

    const val ARG_INIT_PARAMS = "init_params"

    @JvmStatic
    fun getNewInstance(initParams: InitParams): SelectPassengerFragment {
      // Show yields the tab list and Select the wizard list; because InitParams is sealed, the
      // when needs no else branch.
      return when (initParams) {
        is InitParams.Show -> TabPassengersFragment()
        is InitParams.Select -> WizardPassengersFragment()
      }.apply {
        arguments = Bundle().apply {
          // Stored as Serializable, which is why InitParams implements it;
          // WizardPassengersFragment reads it back under the same key.
          putSerializable(ARG_INIT_PARAMS, initParams)
        }
      }
    }
  }

  @Inject
  lateinit var authService: AuthService

  /**
   * Reads the subclass config and router, so both must be usable when this runs.
   */
  override fun inject() {
    DaggerSelectPassengerComponent.builder()
      .tutuCoreComponent(requireAppContext.getTutuCoreComponent())
      .passengersDataModule(PassengersDataModule(AnalyticProduct.TRAIN))
      .passengersModule(PassengersModule(config, router))
      .build()
      .inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    super.onCreateView(inflater, container, savedInstanceState).withBackPressedListener(router::onBackPressedListener)

  override fun toPassengers(passengers: List<Passenger>) {
    router.toPassengers(passengers)
  }

  protected abstract val router: SelectPassengerRouter

  sealed class InitParams: Serializable {
    data class Select(
      val number: String,
      val tariffType: PassengerTariffType,
      val documentTypes: Set<PassengerDocumentType>
    ) : InitParams()

    object Show : InitParams()
  }
}
