/*
 * Immutable outcome of a user action: a success flag plus a failure message id, which the
 * one-argument constructor sets to 0.
 */
package ru.torbetra.train.core.model.application;

public class UserActionResult {
	public final boolean success;
	public final int failMessageId;

	public UserActionResult(boolean success, int failMessageId) {
		this.success = success;
		this.failMessageId = failMessageId;
	}

	public UserActionResult(boolean success) {
		this.success = success;
		this.failMessageId = 0;
	}
}
