/*
 * Outcome of one tracker request, such as the tracks that the server did not take.
 */
package ru.torbetra.analytics.impl.userway.network.executor;

public final class RequestResult<T> {
  private final T result;

  public RequestResult(T result) {
    this.result = result;
  }

  public T getResult() {
    return result;
  }
}
