/*
 * Tracks which offers were already reported as shown, so each offer in the visible range counts
 * once. An offer counts again only after it leaves the range or after clear.
 */
package ru.torbetra.feed.solution.analytics.feed.common.model

/**
 * Окно для отслеживания отображенных offers в фиде.
 * Держит в себе идентификаторы offers в vertical paging window
 * Позволяет посчитать новый отображенный offer только при условии,
 * что offer попал в окно vertical paging и еще не отслеживался как newly displayed
 */
internal class FeedDisplayedOffersWindow<OfferId> {

    /**
     * Holds only ids from the last checked range, because ids outside it are dropped after each
     * call.
     */
    private val displayedOfferIdsSet: MutableSet<OfferId> = mutableSetOf()

    /**
     * Возвращает список absoluteIndex'ов offers,
     * которые могут быть отображены в фиде при встрече в preload диапазоне
     *
     * @param firstVisibleOfferPosition начало отображаемого диапазона offers в фиде
     * @param lastVisibleOfferPosition конец отображаемого диапазона offers в фиде
     */
    fun getDisplayedOfferPositions(
        firstVisibleOfferPosition: UInt,
        lastVisibleOfferPosition: UInt,
        offerIdByPosition: (absolutePosition: Int) -> OfferId?,
    ): List<Int> {
        val preloadedVisibleOfferIdsWithPositions: Map<UInt, OfferId> = mutableMapOf<UInt, OfferId>()
            .apply {
                for (absolutePosition in firstVisibleOfferPosition..lastVisibleOfferPosition) {
                    // Positions with no id are skipped. If the first position is greater than the
                    // last, the range is empty and nothing is returned.
                    val offerId: OfferId = offerIdByPosition(absolutePosition.toInt()) ?: continue
                    put(absolutePosition, offerId)
                }
            }

        val newlyDisplayedOfferPositions: MutableList<Int> = mutableListOf()
        // The map keeps insertion order, so the results are in ascending order. An id at two
        // positions is reported only at the lower one.
        for ((absolutePosition, offerId) in preloadedVisibleOfferIdsWithPositions) {
            if (offerId !in displayedOfferIdsSet) {
                displayedOfferIdsSet.add(offerId)
                newlyDisplayedOfferPositions.add(absolutePosition.toInt())
            }
        }
        // Example: A and B at positions 0..1 were already seen. Then the range 1..2 holds B and C,
        // so the call returns only position 2 and keeps B and C, forgetting A.
        displayedOfferIdsSet.retainAll(preloadedVisibleOfferIdsWithPositions.values)

        return newlyDisplayedOfferPositions
    }

    /**
     * Marks the offers as already reported.
     */
    fun addAll(offerIds: Collection<OfferId>) {
        displayedOfferIdsSet.addAll(offerIds)
    }

    /**
     * Сбрасывает состояние отображенных offers
     */
    fun clear() {
        displayedOfferIdsSet.clear()
    }
}
