/*
 * Dagger factory of SortingModule.provideAvailableSortOrders: every order type.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder;
import ru.torbetra.foundation.models.collections.set.NonEmptySet;

/**
 * Wraps SortingModule.provideAvailableSortOrders, which takes no other dependency. Each get()
 * calls the module again.
 */
public final class SortingModule_ProvideAvailableSortOrdersFactory implements Factory<NonEmptySet<HotelOffersSortOrder.Type>> {
  private final SortingModule module;

  /**
   * Only the module is kept, because the provides method is a member of it.
   */
  public SortingModule_ProvideAvailableSortOrdersFactory(SortingModule module) {
    this.module = module;
  }

  @Override
  public NonEmptySet<HotelOffersSortOrder.Type> get() {
    return provideAvailableSortOrders(module);
  }

  public static SortingModule_ProvideAvailableSortOrdersFactory create(SortingModule module) {
    // create only wraps the module; nothing is built yet.
    return new SortingModule_ProvideAvailableSortOrdersFactory(module);
  }

  /**
   * A null set from the module throws a NullPointerException here.
   */
  public static NonEmptySet<HotelOffersSortOrder.Type> provideAvailableSortOrders(SortingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvailableSortOrders());
  }
}
