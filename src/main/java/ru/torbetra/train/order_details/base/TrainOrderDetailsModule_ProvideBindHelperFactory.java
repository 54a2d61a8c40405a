/*
 * Supplies an OrderDetailsBindHelper to Dagger by handing the stored module a Context and a
 * TextUtils taken from their providers. Every get() call pulls fresh values from both providers
 * and calls the module again, so nothing is cached here.
 */
package ru.torbetra.train.order_details.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.order_details.details.OrderDetailsBindHelper;

public final class TrainOrderDetailsModule_ProvideBindHelperFactory implements Factory<OrderDetailsBindHelper> {
  private final TrainOrderDetailsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public TrainOrderDetailsModule_ProvideBindHelperFactory(TrainOrderDetailsModule module,
      Provider<Context> contextProvider, Provider<TextUtils> textUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  @Override
  public OrderDetailsBindHelper get() {
    return provideBindHelper(module, contextProvider.get(), textUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the three references and does not call
   * either provider.
   */
  public static TrainOrderDetailsModule_ProvideBindHelperFactory create(
      TrainOrderDetailsModule module, Provider<Context> contextProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new TrainOrderDetailsModule_ProvideBindHelperFactory(module, contextProvider, textUtilsProvider);
  }

  public static OrderDetailsBindHelper provideBindHelper(TrainOrderDetailsModule module,
      Context context, TextUtils textUtils) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // helper.
    return Preconditions.checkNotNullFromProvides(module.provideBindHelper(context, textUtils));
  }
}
