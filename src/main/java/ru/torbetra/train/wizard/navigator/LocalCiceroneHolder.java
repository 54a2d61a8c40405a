/*
 * Keeps one Cicerone per container tag. It creates one on the first request for a tag and returns
 * that same instance afterwards.
 */
package ru.torbetra.train.wizard.navigator;

import java.util.HashMap;
import java.util.Map;

public class LocalCiceroneHolder {

    private Map<String, Cicerone> containers = new HashMap<>();

    public Cicerone getCicerone(String containerTag) {

        if (!containers.containsKey(containerTag)) {
            containers.put(containerTag, new Cicerone());
        }
        return containers.get(containerTag);
    }

}
