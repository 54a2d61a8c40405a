/*
 * Folds a UserUuid into one result, calling onData for Data and onEmpty for None.
 */
@file:JvmName("UserUuidKt")

package ru.torbetra.identifiers.api.user

public inline fun <R> UserUuid.fold(
  onData: (UserUuid.Data) -> R,
  onEmpty: () -> R,
): R =
  when (this) {
    is UserUuid.Data -> onData(this)

    is UserUuid.`None` -> onEmpty()
  }
