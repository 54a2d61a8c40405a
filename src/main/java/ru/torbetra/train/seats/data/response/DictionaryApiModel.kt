/*
 * Describes the dictionary block of the seats data as mostly string-keyed maps of related API
 * models, plus a single feedback object and a list of passenger requirements, all decoded together
 * by kotlinx.serialization.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable
import ru.torbetra.train.car_minischeme.data.model.SeatsGroupApiModel

/**
 * No property is nullable or has a default, so decoding fails when any of these fields is missing
 * from the input.
 */
@Serializable
class DictionaryApiModel(
    val carPhotos: Map<String, Int>,
    val carriers: Map<String, CarriersApiModel>,
    val cars: Map<String, CarsApiModel>,
    val schemes: Map<String, SchemesApiModel>,
    val cities: Map<String, CityApiModel>,
    val fareApplications: Map<String, FareApplicationsApiModel>,
    val feedback: FeedbackApiModel,
    val passengers: Map<String, PassengersApiModel>,
    val points: Map<String, PointApiModel>,
    val railways: Map<String, RailwaysApiModel>,
    val routes: Map<String, RoutesApiModel>,
    val seatsGroups: Map<String, SeatsGroupApiModel>,
    val segments: Map<String, SegmentApiModel>,
    val serviceClasses: Map<String, ServiceClassApiModel>,
    val services: Map<String, ServiceApiModel>,
    val vehicles: Map<String, VehicleApiModel>,
    val voyages: Map<String, VoyageApiModel>,
    val passengerRequirements: List<PassengerRequirementsApiModel>
)
