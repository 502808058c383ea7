/*
 * Room entity for the chat_ai_create table, with no declared fields or methods.
 */
package app.chat.data;

import androidx.room.Entity;

@Entity(tableName = "chat_ai_create")
public final class ChatAiCreate {
}
