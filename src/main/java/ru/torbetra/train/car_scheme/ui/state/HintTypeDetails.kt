/*
 * Lists the fixed set of car-scheme hint kinds as singleton objects of one sealed class. Each
 * object sets an optional icon, a string name and optional display text. Icons come either from
 * the shared Icons set or from drawables in this module's resources, and each text wraps a string
 * resource rather than a literal. The companion builds a set of all kinds on first access, so a
 * new data object declared here joins that set with no separate registration step.
 */
package ru.torbetra.train.car_scheme.ui.state

import ru.torbetra.foundation.ext.sealedObjects
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * All three properties are fixed per object at construction; icon and hintText are nullable, and
 * each subclass below decides whether either one is absent.
 */
sealed class HintTypeDetails(
    val icon: Icon?,
    val hintName: String,
    val hintText: TextUiModel?
) {

    /**
     * The lazy delegate builds the set once, on first read, and returns the same instance
     * afterwards; being a Set, it promises no order that callers could rely on.
     */
    companion object {
        // Every object subclass of this sealed hierarchy
        val all: Set<HintTypeDetails> by lazy { HintTypeDetails::class.sealedObjects() }
    }

    /**
     * These are declared as data objects, so each kind equals only itself and its toString is the
     * plain object name, such as Accessible.
     */
    data object Accessible : HintTypeDetails(
        icon = Icons.person_wheelchair,
        hintName = "accessible",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_accessible)
    )

    /**
     * AccessibleWc uses the same drawable as WC, so the two kinds have the same icon and differ
     * only by name and text.
     */
    data object AccessibleWc : HintTypeDetails(
        icon = Icon(ru.torbetra.train.car_scheme.R.drawable.ic_car_scheme_wc),
        hintName = "accessibleWc",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_accessibleWc)
    )

    data object Baggage : HintTypeDetails(
        icon = Icons.suitcase_stickers,
        hintName = "baggage",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_baggage)
    )

    data object Bar : HintTypeDetails(
        icon = Icons.bottle_glass,
        hintName = "bar",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_bar)
    )

    data object Bike : HintTypeDetails(
        icon = Icons.bicycle,
        hintName = "bike",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_bike)
    )

    /**
     * BusinessCoupe is one of two kinds with a null icon. Its name is all lower case, unlike
     * camel-case names such as petSmall or skiStorage.
     */
    data object BusinessCoupe : HintTypeDetails(
        icon = null,
        hintName = "businesscoupe",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_businesscoupe)
    )

    data object Childzone : HintTypeDetails(
        icon = Icons.toy_horse,
        hintName = "childzone",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_childzone)
    )

    data object Conductor : HintTypeDetails(
        icon = Icons.person_conductor,
        hintName = "conductor",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_conductor)
    )

    data object Cooler : HintTypeDetails(
        icon = Icons.drop,
        hintName = "cooler",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_cooler)
    )

    data object Food : HintTypeDetails(
        icon = Icons.fork_spoon_crossed,
        hintName = "food",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_food)
    )

    data object Garbage : HintTypeDetails(
        icon = Icons.trash_can,
        hintName = "garbage",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_garbage)
    )

    data object PetSmall : HintTypeDetails(
        icon = Icons.paw_print,
        hintName = "petSmall",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_petSmall)
    )

    data object ServiceSeat : HintTypeDetails(
        icon = Icon(ru.torbetra.train.car_scheme.R.drawable.ic_service_seat),
        hintName = "serviceseat",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_serviceseat)
    )

    data object Shower : HintTypeDetails(
        icon = Icons.shower,
        hintName = "shower",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_shower)
    )

    data object Sink : HintTypeDetails(
        icon = Icon(ru.torbetra.train.car_scheme.R.drawable.ic_car_scheme_hint_sink),
        hintName = "sink",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_sink)
    )

    data object SkiStorage : HintTypeDetails(
        icon = Icons.skis_poles,
        hintName = "skiStorage",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_skiStorage)
    )

    data object Socket : HintTypeDetails(
        icon = Icons.plug,
        hintName = "socket",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_socket)
    )

    data object Stair : HintTypeDetails(
        icon = Icon(ru.torbetra.train.car_scheme.R.drawable.ic_car_scheme_hint_stair),
        hintName = "stair",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_stair)
    )

    data object Tickets : HintTypeDetails(
        icon = Icons.tickets,
        hintName = "tickets",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_tickets)
    )

    /**
     * Unknown is the only kind with both icon and hintText null, so hintName is its only non-null
     * value.
     */
    data object Unknown : HintTypeDetails(
        icon = null,
        hintName = "unknown",
        hintText = null
    )

    data object WC : HintTypeDetails(
        icon = Icon(ru.torbetra.train.car_scheme.R.drawable.ic_car_scheme_wc),
        hintName = "wc",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_wc)
    )

    data object Wardrobe : HintTypeDetails(
        icon = Icons.hanger,
        hintName = "wardrobe",
        hintText = TextResource(ru.torbetra.train.car_scheme.R.string.tcs_hint_wardrobe)
    )

    /**
     * Window has an icon but a null hintText, the reverse of BusinessCoupe.
     */
    data object Window : HintTypeDetails(
        icon = Icon(ru.torbetra.train.car_scheme.R.drawable.ic_car_scheme_hint_window),
        hintName = "window",
        hintText = null
    )
}
