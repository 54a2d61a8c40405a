package ru.torbetra.identifiers.impl;

public final class R {
  private R() {
  }

  public static final class string {
    public static int user_uuid_content_provider_authority_ptt = 2132021262;

    public static int user_uuid_content_provider_permission_ptt = 2132021263;

    private string() {
    }
  }
}
