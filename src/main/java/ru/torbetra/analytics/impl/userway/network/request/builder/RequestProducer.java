/*
 * Builds a request of the given method to a url with form data.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import java.util.Map;

public interface RequestProducer<T> {
  T createRequest(String method, String host, Map<String, String> data);
}
