/*
 * Builds the booking step's calls to the train and user services, turning order parameters into
 * payment-method, booking, details and schedule requests. loadPayments fetches payment methods,
 * drops cash, keeps only types from acceptedPayments, and carries the SBP promotion through a
 * local variable. book converts passengers and contact data once, then builds one BookOrderRequest
 * per segment, clearing school tariffs on a segment that does not allow them. It zips the first
 * booking with either a second booking or an empty optional, depending on whether the order is a
 * transfer. Most results pass through the rxSchedulers transform before they are returned.
 */
package ru.torbetra.train.wizard.domain.main.order

import io.reactivex.Observable
import io.reactivex.Single
import ru.torbetra.core.RxOrFlowOptional
import ru.torbetra.core.data.api.user.UserService
import ru.torbetra.core.data.api.user.profile.UserDataResponse
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice
import ru.torbetra.train.core.api.book.order.BookSubscription
import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.core.api.common.order.OrderContactData
import ru.torbetra.train.core.api.common.passenger.PassengerItemData
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.details.DetailsRequest
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.payments.PayMethodItem
import ru.torbetra.train.core.api.payments.PayMethodsRequest
import ru.torbetra.train.core.api.payments.PayType
import ru.torbetra.train.core.api.payments.SbpPromotion
import ru.torbetra.train.core.api.schedule.ScheduleRequest
import ru.torbetra.train.core.api.schedule.ScheduleResponse
import ru.torbetra.train.core.api.validate.ValidatePassengersRequest
import ru.torbetra.train.core.api.validate.ValidatePassengersResponse
import ru.torbetra.train.core.entity.AvailableOnSegmentExtraTariff
import ru.torbetra.train.core.entity.ContactData
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.DateTimeUtils
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.wizard.domain.main.order.paymentmethods.PaymentMethodsData

/**
 * Holds no state besides the fixed acceptedPayments list, so one instance can serve repeated
 * calls.
 */
