/*
 * Server-side repository for geo points and routes. getGeoPointById asks BusService for a point,
 * unwraps the InvokeResult and converts the DTO to a domain GeoPoint through the injected Mapper.
 * getRoute turns the request's endpoints into coordinate strings and passes them, with the
 * request's other options, to RouteApi.
 */
package ru.torbetra.bus_core.data.busgeo.repository;

import javax.inject.Inject;

import ru.torbetra.bus_core.api.BusService;
import ru.torbetra.bus_core.api.geopoint.GeoPointDto;
import ru.torbetra.bus_core.api.geopoint.GeoPointRequest;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.api.routeApi.RouteApi;
import ru.torbetra.bus_core.api.routeApi.request.GetRouteRequest;
import ru.torbetra.bus_core.api.routeApi.response.RouteResponse;
import ru.torbetra.bus_core.domain.busgeo.GeoPoint;
import ru.torbetra.network.api.legacy.model.InvokeResult;

import rx.Observable;
import rx.Single;

public class GeoPointTutuServerRepository implements GeoPointServerRepository {

  private final BusService busService;
  private final RouteApi routeApi;
  private final Mapper<GeoPointDto, GeoPoint> mapper;

  @Inject
  public GeoPointTutuServerRepository(BusService busService,
                                      RouteApi routeApi,
                                      Mapper<GeoPointDto, GeoPoint> mapper) {
    this.busService = busService;
    this.routeApi = routeApi;
    this.mapper = mapper;
  }

  @Override
  public Observable<GeoPoint> getGeoPointById(GeoPointRequest request) {
    return busService
        .searchGeoPointById(request)
        .map(InvokeResult::getData)
        .map(geoPointResponse -> mapper.map(geoPointResponse.getGeoPointDto()));
  }

  @Override
  public Single<RouteResponse> getRoute(GetRouteRequest request) {
    // Each endpoint becomes "lat,lng", e.g. lat 55.75 and lng 37.62 give "55.75,37.62"; converting
    // with String.valueOf first means %s formats plain strings and applies no locale.
    String from = String.format("%1$s,%2$s",
        String.valueOf(request.getFrom().getLat()),
        String.valueOf(request.getFrom().getLng()));
    String to = String.format("%1$s,%2$s",
        String.valueOf(request.getTo().getLat()),
        String.valueOf(request.getTo().getLng()));
    // Arguments are passed by position, so their order must match getRouteByGeoPoints.
    return routeApi.getRouteByGeoPoints(
        from,
        to,
        request.isSensorEnabled(),
        request.getLanguage(),
        request.getApiKey(),
        request.getTransitMode(),
        request.getMode());
  }
}
