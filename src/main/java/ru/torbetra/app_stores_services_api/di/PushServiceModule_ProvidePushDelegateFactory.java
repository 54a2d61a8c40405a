/*
 * Adapts the module's providePushDelegate method to a Factory of PushNotificationDelegate. get()
 * resolves all six providers, and the static providePushDelegate passes the values to
 * PushServiceModule.INSTANCE and rejects a null result. The factory keeps no instance, so any
 * reuse comes only from whatever wraps it, such as the DoubleCheck provider in the component.
 */
package ru.torbetra.app_stores_services_api.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.app_stores_services_api.data.parser.PushParser;
import ru.torbetra.app_stores_services_api.delegate.PushNotificationDelegate;
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider;
import ru.torbetra.app_stores_services_api.domain.GetChatRunningUseCase;

public final class PushServiceModule_ProvidePushDelegateFactory implements Factory<PushNotificationDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider;

  private final Provider<PushParser> parserProvider;

  private final Provider<GetChatRunningUseCase> chatRunningUseCaseProvider;

  /**
   * Worker classes arrive here as one PushWorkersClasses value rather than as separate class
   * providers.
   */
  private final Provider<PushWorkersClasses> pushWorkersProvider;

  private final Provider<PushNotificationIconProvider> pushNotificationIconProvider;

  public PushServiceModule_ProvidePushDelegateFactory(Provider<Context> contextProvider,
      Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider,
      Provider<PushParser> parserProvider,
      Provider<GetChatRunningUseCase> chatRunningUseCaseProvider,
      Provider<PushWorkersClasses> pushWorkersProvider,
      Provider<PushNotificationIconProvider> pushNotificationIconProvider) {
    this.contextProvider = contextProvider;
    this.pushHandlerActivityClassProvider = pushHandlerActivityClassProvider;
    this.parserProvider = parserProvider;
    this.chatRunningUseCaseProvider = chatRunningUseCaseProvider;
    this.pushWorkersProvider = pushWorkersProvider;
    this.pushNotificationIconProvider = pushNotificationIconProvider;
  }

  @Override
  public PushNotificationDelegate get() {
    // Every provider is read on each call, in parameter order; an exception from any of them
    // aborts the call before the module method runs.
    return providePushDelegate(contextProvider.get(), pushHandlerActivityClassProvider.get(), parserProvider.get(), chatRunningUseCaseProvider.get(), pushWorkersProvider.get(), pushNotificationIconProvider.get());
  }

  /**
   * Stores the providers without calling them, so the dependencies are not touched until get() is
   * called.
   */
  public static PushServiceModule_ProvidePushDelegateFactory create(
      Provider<Context> contextProvider,
      Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider,
      Provider<PushParser> parserProvider,
      Provider<GetChatRunningUseCase> chatRunningUseCaseProvider,
      Provider<PushWorkersClasses> pushWorkersProvider,
      Provider<PushNotificationIconProvider> pushNotificationIconProvider) {
    return new PushServiceModule_ProvidePushDelegateFactory(contextProvider, pushHandlerActivityClassProvider, parserProvider, chatRunningUseCaseProvider, pushWorkersProvider, pushNotificationIconProvider);
  }

  /**
   * Usable without providers when the arguments are already at hand; the arguments themselves are
   * not null-checked here.
   */
  public static PushNotificationDelegate providePushDelegate(Context context,
      Class<? extends AppCompatActivity> pushHandlerActivityClass, PushParser parser,
      GetChatRunningUseCase chatRunningUseCase, PushWorkersClasses pushWorkers,
      PushNotificationIconProvider pushNotificationIconProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(PushServiceModule.INSTANCE.providePushDelegate(context, pushHandlerActivityClass, parser, chatRunningUseCase, pushWorkers, pushNotificationIconProvider));
  }
}