class BookingInteractorImpl(
    private val trainService: TrainService,
    private val rxSchedulers: RxSchedulers,
    private val userService: UserService
) : BookingInteractor {

    /**
     * Payment type strings the app can handle; loadPayments keeps only methods whose type exactly
     * equals one of these.
     */
    private val acceptedPayments = listOf("sbp_gateline", "card", "boxplat", "yandex_card", "liqpay", "wayforpay")

    override fun validatePassengers(
        request: ValidatePassengersRequest
    ): Observable<RxOrFlowOptional<InvokeResult<ValidatePassengersRequest, ValidatePassengersResponse, StationsReferencesData>>> {
        // Wraps each response in RxOrFlowOptional; unlike the other calls here, no rxSchedulers
        // transform is composed.
        return trainService.validatePassengers(request).map { RxOrFlowOptional(it) }
    }

    override fun loadPayments(newOrderParams: NewOrderParams): Single<PaymentMethodsData> {
        // Written inside the first map and read in the last one; the first map runs for each
        // response before toList completes, so the final map sees the value from the last
        // response.
        var sbpPromotion: SbpPromotion? = null
        return trainService.payMethods(PayMethodsRequest(
                newOrderParams.selectedTrain.data.tripDepartureStationCode,
                newOrderParams.selectedTrain.data.tripArrivalStationCode,
                newOrderParams.selectedTrain.data.isSuburban,
                newOrderParams.selectedPackage.carrier,
                newOrderParams.selectedTrain.data.resultId,
                true)
        )
                .compose(rxSchedulers.applySchedulers())
                .map {
                    sbpPromotion = it.data.sbpPromotion
                    // A null payment list becomes empty, so the result is PaymentMethodsData with
                    // an empty list rather than an error.
                    it.data.paymentList ?: emptyList()
                }
                .flatMapIterable { it }
                .filter { it.payType != PayType.CASH }
                .toList()
                .map { PaymentMethodsData(it.filterAcceptablePayments(), sbpPromotion) }
    }

    override fun book(
        contactData: ContactData,
        newOrderParams: NewOrderParams,
        bookingResult: BookingResult?,
        paymentType: String?,
        smsRemind: Boolean,
        extraTariffsAvailableOnFirstSegment: List<AvailableOnSegmentExtraTariff>,
        extraTariffsAvailableOnSecondSegment: List<AvailableOnSegmentExtraTariff>
    ): Single<TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>>> {
        // Passengers are converted once and shared by both segments; each segment then gets its
        // own list through updateAvailableExtraTariffOnSegment.
        val serverPassengers = newOrderParams.passengers.map {
            PassengerWithTariffType.convertToTrainServerPassenger(it.key, it.value)
        }
        val serverContactData = ContactData.convertToServerContactData(contactData)
        // Order hashes come from a previous booking result when one is passed; with none, both are
        // null. The second hash is read only for a transfer.
        val orderHashOne = bookingResult?.bookOrderResult?.first?.data?.bookingResult?.order?.hash
        val orderHashTwo = if (newOrderParams.isTransfer())
            bookingResult?.bookOrderResult?.second?.data?.bookingResult?.order?.hash
        else null
        val mSelectedSeatsParamsPair = newOrderParams.getSelectedSeatsParamsPair()

        val bookOrderRequestOne = getBookOrderRequest(
                serverPassengers = serverPassengers.updateAvailableExtraTariffOnSegment(extraTariffsAvailableOnFirstSegment),
                serverContactData = serverContactData,
                orderHash = orderHashOne,
                selectedTrain = newOrderParams.selectedTrainOne.data,
                userChoice = mSelectedSeatsParamsPair?.first,
                paymentType = paymentType,
                eregState = newOrderParams.eregState(),
                smsRemind = smsRemind)

        // Built even when there is no transfer, but used only in the transfer branch below.
        val serverPassengersTwo = serverPassengers.updateAvailableExtraTariffOnSegment(extraTariffsAvailableOnSecondSegment)
        val bookOrderRequestTwo = when {
            newOrderParams.isTransfer() -> {
                getBookOrderRequest(
                        serverPassengers = serverPassengersTwo,
                        serverContactData = serverContactData,
                        orderHash = orderHashTwo,
                        selectedTrain = newOrderParams.getSelectedTrainTwo()?.data,
                        userChoice = mSelectedSeatsParamsPair?.second,
                        paymentType = paymentType,
                        eregState = newOrderParams.eregState(),
                        smsRemind = smsRemind)
            }
            else -> null
        }

        // zipWith pairs one item from each source. For a single trip the second source is one
        // empty optional, so the zip still emits once, and its value is unwrapped into the pair.
        // singleOrError fails if the chain ends with no item or emits more than one.
        return trainService.bookOrder(bookOrderRequestOne)
                .zipWith(setSecondOrderRequest(bookOrderRequestTwo, newOrderParams)) { r1, r2 ->
                    TransferPair(r1, r2.value)
                }
                .compose(rxSchedulers.applySchedulers())
                .singleOrError()
    }

    override fun userData(): Observable<InvokeResult<Void, UserDataResponse, Void>> {
        return userService.getUserData().compose(rxSchedulers.applySchedulers())
    }

    override fun trainDetails(newOrderParams: NewOrderParams): Observable<InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>> {
        return trainService.details(newOrderParams.selectedTrain.request).compose(rxSchedulers.applySchedulers())
    }

    override fun schedule(request: ScheduleRequest)
            : Observable<InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData>> {
        return trainService.schedule(request).compose(rxSchedulers.applySchedulers())
    }

    private fun getBookOrderRequest(
        serverPassengers: List<PassengerItemData>,
        serverContactData: OrderContactData,
        orderHash: String?,
        selectedTrain: DetailsResponse?,
        userChoice: BookOrderUserChoice?,
        paymentType: String?,
        eregState: Boolean,
        smsRemind: Boolean
    ): BookOrderRequest {
        // With no selected train, the station codes, number and resultId are null, and the date
        // and time come from a default TrainDateTime.
        val departureDatetime = selectedTrain?.departureDatetime ?: TrainDateTime()
        val departureStation = selectedTrain?.tripDepartureStationCode
        val arrivalStation = selectedTrain?.tripArrivalStationCode
        val number = selectedTrain?.number
        // Date and time are formatted separately, each with a mask supplied by the train service.
        val dateFormat = trainService.getDateFormatMask()
        val date = DateTimeUtils.formatDateTime(departureDatetime, dateFormat)
        val timeFormat = trainService.getTimeFormatMask()
        val time = DateTimeUtils.formatDateTime(departureDatetime, timeFormat)
        // A missing payment type falls back to card.
        val typeOfPayment = paymentType ?: "card"
        val subscription = BookSubscription(smsRemind)
        val resultId = selectedTrain?.resultId

        return BookOrderRequest(
                departureStation,
                arrivalStation,
                number,
                date,
                time,
                serverPassengers,
                serverContactData,
                eregState,
                typeOfPayment,
                userChoice,
                orderHash,
                subscription,
                true,
                resultId)
    }

    private fun setSecondOrderRequest(bookOrderRequestTwo: BookOrderRequest?, newOrderParams: NewOrderParams): Observable<RxOrFlowOptional<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>>> {
        // Books the second segment only when a request exists and the order is a transfer.
        // Otherwise it emits one empty optional, so the zip in book still produces a pair.
        return if (bookOrderRequestTwo != null && newOrderParams.isTransfer()) {
            trainService.bookOrder(bookOrderRequestTwo).map { RxOrFlowOptional(it) }
        } else {
            Observable.just(RxOrFlowOptional<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>>(null))
        }
    }

    /**
     * Returns a new list and leaves the receiver unchanged. If the segment allows SCHOOL_TARIFF,
     * passengers are kept as they are. Otherwise each is rebuilt with the last constructor field
     * null, the school certificate flag off and the school tariff cleared. For a transfer where
     * only the first segment allows it, the first request keeps school tariffs and the second
     * drops them.
     */
    private fun List<PassengerItemData>.updateAvailableExtraTariffOnSegment(availableExtraTariffs: List<AvailableOnSegmentExtraTariff>): List<PassengerItemData> {
        val items = mutableListOf<PassengerItemData>()
        this.forEach {
            if (availableExtraTariffs.contains(AvailableOnSegmentExtraTariff.SCHOOL_TARIFF)) {
                items.add(it)
            } else {
                val item = PassengerItemData(
                        it.type,
                        it.id,
                        it.lastName,
                        it.firstName,
                        it.middleName,
                        it.genderType,
                        it.documentType,
                        it.militaryInfo,
                        it.documentNumber,
                        it.citizenship,
                        it.birthPlace,
                        it.birthDate,
                        it.email,
                        it.phone,
                        null)
                item.setIsWithSchoolCertificate(false)
                item.clearSchoolTariff()
                items.add(item)
            }
        }
        return items
    }

    private fun List<PayMethodItem>.filterAcceptablePayments(): List<PayMethodItem> {
        return filter { acceptedPayments.contains(it.type) }
        // Для добавления метода оплаты в приложении, достаточно добавить его тип вышеуказанный список
    }
}
