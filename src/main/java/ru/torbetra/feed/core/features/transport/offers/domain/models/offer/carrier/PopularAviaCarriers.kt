/*
 * Keeps only well-known airlines from a set of carriers and exposes them as a set sorted by a
 * fixed popularity rank, filtering once at construction into a new TreeSet that every SortedSet
 * call delegates to.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier

import java.util.SortedSet
import java.util.TreeSet

class PopularAviaCarriers(
  private val carriers: Set<TransportCarrier.Avia>
) : SortedSet<TransportCarrier.Avia> by carriers.filterTo(TreeSet(comparator), { carrier ->
  val brand = carrier.brand
  /**
   * A carrier with a null brand, or with a brand missing from the rank table, is dropped, so the
   * comparator's non-null assertions hold.
   */
  brand?.value?.let { carriersPopularity.keys.contains(it) } ?: false
}) {
  companion object {
    val carriersPopularity = mapOf(
      TransportCarrier.Avia.Brand.Value.AEROFLOT to 0,
      TransportCarrier.Avia.Brand.Value.S7_AIRLINES to 1,
      TransportCarrier.Avia.Brand.Value.URAL_AIRLINES to 2,
      TransportCarrier.Avia.Brand.Value.POBEDA to 3,
      TransportCarrier.Avia.Brand.Value.UTAIR to 4,
      TransportCarrier.Avia.Brand.Value.RUSSIA to 5,
      TransportCarrier.Avia.Brand.Value.SMARTAVIA to 6,
      TransportCarrier.Avia.Brand.Value.NORDWIND_AIRLINES to 7
    )
    /**
     * For example, AEROFLOT (0) sorts before POBEDA (3); two carriers of the same brand compare as
     * equal, so the TreeSet keeps only the first.
     */
    private val comparator = Comparator<TransportCarrier.Avia> { avia1, avia2 ->
      compareValues(
        carriersPopularity.getValue(avia1.brand!!.value),
        carriersPopularity.getValue(avia2.brand!!.value)
      )
    }
  }
}
