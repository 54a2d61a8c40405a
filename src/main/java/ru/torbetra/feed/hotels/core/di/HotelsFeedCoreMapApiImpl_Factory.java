/*
 * Dagger factory of HotelsFeedCoreMapApiImpl: a new map API.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.StateFlow;
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter;
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc;

/**
 * Builds the map API holder from two providers: the geo center state flow and the polygon offers
 * use case. get resolves both in constructor order, and newInstance calls the holder's
 * constructor. create stores the providers in a new factory. Nothing is cached, so each get yields
 * a new holder over whatever the providers return.
 */
public final class HotelsFeedCoreMapApiImpl_Factory implements Factory<HotelsFeedCoreMapApiImpl> {
  /**
   * Keyed as StateFlow of GeoCenter, without the Either wrapping used by the filters, sorting and
   * summary flows.
   */
  private final Provider<StateFlow<GeoCenter>> geoCenterStateFlowProvider;

  private final Provider<GetPolygonHotelOffersUc> getPolygonHotelOffersUcProvider;

  public HotelsFeedCoreMapApiImpl_Factory(Provider<StateFlow<GeoCenter>> geoCenterStateFlowProvider, Provider<GetPolygonHotelOffersUc> getPolygonHotelOffersUcProvider) {
    this.geoCenterStateFlowProvider = geoCenterStateFlowProvider;
    this.getPolygonHotelOffersUcProvider = getPolygonHotelOffersUcProvider;
  }

  @Override
  public HotelsFeedCoreMapApiImpl get() {
    return newInstance(geoCenterStateFlowProvider.get(), getPolygonHotelOffersUcProvider.get());
  }

  public static HotelsFeedCoreMapApiImpl_Factory create(Provider<StateFlow<GeoCenter>> geoCenterStateFlowProvider, Provider<GetPolygonHotelOffersUc> getPolygonHotelOffersUcProvider) {
    return new HotelsFeedCoreMapApiImpl_Factory(geoCenterStateFlowProvider, getPolygonHotelOffersUcProvider);
  }

  public static HotelsFeedCoreMapApiImpl newInstance(StateFlow<GeoCenter> geoCenterStateFlow, GetPolygonHotelOffersUc getPolygonHotelOffersUc) {
    return new HotelsFeedCoreMapApiImpl(geoCenterStateFlow, getPolygonHotelOffersUc);
  }
}
