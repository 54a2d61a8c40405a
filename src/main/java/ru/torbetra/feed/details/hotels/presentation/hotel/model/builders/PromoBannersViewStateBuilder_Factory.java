/*
 * Gives Dagger PromoBannersViewStateBuilder, which takes no constructor arguments. Each get()
 * builds a new one, for example for HotelDetailsPromoBannersStateReducer, which takes it as a
 * constructor argument.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class PromoBannersViewStateBuilder_Factory implements Factory<PromoBannersViewStateBuilder> {
  public PromoBannersViewStateBuilder_Factory() {
  }

  @Override
  public PromoBannersViewStateBuilder get() {
    return newInstance();
  }

  public static PromoBannersViewStateBuilder_Factory create() {
    return new PromoBannersViewStateBuilder_Factory();
  }

  public static PromoBannersViewStateBuilder newInstance() {
    return new PromoBannersViewStateBuilder();
  }
}
