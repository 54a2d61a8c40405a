/*
 * The details of one train: the trip and train end stations, times, numbers and name, whether it
 * has e-registration, the packages of places on sale, the passenger forms and documents allowed,
 * the city codes of the direction it moves in, upsales, alerts and the ticket system that sells it
 * (acsType). Gson fills it.
 */
package ru.torbetra.train.core.api.details

import com.google.gson.annotations.SerializedName
import ru.torbetra.train.core.api.common.ACSType
import ru.torbetra.train.core.api.common.AllowedDocumentTypes
import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.core.api.common.passenger.PassengerFormTypes
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.api.schedule.item.HumanNumber
import ru.torbetra.train.core.api.upsales.DetailsUpsales

class DetailsResponse(
    val resultId: String?,
    val number: String?,
    override val humanNumber: String?,
    override val name: String?,
    @SerializedName("hasEregistration")
    val isHasEregistration: Boolean?,
    val tripDepartureStationCode: String?,
    val tripArrivalStationCode: String?,
    val trainDepartureStationCode: String?,
    val trainArrivalStationCode: String?,
    val departureDatetime: TrainDateTime?,
    val arrivalDatetime: TrainDateTime?,
    val isSuburban: Boolean,
    val movingDirection: List<String>?,
    val servicePackageList: List<PackageItemData>,
    val formTypes: PassengerFormTypes?,
    val documentTypesList: AllowedDocumentTypes?,
    val upsales: DetailsUpsales,
    val alerts: List<TrainAlert>?,
    val acsType: ACSType? = null
) : HumanNumber
