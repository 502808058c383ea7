/*
 * Room's concrete database creates and drops the four tables. On open it checks that each table's
 * columns match what the entities expect, and it lazily creates the single ChatDaoImpl.
 * createOpenHelper wires a RoomOpenHelper delegate into the SQLite open-helper factory from the
 * configuration. The delegate's onOpen stores the opened database and starts the invalidation
 * tracker that createInvalidationTracker set up for the four tables. No migrations or
 * auto-migrations are supplied, and the version 1 in the delegate matches the @Database version.
 */
package com.we.chatbird.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.Decryptor;
import app.chat.data.ChatDao;
import app.chat.data.ChatDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatDatabase_Impl extends ChatDatabase {
    /**
     * volatile so that a ChatDaoImpl published inside the synchronized block in chatDao is fully
     * visible to threads that read the field without the lock.
     */
    public volatile ChatDao _chatDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because clearing runs blocking SQL.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The four statements run in one transaction, so either all take effect or, if one
            // throws, none does.
            super.beginTransaction();
            writableDatabase.execSQL(Decryptor.decrypt(""));
            writableDatabase.execSQL(Decryptor.decrypt(""));
            writableDatabase.execSQL(Decryptor.decrypt(""));
            writableDatabase.execSQL(Decryptor.decrypt(""));
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even when a statement throws. The cursor from
            // the follow-up query is closed at once, and the last statement runs only when no
            // outer transaction is still open.
            super.endTransaction();
            writableDatabase.query(Decryptor.decrypt("")).close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(Decryptor.decrypt(""));
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps mean no shadow tables and no views; the four strings are the observed
        // table names, one per entity.
        return new InvalidationTracker(this, hashMap, hashMap2, Decryptor.decrypt(""), Decryptor.decrypt(""), Decryptor.decrypt(""), Decryptor.decrypt(""));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper gets this delegate plus two schema hash strings, which it compares with
        // the hash stored in the file to detect a schema change; the 1 passed to Delegate is the
        // schema version.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Six statements run for a fresh database, two more than the four drops in
                // dropAllTables.
                supportSQLiteDatabase.execSQL(Decryptor.decrypt(""));
                supportSQLiteDatabase.execSQL(Decryptor.decrypt(""));
                supportSQLiteDatabase.execSQL(Decryptor.decrypt(""));
                supportSQLiteDatabase.execSQL(Decryptor.decrypt(""));
                supportSQLiteDatabase.execSQL(Decryptor.decrypt(""));
                supportSQLiteDatabase.execSQL(Decryptor.decrypt(""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The tables are dropped before the callbacks get onDestructiveMigration, so
                // callbacks see the database already emptied.
                supportSQLiteDatabase.execSQL(Decryptor.decrypt(""));
                supportSQLiteDatabase.execSQL(Decryptor.decrypt(""));
                supportSQLiteDatabase.execSQL(Decryptor.decrypt(""));
                supportSQLiteDatabase.execSQL(Decryptor.decrypt(""));
                // mCallbacks is null when no callbacks were added to the builder; otherwise each
                // registered callback is notified in list order.
                if (ChatDatabase_Impl.this.mCallbacks != null) {
                    int size = ChatDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ChatDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (ChatDatabase_Impl.this.mCallbacks != null) {
                    int size = ChatDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ChatDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored and the invalidation tracker is initialised before the
                // callbacks run, so work started from an onOpen callback sees both in place.
                ChatDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                ChatDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ChatDatabase_Impl.this.mCallbacks != null) {
                    int size = ChatDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ChatDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // FTS sync triggers are dropped before migrating; onPostMigrate below does nothing
                // afterwards.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Checks the four tables in turn. For each, it builds the expected TableInfo from
            // column definitions and compares it with TableInfo.read from the file. The first
            // mismatch returns false with a message holding both versions, and the result is true
            // only when all four match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(4);
                // Each Column takes name, type, a not-null flag, a primary-key position (1 for the
                // single key column, 0 for the rest), no default value, and 1 to mark it as
                // created from the entity. Tables one and two have four columns and tables three
                // and four have three; no foreign keys or indices are expected.
                hashMap.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 1, null, 1));
                hashMap.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 0, null, 1));
                hashMap.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 0, null, 1));
                hashMap.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo(Decryptor.decrypt(""), hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, Decryptor.decrypt(""));
                if (!tableInfo2.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, Decryptor.decrypt("") + tableInfo2 + Decryptor.decrypt("") + read);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 1, null, 1));
                hashMap2.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 0, null, 1));
                hashMap2.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 0, null, 1));
                hashMap2.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo(Decryptor.decrypt(""), hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, Decryptor.decrypt(""));
                if (!tableInfo3.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, Decryptor.decrypt("") + tableInfo3 + Decryptor.decrypt("") + read2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 1, null, 1));
                hashMap3.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 0, null, 1));
                hashMap3.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo(Decryptor.decrypt(""), hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, Decryptor.decrypt(""));
                if (!tableInfo4.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, Decryptor.decrypt("") + tableInfo4 + Decryptor.decrypt("") + read3);
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 1, null, 1));
                hashMap4.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 0, null, 1));
                hashMap4.put(Decryptor.decrypt(""), new TableInfo.Column(Decryptor.decrypt(""), Decryptor.decrypt(""), true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo(Decryptor.decrypt(""), hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, Decryptor.decrypt(""));
                if (tableInfo5.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // 524 is only the builder's starting capacity; a longer message makes it grow.
                StringBuilder sb = new StringBuilder(524);
                sb.append(Decryptor.decrypt(""));
                sb.append(tableInfo5);
                sb.append(Decryptor.decrypt(""));
                sb.append(read4);
                return new RoomOpenHelper.ValidationResult(false, sb.toString());
            }
        }, Decryptor.decrypt(""), Decryptor.decrypt(""));
        // The open helper is built with the configured file name and with RoomOpenHelper as its
        // callback, through whichever factory the configuration supplies.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Returns an empty list, so Room is given no automatic migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Registers the type converters that ChatDaoImpl reports it needs under ChatDao, so Room
        // can check that they were provided.
        hashMap.put(ChatDao.class, ChatDaoImpl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Double-checked locking: the first read skips the lock once a DAO exists, and the second
     * check under the lock stops two threads that both saw null from creating separate ChatDaoImpl
     * instances.
     */
    @Override
    public ChatDao chatDao() {
        ChatDao chatDao;
        if (this._chatDao != null) {
            return this._chatDao;
        }
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ChatDaoImpl(this);
            }
            chatDao = this._chatDao;
        }
        return chatDao;
    }
}
