/*
 * A piece of tracker work with its own error handler, which gets whatever execute throws.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

public interface FailureTask {
  void execute() throws Exception;

  void onError(Throwable e);
}
