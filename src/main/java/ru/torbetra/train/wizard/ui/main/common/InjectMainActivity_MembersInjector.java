/*
 * Dagger MembersInjector that fills thirteen fields of InjectMainActivity from the providers it
 * holds. A component builds it through create(), then calls injectMembers on an activity instance.
 * That method calls each provider's get() and passes the result to a matching static inject
 * method, which assigns the field directly. InjectMainActivity is in the same package and its
 * fields are written from here, so those fields must stay non-private.
 */
package ru.torbetra.train.wizard.ui.main.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.links.parsers.LinkParser;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.model.storage.TemporaryDataStorage;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.navigation.BottomNavigationPresenter;
import ru.torbetra.train.wizard.navigator.NavigatorHolder;
import ru.torbetra.train.wizard.navigator.Router;
import ru.torbetra.train.wizard.util.ExternalUrlHandler;

public final class InjectMainActivity_MembersInjector implements MembersInjector<InjectMainActivity> {
  /**
   * Providers are kept rather than values, so get() runs again on every injectMembers call.
   * Whether each call yields a new object or a shared one depends on how that provider is bound.
   */
  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<BottomNavigationPresenter> presenterProvider;

  private final Provider<TemporaryDataStorage> temporaryDataStorageProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ExternalUrlHandler> externalUrlHandlerProvider;

  private final Provider<LinkParser> linkParserProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  /**
   * Stores the thirteen providers unchanged. It does not check them for null, so a null provider
   * fails only later, when injectMembers calls get() on it.
   */
  public InjectMainActivity_MembersInjector(
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Prefs> prefsProvider,
      Provider<Router> routerProvider,
      Provider<BottomNavigationPresenter> presenterProvider,
      Provider<TemporaryDataStorage> temporaryDataStorageProvider,
      Provider<UserService> userServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ExternalUrlHandler> externalUrlHandlerProvider,
      Provider<LinkParser> linkParserProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    this.scheduleSearchParamsProvider = scheduleSearchParamsProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.bookingResultProvider = bookingResultProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.prefsProvider = prefsProvider;
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.temporaryDataStorageProvider = temporaryDataStorageProvider;
    this.userServiceProvider = userServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.externalUrlHandlerProvider = externalUrlHandlerProvider;
    this.linkParserProvider = linkParserProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
  }

  /**
   * Static factory that only forwards to the constructor. The parameter order must match the
   * constructor's, because both take thirteen providers of different types in a fixed sequence.
   */
  public static MembersInjector<InjectMainActivity> create(
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Prefs> prefsProvider,
      Provider<Router> routerProvider,
      Provider<BottomNavigationPresenter> presenterProvider,
      Provider<TemporaryDataStorage> temporaryDataStorageProvider,
      Provider<UserService> userServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ExternalUrlHandler> externalUrlHandlerProvider,
      Provider<LinkParser> linkParserProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    return new InjectMainActivity_MembersInjector(scheduleSearchParamsProvider, newOrderParamsProvider, bookingResultProvider, navigatorHolderProvider, prefsProvider, routerProvider, presenterProvider, temporaryDataStorageProvider, userServiceProvider, rxSchedulersProvider, externalUrlHandlerProvider, linkParserProvider, mtpConfigHolderProvider);
  }

  /**
   * Fields are set one by one in the order below, with no null checks. If a provider's get()
   * throws, the fields before it are already assigned and the ones after it stay untouched.
   * Whatever a provider returns, including null, is stored as is.
   */
  @Override
  public void injectMembers(InjectMainActivity instance) {
    // get() runs right before each assignment, so a provider is resolved only when its turn comes.
    injectScheduleSearchParams(instance, scheduleSearchParamsProvider.get());
    injectNewOrderParams(instance, newOrderParamsProvider.get());
    injectBookingResult(instance, bookingResultProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTemporaryDataStorage(instance, temporaryDataStorageProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectRxSchedulers(instance, rxSchedulersProvider.get());
    injectExternalUrlHandler(instance, externalUrlHandlerProvider.get());
    injectLinkParser(instance, linkParserProvider.get());
    injectMtpConfigHolder(instance, mtpConfigHolderProvider.get());
  }

  /**
   * The static single-field setters let a caller inject one field without a provider, for example
   * in a test. Each setter only assigns the value to the instance.
   */
  public static void injectScheduleSearchParams(InjectMainActivity instance,
      ScheduleSearchParams scheduleSearchParams) {
    instance.scheduleSearchParams = scheduleSearchParams;
  }

  public static void injectNewOrderParams(InjectMainActivity instance,
      NewOrderParams newOrderParams) {
    instance.newOrderParams = newOrderParams;
  }

  public static void injectBookingResult(InjectMainActivity instance,
      BookingResult bookingResult) {
    instance.bookingResult = bookingResult;
  }

  public static void injectNavigatorHolder(InjectMainActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPrefs(InjectMainActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectRouter(InjectMainActivity instance, Router router) {
    instance.router = router;
  }

  /**
   * The BottomNavigationPresenter is stored in a field named presenter, so the setter and field
   * names differ from the type name.
   */
  public static void injectPresenter(InjectMainActivity instance,
      BottomNavigationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTemporaryDataStorage(InjectMainActivity instance,
      TemporaryDataStorage temporaryDataStorage) {
    instance.temporaryDataStorage = temporaryDataStorage;
  }

  public static void injectUserService(InjectMainActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectRxSchedulers(InjectMainActivity instance, RxSchedulers rxSchedulers) {
    instance.rxSchedulers = rxSchedulers;
  }

  public static void injectExternalUrlHandler(InjectMainActivity instance,
      ExternalUrlHandler externalUrlHandler) {
    instance.externalUrlHandler = externalUrlHandler;
  }

  public static void injectLinkParser(InjectMainActivity instance, LinkParser linkParser) {
    instance.linkParser = linkParser;
  }

  /**
   * Last field in the injectMembers order, so it is unset if any earlier provider throws.
   */
  public static void injectMtpConfigHolder(InjectMainActivity instance,
      MtpConfigHolder mtpConfigHolder) {
    instance.mtpConfigHolder = mtpConfigHolder;
  }
}
