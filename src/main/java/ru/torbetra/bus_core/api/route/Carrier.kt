package ru.torbetra.bus_core.api.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.bus_core.data.rules.Rules

/** The carrier of a bus route, as the wizard shows it (legal data, terms and rating). */
@Parcelize
class Carrier(
    var serverId: Long = 0L,
    var geoPoint: String? = null,
    var address: String? = null,
    var ogrn: String? = null,
    var legalName: String? = null,
    var tradeName: String? = null,
    var rules: Rules? = null,
    var rating: CarrierRating? = null,
    var url: String? = null,
) : Parcelable
