package ru.torbetra.tutu_weborama;

public final class R {
  private R() {
  }
}
