/*
 * Passenger list for Show mode, where picking a passenger opens its details; adding is allowed,
 * but editing, deleting, discounts and the bottom button are off.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.Disposable
import ru.torbetra.passengers.R
import ru.torbetra.passengers.list.domain.PassengersConfig
import ru.torbetra.train.wizard.ui.main.order.passengers.observeAuthState
import ru.torbetra.train.wizard.ui.main.order.passengers.withToolbarInRoot

class TabPassengersFragment : SelectPassengerFragment() {

  /**
   * Конфиг списка пассажиров
   */
  override val config by lazy {
    PassengersConfig(
      isLoginAllowed = true,
      isCreateNewAllowed = true,
      isEditAllowed = false,
      isDeleteAllowed = false,
      isNextButtonNeeded = false,
      fromWizard = false
    )
  }

  /**
   * Created eagerly; the router resolves its parent and activity routers lazily, so building it
   * before the fragment is attached causes no failure.
   */
  override val router = TabPassengersRouter(this)

  private var authStateDisposable: Disposable? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    super.onCreateView(inflater, container, savedInstanceState).withToolbarInRoot {
      setTitle(R.string.passengers_title_list)
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    applyPassengersBottomPadding()
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onStart() {
    super.onStart()
    // Disposing any earlier subscription first keeps at most one auth observer live between
    // onStart and onStop; loadPassengers is passed as its callback.
    authStateDisposable?.dispose()
    authStateDisposable = authService.observeAuthState(::loadPassengers)
  }

  override fun onStop() {
    authStateDisposable?.dispose()
    super.onStop()
  }
}
