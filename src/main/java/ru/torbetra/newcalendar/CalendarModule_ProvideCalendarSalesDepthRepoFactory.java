/*
 * Supplies Dagger with a CalendarSalesDepthRepo built by CalendarModule.provideCalendarSalesDepthRepo. Each get() resolves the
 * providers given to create() and calls the module, rejecting a null result. The sales-depth repos are handed over as Lazy, so only the one that the
 * product picks is ever created.
 */
package ru.torbetra.newcalendar;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarDefaultSalesDepthRepoImpl;
import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarHotelsSalesDepthRepoImpl;
import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarTrainSalesDepthRepoImpl;
import ru.torbetra.newcalendar.domain.repo.CalendarSalesDepthRepo;

/**
 * Creating this factory builds no repo; only get() asks the module for one. It holds the module
 * together with one provider for the config and one for each of the three sales-depth repo
 * implementations.
 */
public final class CalendarModule_ProvideCalendarSalesDepthRepoFactory implements Factory<CalendarSalesDepthRepo> {
  /**
   * The module whose provideCalendarSalesDepthRepo receives the config and the three lazy repos.
   */
  private final CalendarModule module;

  /**
   * Resolved again on every get(), before the module is called.
   */
  private final Provider<CalendarConfig> configProvider;

  /**
   * None of the three repo providers is called directly here; each is wrapped in DoubleCheck.lazy,
   * so a repo is built only when the module calls get() on its Lazy, and at most once per wrapper.
   */
  private final Provider<CalendarTrainSalesDepthRepoImpl> trainRepoProvider;

  private final Provider<CalendarDefaultSalesDepthRepoImpl> defaultRepoProvider;

  private final Provider<CalendarHotelsSalesDepthRepoImpl> hotelsRepoProvider;

  public CalendarModule_ProvideCalendarSalesDepthRepoFactory(CalendarModule module, Provider<CalendarConfig> configProvider, Provider<CalendarTrainSalesDepthRepoImpl> trainRepoProvider, Provider<CalendarDefaultSalesDepthRepoImpl> defaultRepoProvider, Provider<CalendarHotelsSalesDepthRepoImpl> hotelsRepoProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.trainRepoProvider = trainRepoProvider;
    this.defaultRepoProvider = defaultRepoProvider;
    this.hotelsRepoProvider = hotelsRepoProvider;
  }

  @Override
  public CalendarSalesDepthRepo get() {
    // New Lazy wrappers are made on each call, so any memoising they do lasts only for that one
    // call.
    return provideCalendarSalesDepthRepo(module, configProvider.get(), DoubleCheck.lazy(trainRepoProvider), DoubleCheck.lazy(defaultRepoProvider), DoubleCheck.lazy(hotelsRepoProvider));
  }

  /**
   * Stores the module and the providers without calling any of them.
   */
  public static CalendarModule_ProvideCalendarSalesDepthRepoFactory create(CalendarModule module, Provider<CalendarConfig> configProvider, Provider<CalendarTrainSalesDepthRepoImpl> trainRepoProvider, Provider<CalendarDefaultSalesDepthRepoImpl> defaultRepoProvider, Provider<CalendarHotelsSalesDepthRepoImpl> hotelsRepoProvider) {
    return new CalendarModule_ProvideCalendarSalesDepthRepoFactory(module, configProvider, trainRepoProvider, defaultRepoProvider, hotelsRepoProvider);
  }

  /**
   * Static, so generated code can pass arguments it has already resolved; checkNotNullFromProvides
   * throws a NullPointerException if the module returns null.
   */
  public static CalendarSalesDepthRepo provideCalendarSalesDepthRepo(CalendarModule instance, CalendarConfig config, Lazy<CalendarTrainSalesDepthRepoImpl> trainRepo, Lazy<CalendarDefaultSalesDepthRepoImpl> defaultRepo, Lazy<CalendarHotelsSalesDepthRepoImpl> hotelsRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarSalesDepthRepo(config, trainRepo, defaultRepo, hotelsRepo));
  }
}
