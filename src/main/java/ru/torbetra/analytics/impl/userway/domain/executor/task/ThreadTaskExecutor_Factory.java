/*
 * Supplies ThreadTaskExecutor instances to Dagger: create stores an ExecutorService provider, and
 * each get resolves it and passes the result to newInstance, which calls the constructor.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ThreadTaskExecutor_Factory implements Factory<ThreadTaskExecutor> {
  private final Provider<ExecutorService> executorServiceProvider;

  public ThreadTaskExecutor_Factory(Provider<ExecutorService> executorServiceProvider) {
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public ThreadTaskExecutor get() {
    // Builds a new executor wrapper per call; whether the ExecutorService itself is shared depends
    // on that provider's scope.
    return newInstance(executorServiceProvider.get());
  }

  public static ThreadTaskExecutor_Factory create(
      Provider<ExecutorService> executorServiceProvider) {
    return new ThreadTaskExecutor_Factory(executorServiceProvider);
  }

  public static ThreadTaskExecutor newInstance(ExecutorService executorService) {
    return new ThreadTaskExecutor(executorService);
  }
}
