/*
 * Pairs a service type with its description and orders services by the type's display rank.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

data class Service(
  val type: Type,
  val description: String
) : Serializable, Comparable<Service> {
  /**
   * Types sharing a rank, such as the two socket kinds or the three shower kinds, make compareTo
   * return 0 for each other.
   */
  enum class Type(val order: Int) {
    AIR_CONDITIONING(0),
    FOR_PEOPLE_WITH_CHILDREN(1),
    WITH_PETS(2),
    GENDER_COMPARTMENT(3),
    FOR_DISABLED_PEOPLE(4),
    BIO_TOILET(5),
    SOCKET_220V(6),
    SOCKET_USB(6),
    MEAL(7),
    WIFI(8),
    SHOWER_IN_TRAIN(9),
    SHOWER_IN_COMPARTMENT(9),
    HYGENIC_SHOWER(9),
    BUFFET(10),
    HOT_DRINKS(11),
    HYGENIC_KIT(12),
    LUGGAGE_COMPARTMENT(13),
    WAITING_ROOM(14),
    SAFE(15),
    PLAID(16),
    MEDIA_ENTERTAINMENT(17),
    TV(18),
    PRESS(19),
    SLIPPERS(20),
    TRANSFER(21),
    WASHBASIN(22),
    /**
     * Entries from here on use the no-argument constructor, so their order is Int.MAX_VALUE and
     * they rank after every numbered type.
     */
    MEAL_ADDITIONAL,
    MEAL_SELECTION,
    BEDDING,
    TRAVEL_SET,
    IMPROVED_SERVICES;

    constructor() : this(Int.MAX_VALUE)
  }

  override fun compareTo(other: Service): Int {
    return type.order.compareTo(other.type.order)
  }
}
