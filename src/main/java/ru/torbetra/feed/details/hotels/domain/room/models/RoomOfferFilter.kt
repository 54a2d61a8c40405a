/*
 * Holds a room's identifier, display name, images, amenity strings and offer labels as plain
 * immutable data.
 */
package ru.torbetra.feed.details.hotels.domain.room.models

import ru.torbetra.feed.details.hotels.domain.filter.Filter
import ru.torbetra.feed.details.hotels.domain.filter.FilterId
import ru.torbetra.feed.details.hotels.domain.filter.FilterParam
import ru.torbetra.feed.details.hotels.domain.filter.FilterSubject
import ru.torbetra.feed.details.hotels.domain.filter.FilterValue
import ru.torbetra.feed.details.hotels.domain.filter.PredictedFilter
import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilter
import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilterGroup
import ru.torbetra.feed.details.hotels.domain.filter.matches

sealed interface RoomOfferFilter : PredictedFilter {

    data class Toggle(
        private val toggleFilter: ToggleFilter,
        override val suitableSubjectCount: Int
    ) : RoomOfferFilter,
        ToggleFilter by toggleFilter {

        companion object {

            /**
             * Counts matches eagerly: with three subjects of which two match, suitableSubjectCount
             * is 2.
             */
            operator fun invoke(toggleFilter: ToggleFilter, subjects: List<FilterSubject>): Toggle {
                return Toggle(
                    toggleFilter = toggleFilter,
                    suitableSubjectCount = subjects.count { toggleFilter.matches(it) }
                )
            }
        }
    }

    data class Group(
        private val toggleFilterGroup: ToggleFilterGroup,
        private val subjects: List<FilterSubject>
    ) : RoomOfferFilter, ToggleFilterGroup by toggleFilterGroup {

        /**
         * The map is built on first access with no synchronization, so concurrent first reads are
         * not guarded.
         */
        override val filters: Map<FilterId, Toggle> by lazy(LazyThreadSafetyMode.NONE) {
            // Maps each subject to its value for this group's id, or null when the subject has no
            // such parameter or it is not a group parameter.
            val subjectParams = subjects.associateWith {
                (it.getFilterParam(id) as? ToggleFilterGroup.Param)?.toggleParams
            }

            toggleFilterGroup.filters.mapValues { (id, filter) ->
                Toggle(
                    toggleFilter = filter,
                    // the default filter counts every subject as suitable
                    suitableSubjectCount = if (id == defaultFilterId) {
                        subjects.size
                    } else {
                        subjects.count { subject ->
                            val filterParam = subjectParams[subject]?.get(id)
                            // Subjects with no value for this child id are never counted.
                            filterParam != null && filter.matches(filterParam)
                        }
                    }
                )
            }
        }

        /**
         * Computed at construction against the whole group, independently of the lazy child map.
         */
        override val suitableSubjectCount: Int = subjects.count { this.matches(it) }
    }
}
