/*
 * Holds one process-wide Room database over four entity tables at schema version 1 and hands out
 * its ChatDao. Companion.getDatabase builds the database on its first call, seeding the file from
 * a packaged asset, and returns the stored instance on later calls.
 */
package com.we.chatbird.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.Decryptor;
import app.chat.data.ChatAiCreate;
import app.chat.data.ChatDao;
import app.chat.data.ChatMessage;
import app.chat.data.ChatRecommend;
import app.chat.data.CollectItem;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
@Database(entities = {ChatMessage.class, ChatAiCreate.class, CollectItem.class, ChatRecommend.class}, exportSchema = false, version = 1)
public abstract class ChatDatabase extends RoomDatabase {
    // File name passed to Room.databaseBuilder; getDbName returns it.
    public static final String DB_NAME = Decryptor.decrypt("");
    // Null until getDatabase or setInstance stores a database; getDatabase builds a new one only
    // while this is null.
    public static ChatDatabase instance = null;
    public static final Companion companion = new Companion(null);

    public abstract ChatDao chatDao();

    public static final class Companion {
        public Companion() {}

        public final ChatDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(""));
            if (ChatDatabase.getInstance() == null) {
                // createFromAsset makes Room copy the asset into place when the database file does
                // not yet exist, instead of starting from empty tables.
                ChatDatabase.setInstance((ChatDatabase) Room.databaseBuilder(context, ChatDatabase.class, ChatDatabase.getDbName()).createFromAsset(Decryptor.decrypt("")).build());
            }
            return ChatDatabase.getInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final String getDbName() {
        return DB_NAME;
    }

    public static final ChatDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(ChatDatabase chatDatabase) {
        instance = chatDatabase;
    }
}
