/*
 * A sealed hierarchy of areas, each with a fixed string name. Callers can match exhaustively on
 * the nested interfaces. FeedBduiAreaInfo accepts only the Feed branch, so Hotels areas cannot be
 * carried there.
 */
package ru.torbetra.feed.solution.foundation.domain.bdui

sealed interface FeedBduiArea {
    val name: String

    /**
     * These objects are separate from Feed.Hotels and carry different names.
     */
    sealed interface Hotels : FeedBduiArea {
        data object Details : Hotels {
            override val name: String = "hotels_details"
        }

        data object Rooms : Hotels {
            override val name: String = "hotels_room_details"
        }
    }

    /**
     * Each transport splits into Ptt and Mono variants, but Hotels has a single object.
     */
    sealed interface Feed : FeedBduiArea {

        data object Hotels : Feed {
            override val name: String = "hotels_offers"
        }

        sealed interface Avia : Feed {
            data object Ptt : Avia {
                override val name: String = "avia_offers"
            }

            data object Mono : Avia {
                override val name: String = "mono_avia_offers"
            }
        }

        sealed interface Bus : Feed {
            data object Ptt : Bus {
                override val name: String = "bus_offers"
            }

            data object Mono : Bus {
                override val name: String = "mono_bus_offers"
            }
        }

        sealed interface Train : Feed {
            data object Ptt : Train {
                override val name: String = "train_offers"
            }

            data object Mono : Train {
                override val name: String = "mono_train_offers"
            }
        }
    }
}
