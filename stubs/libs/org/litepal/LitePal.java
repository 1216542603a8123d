// Stand-in for LitePal (org.litepal): keeps the application context and stores objects as rows of
// Android's SQLite (one table per class, one column per plain field), through the calls the app makes.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;

public final class LitePal {
    private static Context context;
    private static SQLiteDatabase db;

    private LitePal() {
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    /** The database, opened on first use. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (db == null || !db.isOpen()) {
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return db;
    }

    /** A query: the first condition is the SQL where clause with ? marks, the rest its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** A query of at most n rows. */
    public static FluentQuery limit(int n) {
        return new FluentQuery(new String[0]).limit(n);
    }

    public static <T> java.util.List<T> findAll(Class<T> cls) {
        return new FluentQuery(new String[0]).find(cls);
    }

    public static int deleteAll(Class<?> cls, String... conditions) {
        Table t = Table.of(cls);
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return getDatabase().delete(t.name, where, args);
    }

    public static boolean saveAll(Collection<?> items) {
        SQLiteDatabase d = getDatabase();
        d.beginTransaction();
        try {
            for (Object o : items) Table.of(o.getClass()).save(o);
            d.setTransactionSuccessful();
            return true;
        } finally {
            d.endTransaction();
        }
    }
}
