/*
 * Names the server-driven UI areas of the user space as seven singleton objects, one per order
 * screen, each returning a fixed string key through name. Because the interface is sealed, a when
 * over areas can be exhaustive without an else branch.
 */
package ru.torbetra.user_space.bdui

sealed interface UserSpaceBduiArea {

    val name: String

    data object Avia : UserSpaceBduiArea {
        override val name: String
            get() = "avia_order_details"
    }

    data object Bus : UserSpaceBduiArea {
        override val name: String
            get() = "bus_order_details"
    }

    data object Train : UserSpaceBduiArea {
        override val name: String
            get() = "train_order_details"
    }

    data object Hotels : UserSpaceBduiArea {
        override val name: String
            get() = "hotels_order_details"
    }

    /**
     * The Mono variants prefix their keys with mono_, so they never collide with the Avia, Bus and
     * Train keys.
     */
    data object AviaMono : UserSpaceBduiArea {
        override val name: String
            get() = "mono_avia_order_details"
    }

    data object BusMono : UserSpaceBduiArea {
        override val name: String
            get() = "mono_bus_order_details"
    }

    data object TrainMono : UserSpaceBduiArea {
        override val name: String
            get() = "mono_train_order_details"
    }
}
