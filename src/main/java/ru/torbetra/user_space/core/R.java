package ru.torbetra.user_space.core;

public final class R {
  private R() { }
}
