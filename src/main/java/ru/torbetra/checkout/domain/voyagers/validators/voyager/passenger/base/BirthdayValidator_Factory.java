/*
 * Builds BirthdayValidator objects for Dagger from a provider of the current date source and a
 * provider of VoyagerSlotTypeFilter. create stores both in a new factory, and get passes one
 * object from each to newInstance.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider;
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagerSlotTypeFilter;

public final class BirthdayValidator_Factory implements Factory<BirthdayValidator> {
  private final Provider<CurrentDateProvider> currentDateProviderProvider;

  private final Provider<VoyagerSlotTypeFilter> slotTypeFilterProvider;

  public BirthdayValidator_Factory(Provider<CurrentDateProvider> currentDateProviderProvider, Provider<VoyagerSlotTypeFilter> slotTypeFilterProvider) {
    this.currentDateProviderProvider = currentDateProviderProvider;
    this.slotTypeFilterProvider = slotTypeFilterProvider;
  }

  @Override
  public BirthdayValidator get() {
    // At each get, the date source and the slot type filter are taken from their providers, in the
    // order the constructor declares them.
    return newInstance(currentDateProviderProvider.get(), slotTypeFilterProvider.get());
  }

  public static BirthdayValidator_Factory create(Provider<CurrentDateProvider> currentDateProviderProvider, Provider<VoyagerSlotTypeFilter> slotTypeFilterProvider) {
    return new BirthdayValidator_Factory(currentDateProviderProvider, slotTypeFilterProvider);
  }

  public static BirthdayValidator newInstance(CurrentDateProvider currentDateProvider, VoyagerSlotTypeFilter slotTypeFilter) {
    return new BirthdayValidator(currentDateProvider, slotTypeFilter);
  }
}
