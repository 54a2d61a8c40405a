/*
 * Models the vehicle of a transport offer as a closed set of bus, plane and train kinds, where
 * only trains carry a model type and feature flags.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import java.io.Serializable

/**
 * The private constructor lets only the nested kinds extend it, and each one redeclares id and
 * name so they count in data-class equality.
 */
sealed class Vehicle private constructor(
  open val id: String,
  open val name: String
) : Serializable {
  data class Bus(
    override val id: String,
    override val name: String
  ) : Vehicle(id, name)

  data class Plane(
    override val id: String,
    override val name: String
  ) : Vehicle(id, name)

  data class Train(
    override val id: String,
    override val name: String,
    val type: Type,
    val hasPhoto: Boolean,
    val has3dTour: Boolean,
    val isPremium: Boolean,
    val isTutuPremium: Boolean,
    val isDoubleDecker: Boolean
  ) : Vehicle(id, name) {
    enum class Type {
      SAPSAN, LASTOCHKA, STRIZH, OTHER
    }
  }
}
