package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_minischeme.data.mapper.MinischemeMapper
import ru.torbetra.train.car_scheme.data.mapper.CarSchemeDataMapper
import ru.torbetra.train.seats.data.response.CarriersApiModel
import ru.torbetra.train.seats.data.response.DictionaryApiModel
import ru.torbetra.train.seats.data.response.SchemeDirection
import ru.torbetra.train.seats.data.response.ServiceClassApiModel
import ru.torbetra.train.seats.data.response.ServicePackageApiModel
import ru.torbetra.train.seats.data.response.VehicleApiModel
import ru.torbetra.train.seats.data.response.VoyageApiModel
import ru.torbetra.train.seats.domain.models.Car
import ru.torbetra.train.seats.domain.models.Carrier
import ru.torbetra.train.seats.domain.models.Train

@ScreenScope
class TrainMapper @Inject constructor(
    private val schemeSeatsMapper: SchemeSeatsMapper,
    private val minischemeMapper: MinischemeMapper,
    private val fullSchemeMapper: CarSchemeDataMapper,
    private val serviceClassMapper: ServiceClassMapper,
    private val seatGroupMapper: SeatGroupMapper,
    private val servicePackageMapper: ServicePackageMapper
) {

    /**
     * Online registration is true only when the status is exactly 0, and an empty vehicle name
     * becomes null.
     */
    fun toDomain(
        voyageApiModel: VoyageApiModel,
        vehicleApiModel: VehicleApiModel,
        dictionaryApiModel: DictionaryApiModel
    ) = Train(
        id = voyageApiModel.hash,
        number = voyageApiModel.number,
        isOnlineRegistrationAvailable = voyageApiModel.onlineRegistrationStatus == 0,
        numberForPassengers = voyageApiModel.numberForPassengers,
        cars = toDomainCars(
            voyageApiModel.cars,
            voyageApiModel.direction,
            dictionaryApiModel,
            vehicleApiModel.servicePackages
        ),
        name = vehicleApiModel.name.ifEmpty { null },
        isTwoStorey = vehicleApiModel.isDoubleDecker,
        finalArrivalId = voyageApiModel.finalArrivalId,
        initialDepartureId = voyageApiModel.initialDepartureId,
        servicePackages = mapServicePackages(vehicleApiModel, dictionaryApiModel)
    )

    /**
     * flatMap means a car whose seat groups span classes A and B yields two Car entries with the
     * same hash and number, while a car with no resolvable seat groups yields none.
     */
    private fun toDomainCars(
        carsHashes: List<String>,
        direction: SchemeDirection,
        dict: DictionaryApiModel,
        servicePackages: List<ServicePackageApiModel>
    ): List<Car> = carsHashes.flatMap { carHash ->

        val car = requireNotNull(dict.cars[carHash]) { "Car with id=$carHash not found" }
        // A carrier hash absent from the dictionary gives a null carrier rather than an error.
        val carrier = dict.carriers[car.carrier]
        // Seat group hashes missing from the dictionary are silently skipped.
        val seatGroups = car.seatsGroups.mapNotNull { seatGroupHash -> dict.seatsGroups[seatGroupHash] }
        // groupBy keeps classes in the order they first appear, which fixes the order of the Cars
        // produced for this car hash; an unknown class hash throws IllegalArgumentException.
        val groupedSeatGroups = seatGroups.groupBy { group ->
            requireNotNull(dict.serviceClasses[group.serviceClassHash]) {
                "Service class with hash=${group.serviceClassHash} not found"
            }
        }
        groupedSeatGroups.map { (selectedServiceClass, selectedServiceClassSchemesGroups) ->
            val selectedServiceClassSchemesGroupByHashMap =
                selectedServiceClassSchemesGroups.associateBy { it.hash }
            val servicePackage = getServicePackage(
                selectedServiceClass,
                servicePackages,
                dict
            )
            // These are the other classes' groups in the same car, kept so each Car can also show
            // seats it does not sell.
            val remainingSeatGroupsMap =
                groupedSeatGroups.filter { it.key != selectedServiceClass }
            // A car type that cannot be converted throws through requireNotNull, and both schemes
            // stay null unless the dictionary has a scheme entry for this car hash.
            Car(
                id = car.hash,
                serviceClass = serviceClassMapper.map(
                    selectedServiceClass,
                    dict.services
                ),
                servicePackage = servicePackage,
                number = car.number,
                carType = requireNotNull(car.type.toDomainCarType()),
                seatGroups = selectedServiceClassSchemesGroups.map {
                    seatGroupMapper.map(
                        it,
                        selectedServiceClass,
                        dict
                    )
                },
                unavailableSeatGroups = remainingSeatGroupsMap.flatMap {
                    // Each remaining group is mapped with its own class from the map key, not with
                    // the selected class.
                    it.value.map { seatGroup ->
                        seatGroupMapper.map(seatGroup, it.key, dict)
                    }
                },
                carrier = carrier?.toDomain(),
                minischeme = dict.schemes[carHash]?.mini?.let { mini ->
                    minischemeMapper.buildMinischemeConfig(
                        carHash,
                        selectedServiceClassSchemesGroups.joinToString { it.serviceClassHash },
                        mini,
                        selectedServiceClassSchemesGroupByHashMap
                    )
                },
                scheme = dict.schemes[carHash]?.main?.let { scheme ->
                    fullSchemeMapper.mapToSeatsSchemeViewConfig(
                        car.number, car.hash,
                        lowestPriceSeats = schemeSeatsMapper.getAdultCheapestRefundableSeatNumbers(dict, car),
                        nonRefundableSeats = schemeSeatsMapper.getAdultNonRefundableSeatNumbers(dict, car),
                        direction = schemeSeatsMapper.getSchemeDirection(direction),
                        schemeData = scheme,
                        seatsGroups = selectedServiceClassSchemesGroupByHashMap,
                        otherSeatsGroups = remainingSeatGroupsMap
                            .flatMap { it.value }
                            .associateBy { it.hash },
                        strategy = dict.schemes[carHash]?.strategy
                    )
                }
            )
        }
    }

    /**
     * Takes the first package that lists the selected class by name and throws
     * IllegalArgumentException if none does; the package is mapped again for every Car that uses
     * it.
     */
    private fun getServicePackage(
        selectedServiceClass: ServiceClassApiModel,
        servicePackages: List<ServicePackageApiModel>,
        dict: DictionaryApiModel
    ) = (servicePackages.find { servicePackage ->
        servicePackage.serviceClasses.any { it == selectedServiceClass.name }
    }
        ?: throw IllegalArgumentException(
            "Service Package with service class with hash=${selectedServiceClass.hash} not found"
        )).let { servicePackageMapper.map(it, dict.serviceClasses, dict.services) }

    /**
     * Maps every package of the vehicle in order, whether or not any car refers to it.
     */
    private fun mapServicePackages(
        vehicle: VehicleApiModel,
        dictionary: DictionaryApiModel
    ) = vehicle.servicePackages.map {
        servicePackageMapper.map(it, dictionary.serviceClasses, dictionary.services)
    }

    private fun CarriersApiModel.toDomain() = Carrier(
        id = hash,
        name = name,
        description = description
    )
}
