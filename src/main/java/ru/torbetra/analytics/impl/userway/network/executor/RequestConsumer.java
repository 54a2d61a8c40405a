/*
 * Posts form data to a url and returns the answer.
 */
package ru.torbetra.analytics.impl.userway.network.executor;

import java.io.IOException;
import java.util.Map;

public interface RequestConsumer<T> {
  T post(String host, Map<String, String> data) throws IOException;
}
