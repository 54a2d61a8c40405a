/*
 * Chooses the icon shown for a train service by its type. Any type without a branch falls to null,
 * so callers must handle a missing icon.
 */
@file:JvmName("ServiceIconMapperKt")

package ru.torbetra.train.seats.presentation.common.builder

import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.train.seats.domain.models.Service

internal fun Service.getIcon(): Icon? {
    return when (type) {
        Service.Type.AIR_CONDITIONING -> Icons.snowflake
        Service.Type.BIO_TOILET -> Icons.toilet_leaf
        Service.Type.BUFFET -> Icons.fork_spoon_crossed
        Service.Type.MEAL -> Icons.fork_spoon
        Service.Type.MEDIA_ENTERTAINMENT -> Icons.play_rectangle_stack
        Service.Type.WIFI -> Icons.wifi
        Service.Type.GENDER_COMPARTMENT -> Icons.gender_signs
        Service.Type.WITH_PETS -> Icons.paw_print
        Service.Type.FOR_DISABLED_PEOPLE -> Icons.person_wheelchair
        Service.Type.FOR_PEOPLE_WITH_CHILDREN -> Icons.person_child_stroller
        Service.Type.HOT_DRINKS -> Icons.cup_vapor
        // The three shower types share one icon. Since ServicesListMapper keeps at most one of
        // them, a filtered list never shows a repeated shower icon.
        Service.Type.HYGENIC_SHOWER,
        Service.Type.SHOWER_IN_TRAIN,
        Service.Type.SHOWER_IN_COMPARTMENT,
        -> Icons.shower
        Service.Type.LUGGAGE_COMPARTMENT -> Icons.suitcase
        Service.Type.PLAID -> Icons.blanket
        Service.Type.PRESS -> Icons.newspaper
        Service.Type.SAFE -> Icons.keyhole_square
        Service.Type.SLIPPERS -> Icons.slippers
        Service.Type.SOCKET_220V -> Icons.plug
        Service.Type.TRANSFER -> Icons.taxi
        Service.Type.TV -> Icons.tv
        Service.Type.WAITING_ROOM -> Icons.sandglass
        Service.Type.WASHBASIN -> Icons.drop
        else -> null
    }
}
