/*
 * Holds one link's key, URL, target and text as plain strings. The no-argument constructor leaves
 * all four null, and with no setters the four-argument constructor is the only way this class
 * assigns them.
 */
package ru.torbetra.train.core.api.common;

public class LinkInfo {
    private String key;
    private String url;
    private String target;
    private String text;

    public LinkInfo() {
    }

    public LinkInfo(String key, String url, String target, String text) {
        this.key = key;
        this.url = url;
        this.target = target;
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }
}
