/*
 * Builds a PushNotificationDelegate from seven injected providers, either on demand through get()
 * or directly through the static newInstance. create wraps the providers in a factory without
 * touching them. get() resolves every provider once per call and hands the values to newInstance,
 * which calls the delegate's constructor in a fixed argument order. Nothing is cached here, so
 * each get() yields a new delegate and asks every provider again.
 */
package ru.torbetra.app_stores_services_api.delegate;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.app_stores_services_api.data.parser.PushParser;
import ru.torbetra.app_stores_services_api.domain.GetChatRunningUseCase;

public final class PushNotificationDelegate_Factory implements Factory<PushNotificationDelegate> {
  private final Provider<Context> appContextProvider;

  private final Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider;

  private final Provider<PushParser> parserProvider;

  private final Provider<GetChatRunningUseCase> chatRunningUseCaseProvider;

  /**
   * This has the same declared type as pushNotificationStatusWorkerClassProvider, so the compiler
   * cannot catch the two being swapped; every signature in this class keeps the regular worker
   * before the status worker.
   */
  private final Provider<Class<? extends ListenableWorker>> pushNotificationWorkerClassProvider;

  private final Provider<Class<? extends ListenableWorker>> pushNotificationStatusWorkerClassProvider;

  private final Provider<PushNotificationIconProvider> pushNotificationIconProvider;

  public PushNotificationDelegate_Factory(Provider<Context> appContextProvider,
      Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider,
      Provider<PushParser> parserProvider,
      Provider<GetChatRunningUseCase> chatRunningUseCaseProvider,
      Provider<Class<? extends ListenableWorker>> pushNotificationWorkerClassProvider,
      Provider<Class<? extends ListenableWorker>> pushNotificationStatusWorkerClassProvider,
      Provider<PushNotificationIconProvider> pushNotificationIconProvider) {
    this.appContextProvider = appContextProvider;
    this.pushHandlerActivityClassProvider = pushHandlerActivityClassProvider;
    this.parserProvider = parserProvider;
    this.chatRunningUseCaseProvider = chatRunningUseCaseProvider;
    this.pushNotificationWorkerClassProvider = pushNotificationWorkerClassProvider;
    this.pushNotificationStatusWorkerClassProvider = pushNotificationStatusWorkerClassProvider;
    this.pushNotificationIconProvider = pushNotificationIconProvider;
  }

  @Override
  public PushNotificationDelegate get() {
    // Each call reads all seven providers again, so whether two delegates share an argument
    // depends entirely on the providers passed in; if any provider's get() throws, no delegate is
    // built.
    return newInstance(appContextProvider.get(), pushHandlerActivityClassProvider.get(), parserProvider.get(), chatRunningUseCaseProvider.get(), pushNotificationWorkerClassProvider.get(), pushNotificationStatusWorkerClassProvider.get(), pushNotificationIconProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers, so nothing is resolved
   * until get() is called.
   */
  public static PushNotificationDelegate_Factory create(Provider<Context> appContextProvider,
      Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider,
      Provider<PushParser> parserProvider,
      Provider<GetChatRunningUseCase> chatRunningUseCaseProvider,
      Provider<Class<? extends ListenableWorker>> pushNotificationWorkerClassProvider,
      Provider<Class<? extends ListenableWorker>> pushNotificationStatusWorkerClassProvider,
      Provider<PushNotificationIconProvider> pushNotificationIconProvider) {
    return new PushNotificationDelegate_Factory(appContextProvider, pushHandlerActivityClassProvider, parserProvider, chatRunningUseCaseProvider, pushNotificationWorkerClassProvider, pushNotificationStatusWorkerClassProvider, pushNotificationIconProvider);
  }

  /**
   * Builds the delegate from values that are already resolved, bypassing the providers; the
   * arguments go straight to the constructor with no null check here.
   */
  public static PushNotificationDelegate newInstance(Context appContext,
      Class<? extends AppCompatActivity> pushHandlerActivityClass, PushParser parser,
      GetChatRunningUseCase chatRunningUseCase,
      Class<? extends ListenableWorker> pushNotificationWorkerClass,
      Class<? extends ListenableWorker> pushNotificationStatusWorkerClass,
      PushNotificationIconProvider pushNotificationIconProvider) {
    return new PushNotificationDelegate(appContext, pushHandlerActivityClass, parser, chatRunningUseCase, pushNotificationWorkerClass, pushNotificationStatusWorkerClass, pushNotificationIconProvider);
  }
}
