package ru.torbetra.train.core.api.reminder;

import java.util.List;

public class RemainderResponse {

    private List<String> messages;

    public List<String> getMessages() {
        return messages;
    }
}
