// Stand-in for LitePal (org.litepal): a where query over one class's table.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;
    private String order;
    private String limit;
    private int offset;

    FluentQuery(String[] conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int n) {
        limit = String.valueOf(n);
        return this;
    }

    /** Rows skipped before the first one returned (with a limit). */
    public FluentQuery offset(int n) {
        offset = n;
        return this;
    }

    public <T> List<T> find(Class<T> cls) {
        return find(cls, false);
    }

    /** isEager: list fields of stored classes are filled with the rows saved with this one. */
    public <T> List<T> find(Class<T> cls, boolean isEager) {
        Table t = Table.of(cls);
        List<T> out = new ArrayList<>();
        try (Cursor c = LitePal.getDatabase().query(t.name, null, where, args, null, null, order, limit != null && offset > 0 ? offset + "," + limit : limit)) {
            while (c.moveToNext()) out.add(t.read(c, isEager));
        }
        return out;
    }

    public <T> T findFirst(Class<T> cls) {
        return findFirst(cls, false);
    }

    public <T> T findFirst(Class<T> cls, boolean isEager) {
        limit = "1";
        List<T> l = find(cls, isEager);
        return l.isEmpty() ? null : l.get(0);
    }

    public int count(Class<?> cls) {
        Table t = Table.of(cls);
        try (Cursor c = LitePal.getDatabase().query(t.name, new String[]{"count(*)"}, where, args, null, null, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
