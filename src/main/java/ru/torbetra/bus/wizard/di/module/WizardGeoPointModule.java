/*
 * Aliases the geo-point server repository, the DTO-to-domain mapper and the points interactor to
 * their concrete classes. Dagger reads these @Binds declarations rather than calling them.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.Binds;
import dagger.Module;

import ru.torbetra.bus_core.api.geopoint.GeoPointDto;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.data.busgeo.mapper.GeoPointDtoToDomain;
import ru.torbetra.bus_core.data.busgeo.repository.GeoPointServerRepository;
import ru.torbetra.bus_core.data.busgeo.repository.GeoPointTutuServerRepository;
import ru.torbetra.bus_core.domain.busgeo.GeoPoint;
import ru.torbetra.bus_core.domain.busroute.interactor.points.BusPointsInteractor;
import ru.torbetra.bus_core.domain.busroute.interactor.points.BusRouteInteractorImpl;

@Module
public abstract class WizardGeoPointModule {

    @Binds
    public abstract GeoPointServerRepository providesGeoPointServerRepository(GeoPointTutuServerRepository geoPointTutuServerRepository);

    @Binds
    public abstract Mapper<GeoPointDto, GeoPoint> providesGeoPointDtoToDomain(GeoPointDtoToDomain mapper);

    /**
     * BusPointsInteractor is served by BusRouteInteractorImpl exactly as written. Changing this
     * line changes what every points consumer receives.
     */
    @Binds
    public abstract BusPointsInteractor providesBusPointsInteractor(BusRouteInteractorImpl busRouteInteractorImpl);

}
