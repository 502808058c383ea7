/*
 * Request body for a chat reply: the current message, a temperature and the earlier messages as
 * MsgDetailBean entries.
 */
package com.we.chatbird.request.bean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MsgRequestBean {
    public String currentMsg;
    public float temperature;
    public List<MsgDetailBean> messages;

    public MsgRequestBean(String currentMsg, float temperature, List<MsgDetailBean> messages) {
        this.currentMsg = currentMsg;
        this.temperature = temperature;
        this.messages = messages;
    }

    public MsgRequestBean(String currentMsg, float temperature, List<MsgDetailBean> messages, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps one argument for a default: bit 1 gives currentMsg an empty string,
        // bit 2 gives temperature 0, and bit 4 gives messages a new empty list. Mask 6 keeps only
        // the passed currentMsg.
        this((mask & 1) != 0 ? "" : currentMsg, (mask & 2) != 0 ? 0.0f : temperature, (mask & 4) != 0 ? new ArrayList<>() : messages);
    }

    public final List<MsgDetailBean> getMessages() {
        return messages;
    }

    public final void setCurrentMsg(String currentMsg) {
        this.currentMsg = currentMsg;
    }

    public final void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
