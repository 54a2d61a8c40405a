/*
 * Adapts PassengersRepo.savePassengers into a function from a passenger list to the Completable
 * the repository returns, for use in reactive chains.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import io.reactivex.Completable

import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.PassengersRepo

internal class PassengersRepoSaver(
  private val passengersRepo: PassengersRepo<Passenger>,
) : (List<Passenger>) -> Completable {
  override fun invoke(passengers: List<Passenger>): Completable =
    passengersRepo.savePassengers(passengers)
}
