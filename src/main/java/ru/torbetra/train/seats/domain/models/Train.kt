/*
 * Describes a train with its cars and service packages, and derives price ranges, seat counts and
 * filtered car lists by car type, service class or package, matching service classes by id only.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable
import kotlin.collections.sumOf

data class Train(
  val id: String,
  val number: String,
  val isOnlineRegistrationAvailable: Boolean,
  val numberForPassengers: String,
  val cars: List<Car>,
  val name: String?,
  val isTwoStorey: Boolean,
  val finalArrivalId: Int,
  val initialDepartureId: Int,
  val servicePackages: List<ServicePackage>
) : Serializable {
  /**
   * Both lists are computed once at construction, and carTypes keeps the order in which types
   * first appear.
   */
  val allApplications: List<FareApplication> = cars.flatMap { it.allApplications }
  val carTypes: List<Car.Type> = cars.map { it.carType }.distinct()

  private fun carsByType(type: Car.Type): List<Car> = cars.filter { it.carType == type }

  /**
   * Results follow the package's class order, and a car appears more than once if two classes in
   * the package share an id.
   */
  fun carsByServicePackage(servicePackage: ServicePackage): List<Car> {
    return servicePackage.serviceClasses.flatMap { carsByServiceClass(it) }
  }

  private fun carsByServiceClass(serviceClass: ServiceClass): List<Car> {
    return cars.filter { it.serviceClass.id == serviceClass.id }
  }

  // Car Types
  fun minAdultPriceByCarType(carType: Car.Type): Price {
    // minOf and maxOf throw when no car has this type.
    return carsByType(carType).minOf { it.minPriceOfAdultApplications }
  }

  fun maxAdultPriceByCarType(carType: Car.Type): Price {
    return carsByType(carType).maxOf { it.maxPriceOfAdultApplications }
  }

  fun seatsCountByCarType(carType: Car.Type): Int {
    return carsByType(carType).sumOf { it.seatsCount }
  }

  // Service Classes
  fun seatsCountByServiceClass(serviceClass: ServiceClass): Int {
    return carsByServiceClass(serviceClass).sumOf { it.seatsCount }
  }

  // Filters
  fun filterCarsByCarTypes(carTypes: List<Car.Type>): List<Car> {
    // An empty selection means no filter and returns every car.
    if (carTypes.isEmpty()) return cars

    return cars.filter { it.carType in carTypes }
  }

  fun filterCarsByServicePackageIds(servicePackageIds: List<Int>): List<Car> {
    // Unlike the car-type filter, an empty id list returns no cars.
    return cars.filter { it.servicePackage.id in servicePackageIds }
  }

}

fun List<Car>.findCar(carId: String, serviceClassHash: String): Car? {
  return find { it.id == carId && it.serviceClass.id == serviceClassHash }
}
