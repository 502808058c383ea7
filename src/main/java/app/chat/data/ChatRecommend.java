/*
 * Declares a Room entity for the chat_recommend table with no fields, so it maps no columns.
 */
package app.chat.data;

import androidx.room.Entity;

@Entity(tableName = "chat_recommend")
public final class ChatRecommend {
    public ChatRecommend() {
    }
}
