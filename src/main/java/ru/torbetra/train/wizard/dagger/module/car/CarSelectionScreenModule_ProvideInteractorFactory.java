/*
 * Assembles the CarSelectionInteractor from five collaborators: a CarSelectionRepository, a
 * CarSelectionConverter, TextUtils, a BestSeatsDataMapper and a BestSeatsRepository. Three of
 * these types are also produced by the same module, in the repository, converter and best-seats
 * factories beside this one, so the interactor sits at the top of that chain. The constructor and
 * create only store the providers. get() resolves all five in parameter order and passes them to
 * provideInteractor, which calls the module and rejects a null interactor.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.data.BestSeatsRepository;
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionConverter;
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionInteractor;
import ru.torbetra.train.wizard.model.order.car.CarSelectionRepository;
import ru.torbetra.train.wizard.ui.main.order.best_seats.mapper.BestSeatsDataMapper;

public final class CarSelectionScreenModule_ProvideInteractorFactory implements Factory<CarSelectionInteractor> {
  private final CarSelectionScreenModule module;

  private final Provider<CarSelectionRepository> carSelectionRepositoryProvider;

  private final Provider<CarSelectionConverter> carSelectionConverterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<BestSeatsDataMapper> bestSeatsDataMapperProvider;

  /**
   * Only this Provider is held, so the BestSeatsRepository is not obtained until get() runs.
   */
  private final Provider<BestSeatsRepository> bestSeatsRepositoryProvider;

  /**
   * Storing the providers here has no side effects; none of them is called until get().
   */
  public CarSelectionScreenModule_ProvideInteractorFactory(CarSelectionScreenModule module,
      Provider<CarSelectionRepository> carSelectionRepositoryProvider,
      Provider<CarSelectionConverter> carSelectionConverterProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<BestSeatsDataMapper> bestSeatsDataMapperProvider,
      Provider<BestSeatsRepository> bestSeatsRepositoryProvider) {
    this.module = module;
    this.carSelectionRepositoryProvider = carSelectionRepositoryProvider;
    this.carSelectionConverterProvider = carSelectionConverterProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.bestSeatsDataMapperProvider = bestSeatsDataMapperProvider;
    this.bestSeatsRepositoryProvider = bestSeatsRepositoryProvider;
  }

  @Override
  public CarSelectionInteractor get() {
    // Arguments are fetched left to right, starting with the repository and ending with the
    // best-seats repository. If any provider throws, the later ones and the module are skipped.
    // Because nothing is cached, each call asks all five providers and the module again.
    return provideInteractor(module, carSelectionRepositoryProvider.get(), carSelectionConverterProvider.get(), textUtilsProvider.get(), bestSeatsDataMapperProvider.get(), bestSeatsRepositoryProvider.get());
  }

  public static CarSelectionScreenModule_ProvideInteractorFactory create(
      CarSelectionScreenModule module, Provider<CarSelectionRepository> carSelectionRepositoryProvider,
      Provider<CarSelectionConverter> carSelectionConverterProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<BestSeatsDataMapper> bestSeatsDataMapperProvider,
      Provider<BestSeatsRepository> bestSeatsRepositoryProvider) {
    return new CarSelectionScreenModule_ProvideInteractorFactory(module, carSelectionRepositoryProvider, carSelectionConverterProvider, textUtilsProvider, bestSeatsDataMapperProvider, bestSeatsRepositoryProvider);
  }

  /**
   * This static form lets a caller that already holds resolved values build the interactor without
   * creating a factory instance.
   */
  public static CarSelectionInteractor provideInteractor(CarSelectionScreenModule instance,
      CarSelectionRepository carSelectionRepository,
      CarSelectionConverter carSelectionConverter, TextUtils textUtils,
      BestSeatsDataMapper bestSeatsDataMapper, BestSeatsRepository bestSeatsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null interactor escapes.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(carSelectionRepository, carSelectionConverter, textUtils, bestSeatsDataMapper, bestSeatsRepository));
  }
}
