/*
 * Server environments that convert to and from JSON through the shared Gson instance.
 */
package ru.torbetra.train.core.model.server;

import ru.torbetra.core.ext.JsonExt;

public enum TutuServerType {
	TEST,
	RC,
	PROD,
	CUSTOM;

	public String toJson() {
		return JsonExt.GSON.toJson(this);
	}

	public static TutuServerType fromJson(String json) {
		return JsonExt.GSON.fromJson(json, TutuServerType.class);
	}
}
