/*
 * Assigns a ViewModelProvider.Factory to a BookPaymentResultFragment. The provider is stored at
 * construction, and each injectMembers call fetches a value and writes it into the fragment's
 * vmFactory field.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPaymentResultFragment_MembersInjector implements MembersInjector<BookPaymentResultFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BookPaymentResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BookPaymentResultFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BookPaymentResultFragment_MembersInjector(vmFactoryProvider);
  }

  /**
   * Calls get once per fragment, so the provider's scoping decides whether fragments share the
   * factory.
   */
  @Override
  public void injectMembers(BookPaymentResultFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(BookPaymentResultFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
