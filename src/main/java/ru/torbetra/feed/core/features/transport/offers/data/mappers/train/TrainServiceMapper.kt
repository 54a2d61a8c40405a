/*
 * Turns a train service code string from the API into a SegmentConditions.Train.Service that pairs
 * a typed enum value with a localized label taken from ResourceManager. Any code it does not
 * recognise gives null.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train

import javax.inject.Inject

import ru.torbetra.feed.core.R
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.foundation.solution.manager.ResourceManager

/**
 * Holds no state besides the resource manager. Each call reads the label string again, so labels
 * follow whatever resources are current at the time of mapping.
 */
internal class TrainServiceMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) {
    /**
     * Matching is exact and case-sensitive. For example "WIFI" maps to the WIFI type with its wifi
     * label, but "wifi" or an empty string falls through to null. Each code maps to the enum
     * constant of the same name, and only the label resource names differ in spelling, such as the
     * USB socket entry using the socket_220_usb resource. To support a new service, a branch must
     * be added here, together with a matching Type constant and a string resource.
     */
    fun map(serviceApiModel: String): SegmentConditions.Train.Service? = when (serviceApiModel) {
        "BIO_TOILET" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_bio_toilet),
                type = SegmentConditions.Train.Service.Type.BIO_TOILET
            )

        "SHOWER_IN_TRAIN" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_shower_in_train),
                type = SegmentConditions.Train.Service.Type.SHOWER_IN_TRAIN
            )

        "SOCKET_220V" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_socket_220v),
                type = SegmentConditions.Train.Service.Type.SOCKET_220V
            )

        "HYGENIC_SHOWER" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_hygenic_shower),
                type = SegmentConditions.Train.Service.Type.HYGENIC_SHOWER
            )

        "TV" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_tv),
                type = SegmentConditions.Train.Service.Type.TV
            )

        "MEAL" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_meal),
                type = SegmentConditions.Train.Service.Type.MEAL
            )

        "WIFI" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_wifi),
                type = SegmentConditions.Train.Service.Type.WIFI
            )

        "AIR_CONDITIONING" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_air_conditioning),
                type = SegmentConditions.Train.Service.Type.AIR_CONDITIONING
            )

        "MEDIA_ENTERTAINMENT" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_media_entertaiment),
                type = SegmentConditions.Train.Service.Type.MEDIA_ENTERTAINMENT
            )

        "SOCKET_USB" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_socket_220_usb),
                type = SegmentConditions.Train.Service.Type.SOCKET_USB
            )

        "SHOWER_IN_COMPARTMENT" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_shower_in_compartment),
                type = SegmentConditions.Train.Service.Type.SHOWER_IN_COMPARTMENT
            )

        "WASHBASIN" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_washbasing),
                type = SegmentConditions.Train.Service.Type.WASHBASIN
            )

        "BUFFET" ->
            SegmentConditions.Train.Service(
                name = resourceManager.getString(R.string.fdcs_train_service_buffet),
                type = SegmentConditions.Train.Service.Type.BUFFET
            )

        else -> null
    }
}
