// Stand-in for LitePal (org.litepal): maps a class to a table (id primary key, one column per
// plain field: numbers, booleans, strings); lists of stored objects are linked by <owner>_id.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Table {
    private static final Map<Class<?>, Table> TABLES = new HashMap<>();

    final Class<?> cls;
    final String name;
    final List<Field> columns = new ArrayList<>();
    final List<Field> lists = new ArrayList<>();
    Field idField;

    static synchronized Table of(Class<?> cls) {
        Table t = TABLES.get(cls);
        if (t == null) {
            t = new Table(cls);
            TABLES.put(cls, t);
        }
        return t;
    }

    private Table(Class<?> cls) {
        this.cls = cls;
        this.name = cls.getSimpleName().toLowerCase();
        for (Class<?> k = cls; k != null && k != Object.class && k != LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                // Only a field named id, in any case, is taken as the key here, whereas real
                // LitePal also accepts a field named _id.
                if (f.getName().equalsIgnoreCase("id") && (f.getType() == long.class || f.getType() == int.class
                        || f.getType() == Long.class || f.getType() == Integer.class)) {
                    idField = f;
                } else if (plain(f.getType())) {
                    columns.add(f);
                } else if (Collection.class.isAssignableFrom(f.getType()) && elementClass(f) != null) {
                    lists.add(f);
                }
            }
        }
        create();
    }

    /**
     * A java.util.Date field is not a column in this stub, so it is neither saved nor read back,
     * unlike LitePal, which stores Date values.
     */
    static boolean plain(Class<?> t) {
        return t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class;
    }

    static Class<?> elementClass(Field f) {
        Type g = f.getGenericType();
        if (!(g instanceof ParameterizedType)) return null;
        Type a = ((ParameterizedType) g).getActualTypeArguments()[0];
        if (a instanceof java.lang.reflect.WildcardType) a = ((java.lang.reflect.WildcardType) a).getUpperBounds()[0];
        return a instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) a) ? (Class<?>) a : null;
    }

    /**
     * Here a class's table is created the first time the class is used, and an existing table only
     * ever gains missing columns; real LitePal creates the tables of the classes mapped in
     * litepal.xml and alters them when that file's version is raised.
     */
    private void create() {
        LitePal.getDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> have = new HashSet<>();
        try (Cursor c = LitePal.getDatabase().rawQuery("PRAGMA table_info(" + name + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(1).toLowerCase());
        }
        for (Field f : columns) {
            if (!have.contains(f.getName().toLowerCase())) {
                LitePal.getDatabase().execSQL("ALTER TABLE " + name + " ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
            }
        }
    }

    /** the column linking rows of this table to a row of owner */
    void link(Class<?> owner) {
        String col = owner.getSimpleName().toLowerCase() + "_id";
        try (Cursor c = LitePal.getDatabase().rawQuery("PRAGMA table_info(" + name + ")", null)) {
            while (c.moveToNext()) if (c.getString(1).equalsIgnoreCase(col)) return;
        }
        LitePal.getDatabase().execSQL("ALTER TABLE " + name + " ADD COLUMN " + col + " INTEGER");
    }

    static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        return "INTEGER";
    }

    long idOf(Object o) {
        try {
            if (idField != null) return ((Number) idField.get(o)).longValue();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return o instanceof LitePalSupport ? ((LitePalSupport) o).getBaseObjId() : 0;
    }

    void setId(Object o, long id) {
        try {
            if (idField != null) {
                Class<?> t = idField.getType();
                idField.set(o, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (o instanceof LitePalSupport) ((LitePalSupport) o).assignBaseObjId(id);
    }

    ContentValues values(Object o) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : columns) {
                Object x = f.get(o);
                // quoted: a field may be named like an SQL word (index)
                String k = "\"" + f.getName() + "\"";
                if (x == null) v.putNull(k);
                else if (x instanceof Boolean) v.put(k, (Boolean) x ? 1 : 0);
                else if (x instanceof Double || x instanceof Float) v.put(k, ((Number) x).doubleValue());
                else if (x instanceof Number) v.put(k, ((Number) x).longValue());
                else v.put(k, x.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }

    /** Inserts the object, or replaces its row when it already has one; links its stored lists. */
    long save(Object o) {
        long id = idOf(o);
        ContentValues v = values(o);
        if (id > 0) v.put("id", id);
        id = LitePal.getDatabase().insertWithOnConflict(name, null, v, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
        setId(o, id);
        try {
            for (Field f : lists) {
                Collection<?> items = (Collection<?>) f.get(o);
                if (items == null) continue;
                Table child = of(elementClass(f));
                child.link(cls);
                for (Object item : items) {
                    if (child.idOf(item) <= 0) child.save(item);
                    ContentValues fk = new ContentValues();
                    fk.put(name + "_id", id);
                    LitePal.getDatabase().update(child.name, fk, "id = ?", new String[]{String.valueOf(child.idOf(item))});
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    @SuppressWarnings("unchecked")
    <T> T read(Cursor c, boolean eager) {
        try {
            T o = (T) newInstance(cls);
            for (Field f : columns) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0) continue;
                Class<?> t = f.getType();
                if (c.isNull(i)) {
                    if (!t.isPrimitive()) f.set(o, null);
                } else if (t == String.class) f.set(o, c.getString(i));
                else if (t == int.class || t == Integer.class) f.set(o, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(o, c.getLong(i));
                else if (t == short.class || t == Short.class) f.set(o, c.getShort(i));
                else if (t == byte.class || t == Byte.class) f.set(o, (byte) c.getInt(i));
                else if (t == boolean.class || t == Boolean.class) f.set(o, c.getInt(i) != 0);
                else if (t == float.class || t == Float.class) f.set(o, c.getFloat(i));
                else if (t == double.class || t == Double.class) f.set(o, c.getDouble(i));
            }
            long id = c.getLong(c.getColumnIndexOrThrow("id"));
            setId(o, id);
            for (Field f : lists) {
                if (!eager) {
                    if (f.get(o) == null && f.getType().isAssignableFrom(ArrayList.class)) f.set(o, new ArrayList<>());
                    continue;
                }
                Table child = of(elementClass(f));
                child.link(cls);
                f.set(o, new FluentQuery(new String[]{name + "_id = ?", String.valueOf(id)}).find(child.cls));
            }
            return o;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> cls) {
        try {
            java.lang.reflect.Constructor<?> k = cls.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (NoSuchMethodException e) {
            try {
                Field u = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                u.setAccessible(true);
                Object unsafe = u.get(null);
                return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, cls);
            } catch (Exception x) {
                throw new IllegalStateException("cannot create " + cls, x);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + cls, e);
        }
    }
}
