/*
 * Models the travellers used for feed searches, either as one shared list (Mono) or as a
 * validation state for each feed type (Multi). Callers ask for a feed type's list through
 * getVoyagersList and check isAllVoyagersValid before trusting the result. Multi is built only
 * through create, which fills all five listed feed types. A missing entry or an Error state falls
 * back to defaultVoyagersList.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.nonEmptyMapOf

interface Voyagers : Serializable {
    val voyagers: NonEmptyList<Voyager>

    /**
     * By default the feed type is ignored and the shared list is returned; only Multi picks a list
     * per feed type.
     */
    fun getVoyagersList(feedType: FeedType): NonEmptyList<Voyager> {
        return voyagers
    }

    fun isAllVoyagersValid(): Boolean

    companion object {
        /**
         * The fallback list is one ADULT Voyager built with 21. Both Multi and VoyagersState.Error
         * return it when they have no real value.
         */
        val defaultVoyagersList = nonEmptyListOf(
            Voyager(
                PassengerType.ADULT,
                21
            )
        )
    }

    data class Mono(override val voyagers: NonEmptyList<Voyager>) : Voyagers {
        /**
         * Mono keeps no validation states, so nothing can mark it invalid.
         */
        override fun isAllVoyagersValid(): Boolean = true
    }


    data class Multi private constructor(
        override val voyagers: NonEmptyList<Voyager>,
        val feedTypeVoyagers: NonEmptyMap<FeedType, VoyagersState>,
    ) : Voyagers {

        /**
         * A missing key gives defaultVoyagersList here, and an Error state gives the same list
         * through value(), so both cases look alike to callers.
         */
        override fun getVoyagersList(feedType: FeedType): NonEmptyList<Voyager> {
            return feedTypeVoyagers[feedType]?.value() ?: defaultVoyagersList
        }

        // Valid only when no feed type holds a validation error
        private val allVoyagersValid: Boolean by lazy {
            // The check runs once, on first access. A feed type with no entry counts as valid.
            FeedType.entries.none { feedTypeVoyagers[it] is VoyagersState.Error }
        }

        override fun isAllVoyagersValid(): Boolean {
            return allVoyagersValid
        }

        companion object {
            /**
             * rawVoyagers is kept as voyagers, apart from the per-type states, so the unsplit list
             * stays available.
             */
            fun create(
                rawVoyagers: NonEmptyList<Voyager>,
                commonVoyagers: VoyagersState,
                aviaVoyagers: VoyagersState,
                trainVoyagers: VoyagersState,
                busVoyagers: VoyagersState,
                hotelsVoyagers: VoyagersState,
            ): Multi {
                return Multi(
                    voyagers = rawVoyagers,
                    feedTypeVoyagers = nonEmptyMapOf(
                        FeedType.COMMON to commonVoyagers,
                        FeedType.AVIA to aviaVoyagers,
                        FeedType.TRAIN to trainVoyagers,
                        FeedType.BUS to busVoyagers,
                        FeedType.HOTELS to hotelsVoyagers,
                    )
                )
            }
        }
    }
}
