/*
 * Holds a service class's id, name, description and the set of services it offers.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

data class ServiceClass(
  val id: String,
  val name: String,
  val description: String,
  val services: Set<Service>
) : Serializable
