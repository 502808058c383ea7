package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import ads.core.BaseRecord;
import ads.core2.RuleManager;
import app.ads.AdManager;
import app.log.Logger;
import app.tracking.StringDecryptor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RecordStore {

    public Context context;

    public DatabaseHelper helper;

    public static RecordStore instance;

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.ENGLISH);

    public RecordStore(Context context) {
        this.context = context;

        helper = new DatabaseHelper(context);
    }

    public static void initInstance(Context context) {

        synchronized (RecordStore.class) {
            if (instance == null) {
                instance = new RecordStore(context);
            }
        }
    }

    public static RecordStore getInstance(Context context) {

        synchronized (RecordStore.class) {
            if (instance == null) {
                initInstance(context);
            }
        }

        return instance;
    }

    /**
     * Query a value for the given rule name.
     *
     * @param ruleName - The rule name used in the query.
     * @param minCount - The count the query has to reach.
     * @return The first column of the query, or 0 when its second column is below minCount.
     */
    public double queryValue(String ruleName, int minCount) {
        String sql = String.format(Locale.ENGLISH, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), ruleName);

        int count = 0;

        double sum = 0;

        Cursor cursor = null;

        try {
            SQLiteDatabase database = helper.getReadableDatabase();

            cursor = database.rawQuery(sql, null);

            if (cursor != null && cursor.moveToFirst()) {
                sum = cursor.getDouble(0);
                count = cursor.getInt(1);
            }

        } catch (Exception e) {
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        double value = (count < minCount) ? 0 : sum;

        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + ruleName + StringDecryptor.decrypt("") + sum + StringDecryptor.decrypt("") + value + StringDecryptor.decrypt("") + count + StringDecryptor.decrypt("") + minCount);

        return value;
    }

    /**
     * Convert a given BaseRecord object to a ContentValues object.

     * @param record The BaseRecord object to be converted.
     *
     * @return A ContentValues object after conversion, or null when the record is null or the conversion fails.
     */
    public final ContentValues toContentValues(BaseRecord record) {
        
        if (record == null) {
            return null;
        }

        try {
            ContentValues values = new ContentValues();

            values.put(StringDecryptor.decrypt(""), record.getExtra());
            values.put(StringDecryptor.decrypt(""), record.getName());
            values.put(StringDecryptor.decrypt(""), record.getFormat());
            values.put(StringDecryptor.decrypt(""), record.getPlacementId());
            values.put(StringDecryptor.decrypt(""), record.getNetwork());
            values.put(StringDecryptor.decrypt(""), record.getSourceUrl());
            values.put(StringDecryptor.decrypt(""), record.getAmount());
            values.put(StringDecryptor.decrypt(""), record.getClickUrl());
            values.put(StringDecryptor.decrypt(""), record.getDescription());
            values.put(StringDecryptor.decrypt(""), record.getImageUrl());
            values.put(StringDecryptor.decrypt(""), record.getAdType());
            values.put(StringDecryptor.decrypt(""), record.getTag());
            // Current date format.
            long time = System.currentTimeMillis();
            dateFormat.setTimeZone(TimeZone.getDefault());
            values.put(StringDecryptor.decrypt(""), dateFormat.format(new Date(time)));
            // Epoch date, in milliseconds.
            values.put(StringDecryptor.decrypt(""), time);
            values.put(StringDecryptor.decrypt(""), AdManager.getInstance(context).getFirstLaunchDate());
            values.put(StringDecryptor.decrypt(""), AdManager.getInstance(context).getFirstLaunchTime());
            values.put(StringDecryptor.decrypt(""), 0);

            return values;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Check whether the queried count and value reach the given count and sum.
     *
     * @param sum - The sum to reach, divided by 1000.
     * @param count - The count to reach.
     * @param secondaryFilters - Filter strings appended to the query; RuleManager's defaults are used when null or empty.
     * @param within - Whether to query against the current time instead of the given days.
     * @param days - The value passed to the query when within is false.
     * @param ruleName - The rule name, used for logging.
     * @param durationFilter - Value passed to the query, divided by 1000.
     *
     * @return True if count and sum are above 0 and both are reached.
     */
    public boolean hasEnoughSum(double sum, int count, List<String> secondaryFilters, boolean within, long days, String ruleName, double durationFilter) {
        sum /= 1000;
        durationFilter /= 1000;
        // Build filter clause.
        StringBuilder filterBuilder = new StringBuilder(StringDecryptor.decrypt(""));
        if (secondaryFilters == null || secondaryFilters.isEmpty()) {
            secondaryFilters = RuleManager.secondaryFilters;
        }
        for (String filter : secondaryFilters) {
            filterBuilder.append(StringDecryptor.decrypt(""));
            filterBuilder.append(StringDecryptor.decrypt(""));
            filterBuilder.append(filter).append(StringDecryptor.decrypt(""));
        }
        String filterClause = filterBuilder.toString();
        // Format current date time string.
        String currentTime = dateFormat.format(new Date());
        String sql;
        if (within) {
            sql = String.format(Locale.ENGLISH,
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    filterClause,
                    StringDecryptor.decrypt(""),
                    durationFilter,
                    StringDecryptor.decrypt(""),
                    currentTime);
        } else {
            sql = String.format(Locale.ENGLISH, StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    filterClause,
                    StringDecryptor.decrypt(""),
                    durationFilter,
                    StringDecryptor.decrypt(""),
                    days);
        }
        Logger.verboseGated(StringDecryptor.decrypt(""), String.format(Locale.ENGLISH, StringDecryptor.decrypt(""), ruleName, sql));
        int actualCount = 0;
        double actualSum = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = helper.getReadableDatabase();
            cursor = database.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                actualSum = cursor.getDouble(0);
                actualCount = cursor.getInt(1);
            }
        } catch (Exception e) {
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        boolean result = count > 0 && sum > 0 && (actualCount >= count) && (actualSum >= sum);
        Logger.verboseGated(StringDecryptor.decrypt(""), String.format(Locale.ENGLISH, StringDecryptor.decrypt(""), ruleName, actualCount, count, actualSum, sum, result));

        return result;
    }

    /**
     * Check whether the queried count reaches the given count.
     *
     * @param durationFilter - Value passed to the query, divided by 1000.
     * @param count - The count to reach; must be above 0.
     * @param secondaryFilters - Filter strings appended to the query; RuleManager's defaults are used when null or empty.
     * @param within - Whether to query against the current time instead of the given days.
     * @param days - The value passed to the query when within is false.
     * @param ruleName - The rule name, used for logging.
     *
     * @return True if count is above 0 and reached.
     */
    public boolean hasEnoughCount(double durationFilter, int count, List<String> secondaryFilters, boolean within, long days, String ruleName) {
        durationFilter /= 1000;
        // Build filter clause.
        StringBuilder filterBuilder = new StringBuilder(StringDecryptor.decrypt(""));
        if (secondaryFilters == null || secondaryFilters.isEmpty()) {
            secondaryFilters = RuleManager.secondaryFilters;
        }
        for (String filter : secondaryFilters) {
            filterBuilder.append(StringDecryptor.decrypt(""));
            filterBuilder.append(StringDecryptor.decrypt(""));
            filterBuilder.append(filter).append(StringDecryptor.decrypt(""));
        }
        String filterClause = filterBuilder.toString();
        // Format current date time string.
        String currentTime = dateFormat.format(new Date());
        String sql;
        if (within) {
            sql = String.format(Locale.ENGLISH,
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    filterClause,
                    StringDecryptor.decrypt(""),
                    durationFilter,
                    StringDecryptor.decrypt(""),
                    currentTime);
        } else {
            sql = String.format(Locale.ENGLISH,
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    filterClause,
                    StringDecryptor.decrypt(""),
                    durationFilter,
                    StringDecryptor.decrypt(""),
                    days);
        }
        Logger.verboseGated(StringDecryptor.decrypt(""), String.format(Locale.ENGLISH, StringDecryptor.decrypt(""), ruleName, sql));
        int actualCount = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = helper.getReadableDatabase();
            cursor = database.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                actualCount = cursor.getInt(0);
            }
        } catch (Exception e) {
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        boolean result = count > 0 && actualCount >= count;
        Logger.verboseGated(StringDecryptor.decrypt(""), String.format(Locale.ENGLISH, StringDecryptor.decrypt(""), ruleName, actualCount, count, result));

        return result;
    }

    /**
     * Check whether the query for the given rule name returns any rows.
     *
     * @param name The rule name.
     */
    public boolean exists(String name) {
        String sql =String.format(Locale.ENGLISH, StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), name, StringDecryptor.decrypt(""));

        Cursor cursor = null;
        int count = 0;

        try {
            SQLiteDatabase database = helper.getReadableDatabase();

            cursor = database.rawQuery(sql, null);

            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count > 0;
    }

    /**
     * Run the two event statements for the given rule name in one transaction.
     *
     * @param ruleName - The name of the triggered rule.
     */
    public void recordEvent(String ruleName) {
        String sql1 = String.format(Locale.ENGLISH, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), ruleName);
        // The second statement carries the current timestamp in milliseconds.
        String sql2 = String.format(Locale.ENGLISH, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), System.currentTimeMillis(), StringDecryptor.decrypt(""), ruleName, StringDecryptor.decrypt(""));

        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + sql1);
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + sql2);

        SQLiteDatabase database = null;

        try {
            database = helper.getReadableDatabase();

            database.beginTransaction();

            database.execSQL(sql1);
            database.execSQL(sql2);

            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    // Same check as hasEnoughSum.
    public boolean isSumReached(double sum, int count, List<String> secondaryFilters, boolean within, long days, String ruleName, double durationFilter) {
        sum /= 1000;
        durationFilter /= 1000;
        // Build filter clause.
        StringBuilder filterBuilder = new StringBuilder(StringDecryptor.decrypt(""));
        if (secondaryFilters == null || secondaryFilters.isEmpty()) {
            secondaryFilters = RuleManager.secondaryFilters;
        }
        for (String filter : secondaryFilters) {
            filterBuilder.append(StringDecryptor.decrypt(""));
            filterBuilder.append(StringDecryptor.decrypt(""));
            filterBuilder.append(filter).append(StringDecryptor.decrypt(""));
        }
        String filterClause = filterBuilder.toString();
        // Format current date time string.
        String currentTime = dateFormat.format(new Date());
        String sql;
        if (within) {
            sql = String.format(Locale.ENGLISH,
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    filterClause,
                    StringDecryptor.decrypt(""),
                    durationFilter,
                    StringDecryptor.decrypt(""),
                    currentTime);
        } else {
            sql = String.format(Locale.ENGLISH, StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    filterClause,
                    StringDecryptor.decrypt(""),
                    durationFilter,
                    StringDecryptor.decrypt(""),
                    days);
        }
        Logger.verboseGated(StringDecryptor.decrypt(""), String.format(Locale.ENGLISH, StringDecryptor.decrypt(""), ruleName, sql));
        int actualCount = 0;
        double actualSum = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = helper.getReadableDatabase();
            cursor = database.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                actualSum = cursor.getDouble(0);
                actualCount = cursor.getInt(1);
            }
        } catch (Exception e) {
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        boolean result = count > 0 && sum > 0 && (actualCount >= count) && (actualSum >= sum);
        Logger.verboseGated(StringDecryptor.decrypt(""), String.format(Locale.ENGLISH, StringDecryptor.decrypt(""), ruleName, actualCount, count, actualSum, sum, result));

        return result;
    }

    /**
     * Insert a record to the database. The insertion action will be rolled back if anyone fails.
     *
     * @param record The given record of BaseRecord class type.
     * @return False when the record is null or the insertion fails.
     */
    public boolean insert(BaseRecord record) {
        
        if (record == null) {
            return false;
        }

        boolean success = false;

        ContentValues values = toContentValues(record);

        SQLiteDatabase database = null;

        try {
            database = helper.getReadableDatabase();

            database.beginTransaction();

            database.insertOrThrow(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), values);

            database.setTransactionSuccessful();

            success = true;
        } catch (Exception e) {
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }

        return success;
    }
}
