/*
 * Exposes the bus route interactor interfaces and builds the carrier and route mappers, all in
 * @ViewScope, so one WizardViewComponent reuses a single instance of each. The mappers form a
 * chain: the rating mapper is fed into CarrierDtoToDomain, and that carrier mapper is fed into
 * both route mappers.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.Module;
import dagger.Provides;

import ru.torbetra.bus_core.api.carrier.review.CarrierReviewDto;
import ru.torbetra.bus_core.api.common.references.BusCarrier;
import ru.torbetra.bus_core.api.common.references.BusCarrierRating;
import ru.torbetra.bus_core.api.route.Carrier;
import ru.torbetra.bus_core.api.route.CarrierRating;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.data.busroute.mapper.RoutesWithDateDtoToDomain;
import ru.torbetra.bus_core.data.busroute.mapper.RoutesWithoutDateDtoToDomain;
import ru.torbetra.bus_core.data.carrier.mapper.CarrierDtoToDomain;
import ru.torbetra.bus_core.data.carrier.mapper.CarrierRatingDtoToDomain;
import ru.torbetra.bus_core.data.carrier.mapper.CarrierReviewDtoToDomain;
import ru.torbetra.bus_core.di.annotation.ViewScope;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractor;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractorDetail;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRoutesDetailsInteractorDefault;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRoutesInteractorDefault;
import ru.torbetra.bus_core.domain.carrier.CarrierReview;

@Module
public class BusRoutesModule {

    @Provides
    @ViewScope
    BusRouteInteractor providesBusRoutesInteractor(BusRoutesInteractorDefault brid) {
        return brid;
    }

    @Provides
    @ViewScope
    BusRouteInteractorDetail providesBusRouteInteractorDetail(BusRoutesDetailsInteractorDefault brdid) {
        return brdid;
    }

    @Provides
    @ViewScope
    Mapper<BusCarrierRating, CarrierRating> provideCarrierRatingDtoToDomain() {
        return new CarrierRatingDtoToDomain();
    }

    @Provides
    @ViewScope
    Mapper<BusCarrier, Carrier> provideCarrierToDomain(Mapper<BusCarrierRating, CarrierRating> mapper) {
        return new CarrierDtoToDomain(mapper);
    }

    @Provides
    @ViewScope
    Mapper<CarrierReviewDto, CarrierReview> provideCarrierReviewToDomain() {
        return new CarrierReviewDtoToDomain();
    }

    @Provides
    @ViewScope
    RoutesWithDateDtoToDomain provideRoutesWithDateDtoToDomain(Mapper<BusCarrier, Carrier> mapper) {
        return new RoutesWithDateDtoToDomain(mapper);
    }

    @Provides
    @ViewScope
    RoutesWithoutDateDtoToDomain provideRoutesWithoutDateDtoToDomain(Mapper<BusCarrier, Carrier> mapper) {
        return new RoutesWithoutDateDtoToDomain(mapper);
    }
}
