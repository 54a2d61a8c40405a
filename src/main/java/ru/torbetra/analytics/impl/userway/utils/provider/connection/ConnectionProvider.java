/*
 * Current network state and observers of its changes.
 */
package ru.torbetra.analytics.impl.userway.utils.provider.connection;

import ru.torbetra.analytics.impl.userway.utils.provider.ConnectionDelegate;

public interface ConnectionProvider {
  boolean isConnected();

  void observeStateConnection(ConnectionDelegate delegate);
}
