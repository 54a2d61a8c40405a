/*
 * Loads train details for both ends of a transfer route in parallel and turns them into one
 * container of per-segment summaries. The two details calls run on the background scheduler, and
 * each is retried up to twice. Their results are zipped into a buffer and wrapped in a container.
 * Each response is then cut down to one package per wagon type and written into the container's
 * first and second segment slots, in that order. The container is changed in place, and that same
 * instance reaches the subscriber, with schedulers applied by the shared compose step.
 */
package ru.torbetra.train.wizard.mvp.main.search.progress.details

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.observables.GroupedObservable

import javax.inject.Inject

import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.details.DetailsRequest
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.model.transfers.TransferFullBuffer
import ru.torbetra.train.core.model.transfers.TransferFullSegment
import ru.torbetra.train.core.model.transfers.TransferRxContainer
import ru.torbetra.train.core.model.transfers.TransferService
import ru.torbetra.train.core.utils.RxSchedulers

class TrainTransferDetailsRequestDelegate @Inject constructor(
    private val trainService: TrainService,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * Emits once for the zipped pair. If either details call still fails after its retries, zip
     * fails and the whole chain errors. Only firstSegment and lastSegment are requested, so middle
     * segments of a longer route are skipped. For a single-segment route, both calls ask for the
     * same train.
     */
    fun requestDetailsForWithTransfers(transferParams: RequestTrainDetailsContract.InitParams): Observable<TransferRxContainer> {
        return Observable
            .zip<InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>, InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>, TransferFullBuffer>(
                trainService
                    .details(buildDetailRequest(transferParams.firstSegment))
                    .retry(2)
                    .subscribeOn(rxSchedulers.getBackgroundScheduler()),
                trainService
                    .details(buildDetailRequest(transferParams.lastSegment))
                    .retry(2)
                    .subscribeOn(rxSchedulers.getBackgroundScheduler()),
                BiFunction<InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>, InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>, TransferFullBuffer> { firstTransferSegment, secondTransferSegment ->
                    TransferFullBuffer.getTransferBuffer(
                        firstTransferSegment,
                        secondTransferSegment
                    )
                }
            )
            .map<TransferRxContainer>(Function<TransferFullBuffer, TransferRxContainer> { TransferRxContainer.getInstance(it) })
            .flatMap<TransferRxContainer>(Function<TransferRxContainer, ObservableSource<TransferRxContainer>> { initTransferFullData(it) })
            .compose(rxSchedulers.applySchedulers())
    }

    /**
     * Maps a segment onto DetailsRequest by position. trainName is not sent.
     */
    private fun buildDetailRequest(segmentData: RequestTrainDetailsContract.InitParams.SegmentData): DetailsRequest {
        return DetailsRequest(
            segmentData.departureStation,
            segmentData.arrivalStation,
            segmentData.trainNumber,
            segmentData.departureDate,
            segmentData.departureTime
        )
    }

    /**
     * Runs the two segments strictly in sequence. The first response is summarized and stored. The
     * next lambda ignores its input and switches to the second response from the same buffer,
     * which is then summarized and stored. The chain emits the same container that was passed in.
     */
    private fun initTransferFullData(container: TransferRxContainer): Observable<TransferRxContainer> {
        return Observable.just(container.transferFullBuffer.first)
            .flatMap<TransferFullSegment>(Function<InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>, ObservableSource<TransferFullSegment>> { initServicePackageList(it) })
            .map { transferFullSegment -> initFirstSegment(container, transferFullSegment) }
            .map<InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>>(Function<TransferRxContainer, InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>> { container.transferFullBuffer.second })
            .flatMap<TransferFullSegment>(Function<InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>, ObservableSource<TransferFullSegment>> { initServicePackageList(it) })
            .map { transferFullSegment -> initSecondSegment(container, transferFullSegment) }
    }

    private fun initSecondSegment(
        container: TransferRxContainer,
        segment: TransferFullSegment
    ): TransferRxContainer {
        container.transferFullData.secondSegment = segment
        return container
    }

    private fun initFirstSegment(
        container: TransferRxContainer,
        segment: TransferFullSegment
    ): TransferRxContainer {
        container.transferFullData.firstSegment = segment
        return container
    }

    /**
     * Flattens the response's service packages, groups them by wagon type, keeps one package per
     * type and collects the results into a list. For example, five packages spread over two
     * distinct types yield two TransferService entries. A missing e-registration flag defaults to
     * false and a missing name to an empty string.
     */
    private fun initServicePackageList(detailsResponse: InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>): Observable<TransferFullSegment> {
        return Observable.just(detailsResponse)
            .map { invokeResult -> invokeResult.data }
            .flatMapIterable { it.servicePackageList }
            .groupBy { it.type }
            .flatMap(Function<GroupedObservable<WagonType, PackageItemData>, ObservableSource<PackageItemData>> { getPackageItemData(it) })
            .map(Function<PackageItemData, TransferService> { TransferService.getInstance(it) })
            .toList()
            .map { transferServices ->
                TransferFullSegment.getInstance(
                    detailsResponse.data.isHasEregistration ?: false,
                    detailsResponse.data.humanNumber,
                    detailsResponse.data.name ?: "",
                    transferServices
                )
            }
            .toObservable()
    }

    // Keeps the cheapest package of each wagon type.
    private fun getPackageItemData(groupedObservable: GroupedObservable<WagonType, PackageItemData>): Observable<PackageItemData> {
        // Compares full amounts as doubles. On a tie the later item wins: 1500 against 1500 keeps
        // the second, while 1200 against 1500 keeps the first. A group only exists once it has an
        // item, so the reduce always emits a value.
        return groupedObservable.reduce { itemPrice, itemPrice2 ->
            if (itemPrice.prices.full.amount.toDouble() < itemPrice2.prices.full.amount.toDouble()) itemPrice else itemPrice2
        }
            .toObservable()
    }
}
