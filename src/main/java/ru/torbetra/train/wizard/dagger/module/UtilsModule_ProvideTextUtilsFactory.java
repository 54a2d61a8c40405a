/*
 * Supplies TextUtils by resolving a Context and a DateTimeUtils from their providers. It passes
 * both through the static helper to UtilsModule.provideTextUtils, and the helper checks the result
 * for null.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.core.utils.TextUtils;

public final class UtilsModule_ProvideTextUtilsFactory implements Factory<TextUtils> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public UtilsModule_ProvideTextUtilsFactory(UtilsModule module, Provider<Context> contextProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public TextUtils get() {
    // Context is resolved before DateTimeUtils, following argument order. Both are resolved on
    // every call because the factory keeps no result.
    return provideTextUtils(module, contextProvider.get(), dateTimeUtilsProvider.get());
  }

  public static UtilsModule_ProvideTextUtilsFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new UtilsModule_ProvideTextUtilsFactory(module, contextProvider, dateTimeUtilsProvider);
  }

  public static TextUtils provideTextUtils(UtilsModule instance, Context context,
      DateTimeUtils dateTimeUtils) {
    // A null TextUtils from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTextUtils(context, dateTimeUtils));
  }
}
