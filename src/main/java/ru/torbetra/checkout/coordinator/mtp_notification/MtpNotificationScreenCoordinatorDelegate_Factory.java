/*
 * Creates MtpNotificationScreenCoordinatorDelegate objects for Dagger from two providers: the
 * notification screen's input/output pair and the dispatchers. get() resolves both on every call
 * and passes them through newInstance to the delegate constructor, so no delegate is cached here.
 */
package ru.torbetra.checkout.coordinator.mtp_notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenInput;
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class MtpNotificationScreenCoordinatorDelegate_Factory implements Factory<MtpNotificationScreenCoordinatorDelegate> {
  private final Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> inputOutputProvider;
  private final Provider<DispatchersProvider> dispatcherProvider;

  public MtpNotificationScreenCoordinatorDelegate_Factory(Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatcherProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MtpNotificationScreenCoordinatorDelegate get() {
    // The input/output pair is resolved before the dispatchers because arguments are evaluated
    // left to right. A provider that throws stops construction before any delegate exists.
    return newInstance(inputOutputProvider.get(), dispatcherProvider.get());
  }

  public static MtpNotificationScreenCoordinatorDelegate_Factory create(
      Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new MtpNotificationScreenCoordinatorDelegate_Factory(inputOutputProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved values, so a delegate can be built without any providers.
   */
  public static MtpNotificationScreenCoordinatorDelegate newInstance(
      SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput> inputOutput,
      DispatchersProvider dispatcherProvider) {
    return new MtpNotificationScreenCoordinatorDelegate(inputOutput, dispatcherProvider);
  }
}
