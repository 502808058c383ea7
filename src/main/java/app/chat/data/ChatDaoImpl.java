/*
 * Implements ChatDao over Room, turning ChatMessage and CollectItem objects into bound SQLite
 * statements and turning cursor rows back into objects. The constructor builds the insertion,
 * deletion and shared-statement helpers over one RoomDatabase, and each helper takes its SQL text
 * from Decryptor.decrypt. The write methods run those helpers between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception rolls the change back. Reads
 * acquire a pooled RoomSQLiteQuery, bind arguments by position, walk the cursor and release both
 * in finally. getAllCollects instead hands its query to the invalidation tracker, which returns
 * LiveData.
 */
package app.chat.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.Decryptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatDaoImpl implements ChatDao {
    /**
     * Every adapter and statement below is bound to this database; all writes run in its
     * transactions and all reads query it.
     */
    public final RoomDatabase database;

    /**
     * Inserts one ChatMessage per call; the positions used in its bind method must match the
     * placeholder order in its SQL.
     */
    public final EntityInsertionAdapter<ChatMessage> chatInsertionAdapter;

    public final EntityInsertionAdapter<CollectItem> collectInsertionAdapter;

    /**
     * Deletes by primary key only: its bind fills a single placeholder with chatId, so the other
     * fields of the passed message play no part.
     */
    public final EntityDeletionOrUpdateAdapter<ChatMessage> chatDeletionAdapter;

    /**
     * Cached one-argument statement reused across deleteChatsByType calls; each use must acquire
     * it and then release it.
     */
    public final SharedSQLiteStatement deleteChatsByTypeStatement;

    public ChatDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.chatInsertionAdapter = new EntityInsertionAdapter<ChatMessage>(roomDatabase) {
            @Override
            public String createQuery() {
                return Decryptor.decrypt("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage value) {
                // Positions 1 to 4 are chatId, type, send and receive; a null string is bound as
                // SQL NULL instead of being passed to bindString, which rejects null.
                statement.bindLong(1, value.getChatId());
                if (value.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getType());
                }
                if (value.getSend() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getSend());
                }
                if (value.getReceive() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getReceive());
                }
            }
        };
        this.collectInsertionAdapter = new EntityInsertionAdapter<CollectItem>(roomDatabase) {
            @Override
            public String createQuery() {
                return Decryptor.decrypt("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectItem value) {
                // Same scheme for collects: position 1 is collectId, 2 is title and 3 is content,
                // with null strings bound as SQL NULL.
                statement.bindLong(1, value.getCollectId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContent());
                }
            }
        };
        this.chatDeletionAdapter = new EntityDeletionOrUpdateAdapter<ChatMessage>(roomDatabase) {
            @Override
            public String createQuery() {
                return Decryptor.decrypt("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage value) {
                statement.bindLong(1, value.getChatId());
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                Decryptor.decrypt("");
                return Decryptor.decrypt("");
            }
        };
        this.deleteChatsByTypeStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                Decryptor.decrypt("");
                return Decryptor.decrypt("");
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                Decryptor.decrypt("");
                return Decryptor.decrypt("");
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                Decryptor.decrypt("");
                return Decryptor.decrypt("");
            }
        };
    }

    @Override
    public void insertChat(ChatMessage chat) {
        // Room's guard against making this blocking call from inside a suspending transaction; it
        // throws before any work is done.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the insert back; the other write methods follow the same pattern.
        try {
            this.chatInsertionAdapter.insert(chat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertCollect(CollectItem collect) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.collectInsertionAdapter.insert(collect);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteChat(ChatMessage chat) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds only chatId and runs the delete; a message whose id matches no row
            // removes nothing, and the transaction still commits.
            this.chatDeletionAdapter.handle(chat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteChatsByType(String type) {
        this.database.assertNotSuspendingTransaction();
        // acquire takes the shared compiled statement, and the release in the finally block
        // returns it for reuse even when the update throws.
        SupportSQLiteStatement stmt = this.deleteChatsByTypeStatement.acquire();
        // The statement takes one argument at position 1; a null type is bound as SQL NULL.
        if (type == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, type);
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteChatsByTypeStatement.release(stmt);
        }
    }

    @Override
    public void deleteCollectsByIds(List<Integer> ids) {
        this.database.assertNotSuspendingTransaction();
        // The SQL is assembled on every call because its placeholder count follows the list
        // length, so this statement is compiled fresh each time instead of being cached like
        // deleteChatsByTypeStatement.
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append(Decryptor.decrypt(""));
        // For ids [3, 7] this appends two comma-separated placeholders, and the loop below binds 3
        // at position 1 and 7 at position 2; a null ids list throws NullPointerException here.
        StringUtil.appendPlaceholders(stringBuilder, ids.size());
        stringBuilder.append(Decryptor.decrypt(""));
        SupportSQLiteStatement stmt = this.database.compileStatement(stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : ids) {
            // A null element becomes SQL NULL; any other element is widened from Integer to long.
            if (_item == null) {
                stmt.bindNull(_argIndex);
            } else {
                stmt.bindLong(_argIndex, (long) _item);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<ChatMessage> getChatsByType(String type) {
        Decryptor.decrypt("");
        String _sql = Decryptor.decrypt("");
        String columnText = null;
        // Pooled query sized for one argument; the finally block releases it so the pool can hand
        // it out again.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (type == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, type);
        }
        this.database.assertNotSuspendingTransaction();
        // maybeCopy is false and no cancellation signal is passed, so the cursor is read directly
        // on the calling thread.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are looked up by name, so a result that lacks one of them throws instead of
            // reading the wrong column.
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, Decryptor.decrypt(""));
            int _cursorIndexOfColumnType = CursorUtil.getColumnIndexOrThrow(_cursor, Decryptor.decrypt(""));
            int _cursorIndexOfColumnSend = CursorUtil.getColumnIndexOrThrow(_cursor, Decryptor.decrypt(""));
            int _cursorIndexOfColumnReceive = CursorUtil.getColumnIndexOrThrow(_cursor, Decryptor.decrypt(""));
            // The list is presized to the row count; an empty result gives an empty list, never
            // null.
            List<ChatMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ChatMessage _item = new ChatMessage();
                _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
                // columnText is reused for each string column and set back to null whenever that
                // column is NULL.
                if (_cursor.isNull(_cursorIndexOfColumnType)) {
                    columnText = null;
                } else {
                    columnText = _cursor.getString(_cursorIndexOfColumnType);
                }
                _item.setType(columnText);
                if (_cursor.isNull(_cursorIndexOfColumnSend)) {
                    columnText = null;
                } else {
                    columnText = _cursor.getString(_cursorIndexOfColumnSend);
                }
                _item.setSend(columnText);
                if (_cursor.isNull(_cursorIndexOfColumnReceive)) {
                    columnText = null;
                } else {
                    columnText = _cursor.getString(_cursorIndexOfColumnReceive);
                }
                _item.setReceive(columnText);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<CollectItem>> getAllCollects() {
        Decryptor.decrypt("");
        String _sql = Decryptor.decrypt("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The invalidation tracker re-runs the callable whenever a write invalidates the named
        // table, and the LiveData delivers each new list; false means the query is not wrapped in
        // a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{Decryptor.decrypt("")}, false, new Callable<List<CollectItem>>() {
            @Override
            public List<CollectItem> call() throws Exception {
                Cursor _cursor = DBUtil.query(ChatDaoImpl.this.database, _statement, false, null);
                try {
                    List<CollectItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        CollectItem _item = new CollectItem();
                        // Columns are read by position, so the query must return the id, title and
                        // content as its first three columns, in that order.
                        _item.setCollectId(_cursor.getInt(0));
                        String content = null;
                        _item.setTitle(_cursor.isNull(1) ? null : _cursor.getString(1));
                        if (!_cursor.isNull(2)) {
                            content = _cursor.getString(2);
                        }
                        _item.setContent(content);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is shared by every run of the LiveData, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public ChatMessage getChatById(int id) {
        String columnText = null;
        Decryptor.decrypt("");
        String _sql = Decryptor.decrypt("");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, (long) id);
        this.database.assertNotSuspendingTransaction();
        // Stays null when no row matches, and that null is what the caller receives.
        ChatMessage _result = null;
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, Decryptor.decrypt(""));
            int _cursorIndexOfColumnType = CursorUtil.getColumnIndexOrThrow(_cursor, Decryptor.decrypt(""));
            int _cursorIndexOfColumnSend = CursorUtil.getColumnIndexOrThrow(_cursor, Decryptor.decrypt(""));
            int _cursorIndexOfColumnReceive = CursorUtil.getColumnIndexOrThrow(_cursor, Decryptor.decrypt(""));
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setChatId(_cursor.getInt(_cursorIndexOfChatId));
                if (_cursor.isNull(_cursorIndexOfColumnType)) {
                    columnText = null;
                } else {
                    columnText = _cursor.getString(_cursorIndexOfColumnType);
                }
                chatMessage.setType(columnText);
                if (_cursor.isNull(_cursorIndexOfColumnSend)) {
                    columnText = null;
                } else {
                    columnText = _cursor.getString(_cursorIndexOfColumnSend);
                }
                chatMessage.setSend(columnText);
                if (_cursor.isNull(_cursorIndexOfColumnReceive)) {
                    columnText = null;
                } else {
                    columnText = _cursor.getString(_cursorIndexOfColumnReceive);
                }
                chatMessage.setReceive(columnText);
                _result = chatMessage;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Room reads this list; it is empty because this DAO declares no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
