/*
 * Callback interface with one method, onConnectionComplete, for code to run once a connection
 * completes.
 */
package ru.torbetra.analytics.impl.userway.service;

public interface TrackerConnectionDelegate {
  void onConnectionComplete();
}
