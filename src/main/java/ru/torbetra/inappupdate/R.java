package ru.torbetra.inappupdate;

public final class R {
  private R() {
  }
}
