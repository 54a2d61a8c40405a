/*
 * Shared base for the list routers: it holds the list fragment, resolves the parent fragment's
 * router lazily and forwards login requests to the fragment.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.select

import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.navigator.RouterProvider

abstract class BasePassengersRouterImpl(
  private val fragment: SelectPassengerFragment
) : SelectPassengerRouter {

  protected val parentRouter: Router by lazy {
    (fragment.parentFragment as RouterProvider).router
  }

  override fun toLogin() {
    fragment.toLogin()
  }
}
