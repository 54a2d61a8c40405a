/*
 * Supplies the MutableSharedFlow of FeedSolutionInput returned by FeedModule.provideInputStream
 * and turns a null result into NullPointerException. The factory holds no state, so one shared
 * instance serves every caller.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.feed.solution.contract.FeedSolutionInput;

public final class FeedModule_ProvideInputStreamFactory implements Factory<MutableSharedFlow<FeedSolutionInput>> {
  @Override
  public MutableSharedFlow<FeedSolutionInput> get() {
    return provideInputStream();
  }

  public static FeedModule_ProvideInputStreamFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<FeedSolutionInput> provideInputStream() {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideInputStream());
  }

  /**
   * The holder class loads on the first call to create(), so the single factory is built lazily.
   * JVM class initialization makes that creation thread safe without extra locking.
   */
  private static final class InstanceHolder {
    private static final FeedModule_ProvideInputStreamFactory INSTANCE = new FeedModule_ProvideInputStreamFactory();
  }
}
