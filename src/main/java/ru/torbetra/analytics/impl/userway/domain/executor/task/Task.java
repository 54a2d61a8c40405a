/*
 * A piece of tracker work that may throw.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

public interface Task {
  void execute() throws Exception;
}
