/*
 * Holds one chat message as a role and its content.
 */
package com.we.chatbird.request.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MsgDetailBean {
    public String role;
    public String content;

    public MsgDetailBean(String role, String content) {
        this.role = role;
        this.content = content;
    }

    /**
     * Bit 1 of mask replaces role with an empty string and bit 2 does the same for content; mask 3
     * blanks both. The marker is not read.
     */
    public MsgDetailBean(String role, String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : role, (mask & 2) != 0 ? "" : content);
    }

    public final void setRole(String role) {
        this.role = role;
    }

    public final void setContent(String content) {
        this.content = content;
    }
}
