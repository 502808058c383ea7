package app.chat.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.Decryptor;
import app.quickreply.model.ViewState;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "chat")
public final class ChatMessage {
    /**
     * Left at 0, the key counts as unset and Room assigns a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int chatId;
    @Ignore
    public ViewState attachment;
    @Ignore
    public boolean finished;
    @Ignore
    public boolean selected;
    @ColumnInfo(name = "receive")
    public String receive = "";
    @ColumnInfo(name = "send")
    public String send = "";
    @ColumnInfo(name = "type")
    public String type = "";

    public final int getChatId() {
        return this.chatId;
    }

    public final void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, Decryptor.decrypt(""));
        this.type = type;
    }

    public final String getSend() {
        return this.send;
    }

    public final void setSend(String send) {
        Intrinsics.checkNotNullParameter(send, Decryptor.decrypt(""));
        this.send = send;
    }

    public final String getReceive() {
        return this.receive;
    }

    public final void setReceive(String receive) {
        Intrinsics.checkNotNullParameter(receive, Decryptor.decrypt(""));
        this.receive = receive;
    }

    /**
     * Returns attachment, the value that setViewState writes.
     */
    public final ViewState getReplyMeta() {
        return this.attachment;
    }

    public final void setViewState(ViewState attachment) {
        Intrinsics.checkNotNullParameter(attachment, Decryptor.decrypt(""));
        this.attachment = attachment;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Reads the selected flag, the same field that setStopped writes.
     */
    public final boolean needsVip() {
        return this.selected;
    }

    public final void setStopped(boolean selected) {
        this.selected = selected;
    }
}
