package ru.torbetra.app.di;

public final class R {
  private R() {
  }
}
