/*
 * The support screen's data: the content switches fetched from the server, and the phones kept
 * from the last fetch. A Java interface, so that callers read it through property syntax.
 */
package ru.torbetra.support.help;

import androidx.annotation.Nullable;

import io.reactivex.Single;

public interface HelpRepo {

  Single<HelpData> getSupportData();

  @Nullable
  String getMoscowPhone();

  @Nullable
  String getRussiaPhone();
}
