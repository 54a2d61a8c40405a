/*
 * Gives Dagger a BookingInteractor by resolving TrainService, RxSchedulers and UserService from
 * their providers and passing them to PassengersDataFragmentModule.provideBookingInteractor. The
 * constructor and create() store references only. get() resolves the providers in that order on
 * each call and goes through a static helper that rejects a null result.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.domain.main.order.BookingInteractor;

public final class PassengersDataFragmentModule_ProvideBookingInteractorFactory implements Factory<BookingInteractor> {
  private final PassengersDataFragmentModule module;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<UserService> userServiceProvider;

  public PassengersDataFragmentModule_ProvideBookingInteractorFactory(
      PassengersDataFragmentModule module,
      Provider<TrainService> trainServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.trainServiceProvider = trainServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Builds a new interactor per call. Providers are called in the order TrainService,
   * RxSchedulers, then UserService, and a failure in one stops the later ones.
   */
  @Override
  public BookingInteractor get() {
    return provideBookingInteractor(
        module,
        trainServiceProvider.get(),
        rxSchedulersProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Same as the constructor without argument checks, so a null provider fails on the first get().
   */
  public static PassengersDataFragmentModule_ProvideBookingInteractorFactory create(
      PassengersDataFragmentModule module,
      Provider<TrainService> trainServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<UserService> userServiceProvider) {
    return new PassengersDataFragmentModule_ProvideBookingInteractorFactory(
        module,
        trainServiceProvider,
        rxSchedulersProvider,
        userServiceProvider);
  }

  public static BookingInteractor provideBookingInteractor(
      PassengersDataFragmentModule instance,
      TrainService trainService,
      RxSchedulers rxSchedulers,
      UserService userService) {
    // Throws NullPointerException if the module returns null; otherwise the interactor is passed
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingInteractor(
        trainService,
        rxSchedulers,
        userService));
  }
}
