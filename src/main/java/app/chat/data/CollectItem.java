package app.chat.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.Decryptor;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "collect")
public final class CollectItem {
    /**
     * A value of 0 counts as unset, and Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int collectId;
    @ColumnInfo(name = "content")
    public String content = "";
    @ColumnInfo(name = "title")
    public String title = "";

    public final int getCollectId() {
        return this.collectId;
    }

    public final void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, Decryptor.decrypt(""));
        this.title = title;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, Decryptor.decrypt(""));
        this.content = content;
    }
}
