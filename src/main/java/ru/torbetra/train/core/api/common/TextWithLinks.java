/*
 * Pairs a list of paragraph strings with a list of LinkInfo entries. Both lists are stored and
 * returned as passed, and both are null when the empty constructor is used.
 */
package ru.torbetra.train.core.api.common;

import java.util.List;

public class TextWithLinks {

    private List<String> paragraphList;
    private List<LinkInfo> linkList;

    public TextWithLinks() {
    }

    public TextWithLinks(List<String> paragraphList, List<LinkInfo> linkList) {
        this.paragraphList = paragraphList;
        this.linkList = linkList;
    }

    public List<String> getParagraphList() {
        return paragraphList;
    }

    public List<LinkInfo> getLinkList() {
        return linkList;
    }
}
