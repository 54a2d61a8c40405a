/*
 * Told whenever the network connection goes up or down.
 */
package ru.torbetra.analytics.impl.userway.utils.provider;

public interface ConnectionDelegate {
  void changeStateConnection(boolean connected);
}
