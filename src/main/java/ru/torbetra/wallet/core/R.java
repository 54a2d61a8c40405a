package ru.torbetra.wallet.core;

public final class R {
  private R() {
  }
}
