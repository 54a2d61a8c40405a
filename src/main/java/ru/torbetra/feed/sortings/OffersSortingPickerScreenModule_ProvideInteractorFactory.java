/*
 * Supplies the sorting picker's interactor: get fetches the config and all four product
 * interactors from their providers and passes them to the module's provideInteractor, which
 * returns the one matching the config's product. The constructor and create only store the
 * providers, so nothing is built until get. No result is kept here, so each get repeats the choice
 * and rebuilds whatever its providers don't cache themselves.
 */
package ru.torbetra.feed.sortings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting;
import ru.torbetra.feed.sortings.domain.interactor.AviaOffersSortingPickerInteractor;
import ru.torbetra.feed.sortings.domain.interactor.BusOffersSortingPickerInteractor;
import ru.torbetra.feed.sortings.domain.interactor.HotelOffersSortingPickerInteractor;
import ru.torbetra.feed.sortings.domain.interactor.OffersSortingPickerInteractor;
import ru.torbetra.feed.sortings.domain.interactor.TrainOffersSortingPickerInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersSortingPickerScreenModule_ProvideInteractorFactory implements Factory<OffersSortingPickerInteractor<OffersSorting>> {
  // The module is a class instance, so the provides call needs it.
  private final OffersSortingPickerScreenModule module;

  // Read on each get to pick which interactor to return.
  private final Provider<OffersSortingPickerScreenConfig> configProvider;

  private final Provider<AviaOffersSortingPickerInteractor> aviaInteractorProvider;

  private final Provider<TrainOffersSortingPickerInteractor> trainInteractorProvider;

  private final Provider<BusOffersSortingPickerInteractor> busInteractorProvider;

  private final Provider<HotelOffersSortingPickerInteractor> hotelInteractorProvider;

  public OffersSortingPickerScreenModule_ProvideInteractorFactory(
      OffersSortingPickerScreenModule module,
      Provider<OffersSortingPickerScreenConfig> configProvider,
      Provider<AviaOffersSortingPickerInteractor> aviaInteractorProvider,
      Provider<TrainOffersSortingPickerInteractor> trainInteractorProvider,
      Provider<BusOffersSortingPickerInteractor> busInteractorProvider,
      Provider<HotelOffersSortingPickerInteractor> hotelInteractorProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.aviaInteractorProvider = aviaInteractorProvider;
    this.trainInteractorProvider = trainInteractorProvider;
    this.busInteractorProvider = busInteractorProvider;
    this.hotelInteractorProvider = hotelInteractorProvider;
  }

  @Override
  public OffersSortingPickerInteractor<OffersSorting> get() {
    // Every candidate is fetched before the choice: a Bus config still makes the avia, train and
    // hotel interactors. Arguments follow the module method's order: avia, train, bus, hotel.
    return provideInteractor(module, configProvider.get(), aviaInteractorProvider.get(), trainInteractorProvider.get(), busInteractorProvider.get(), hotelInteractorProvider.get());
  }

  // Only stores the providers it is given; nothing is fetched until get.
  public static OffersSortingPickerScreenModule_ProvideInteractorFactory create(
      OffersSortingPickerScreenModule module,
      Provider<OffersSortingPickerScreenConfig> configProvider,
      Provider<AviaOffersSortingPickerInteractor> aviaInteractorProvider,
      Provider<TrainOffersSortingPickerInteractor> trainInteractorProvider,
      Provider<BusOffersSortingPickerInteractor> busInteractorProvider,
      Provider<HotelOffersSortingPickerInteractor> hotelInteractorProvider) {
    return new OffersSortingPickerScreenModule_ProvideInteractorFactory(module, configProvider, aviaInteractorProvider, trainInteractorProvider, busInteractorProvider, hotelInteractorProvider);
  }

  // Static entry that runs the module method directly with ready values, skipping the providers.
  public static OffersSortingPickerInteractor<OffersSorting> provideInteractor(
      OffersSortingPickerScreenModule instance, OffersSortingPickerScreenConfig config,
      AviaOffersSortingPickerInteractor aviaInteractor,
      TrainOffersSortingPickerInteractor trainInteractor,
      BusOffersSortingPickerInteractor busInteractor,
      HotelOffersSortingPickerInteractor hotelInteractor) {
    // A null from the module method throws here instead of becoming a binding.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(config, aviaInteractor, trainInteractor, busInteractor, hotelInteractor));
  }
}
