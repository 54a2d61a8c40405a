/*
 * Groups at least one service class under a numbered package with a non-empty name.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class ServicePackage(
  val id: Int,
  val name: NonEmptyString,
  val serviceClasses: NonEmptyList<ServiceClass>
) : Serializable
