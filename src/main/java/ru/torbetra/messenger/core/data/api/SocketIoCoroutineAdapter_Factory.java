/*
 * Wraps a socket.io client Socket in a new SocketIoCoroutineAdapter for Dagger. The Socket is read
 * from its provider on each get. newInstance accepts a Socket directly.
 */
package ru.torbetra.messenger.core.data.api;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class SocketIoCoroutineAdapter_Factory implements Factory<SocketIoCoroutineAdapter> {
  private final Provider<Socket> socketProvider;

  public SocketIoCoroutineAdapter_Factory(Provider<Socket> socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public SocketIoCoroutineAdapter get() {
    // The adapter gets whatever Socket the provider returns at this moment, so the provider's
    // scope decides whether adapters share one socket.
    return newInstance(socketProvider.get());
  }

  public static SocketIoCoroutineAdapter_Factory create(Provider<Socket> socketProvider) {
    return new SocketIoCoroutineAdapter_Factory(socketProvider);
  }

  public static SocketIoCoroutineAdapter newInstance(Socket socket) {
    return new SocketIoCoroutineAdapter(socket);
  }
}
