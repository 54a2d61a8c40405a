/*
 * Lists the four order kinds a screen can show, one constant each.
 */
package ru.torbetra.user_space.presentation.order.general.model

enum class OrderScreenType {
    HOTEL,
    BUS,
    AVIA,
    TRAIN;
}
