/*
 * Holds at least one voyager slot, plus optional template settings whose hashes also count toward
 * how many voyagers are possible.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class VoyagerSlotsData(
  val voyagerSlots: NonEmptyList<VoyagerSlot>,
  val templatesConfiguration: TemplatesConfiguration?
) {

  /**
   * Adds one per template hash to the slot count. For example, 2 slots and 3 hashes give 5; null
   * templates add 0.
   */
  val possibleVoyagersCount get() = voyagerSlots.size + (templatesConfiguration?.hashes?.size ?: 0)

  data class TemplatesConfiguration(
    val hashes: List<VoyagerSlot.Hash>,
    val mainTemplate: Template,
    val alternativeTemplate: Template?
  ) {

    data class Template(
      val slot: VoyagerSlot,
      val type: Type,
      val title: String
    ) {
      enum class Type { GENERAL, BABY_WITHOUT_SEATS, UNKNOWN }
    }
  }
}
