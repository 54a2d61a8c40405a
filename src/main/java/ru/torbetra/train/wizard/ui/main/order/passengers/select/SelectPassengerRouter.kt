/*
 * Router for the passenger list that also decides what the system back event does.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.select

import ru.torbetra.passengers.list.domain.PassengersRouter

interface SelectPassengerRouter : PassengersRouter {

  /**
   * Для обработки системной кнопки "Назад" в режиме Show / Select
   */
  fun onBackPressedListener()
}
