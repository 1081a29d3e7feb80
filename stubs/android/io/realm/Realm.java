/*
 * Stand-in for io.realm.Realm (Realm Java): the served AAR holds only Android-built native code that
 * cannot load on a desktop JVM. This is an in-memory object store with the members the app calls.
 * One store per process; Realm.init(context) empties it (Robolectric creates the Application anew
 * for every test in the same JVM). Transactions run their block; as in Realm, a transaction begun
 * inside another one throws.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();

    private static final Realm DEFAULT = new Realm();

    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Real Realm cancels the transaction when the block throws. Here, changes made before the
     * exception stay in the store, because objects are written directly.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            if (inTransaction) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            inTransaction = true;
            try {
                transaction.execute(this);
            } finally {
                inTransaction = false;
            }
        }
    }

    /**
     * Realm throws when this is called outside a write transaction; this stub does not check.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        synchronized (STORE) {
            Field key = primaryKey(clazz);
            for (RealmObject o : objects(clazz)) {
                if (primaryKeyValue.equals(get(key, o))) {
                    throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
                }
            }
            E object = newInstance(clazz);
            set(key, object, primaryKeyValue);
            object.managed = true;
            objects(clazz).add(object);
            return object;
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        E copy = (E) newInstance(realmObject.getClass());
        copyFields(realmObject, copy);
        copy.managed = false;
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object.managed) {
            return object;
        }
        synchronized (STORE) {
            Class<E> clazz = (Class<E>) object.getClass();
            Field key = primaryKey(clazz);
            Object keyValue = get(key, object);
            for (RealmObject stored : objects(clazz)) {
                if (keyValue.equals(get(key, stored))) {
                    copyFields(object, stored);
                    return (E) stored;
                }
            }
            E stored = newInstance(clazz);
            copyFields(object, stored);
            stored.managed = true;
            objects(clazz).add(stored);
            return stored;
        }
    }

    static List<RealmObject> objects(Class<?> clazz) {
        List<RealmObject> list = STORE.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            STORE.put(clazz, list);
        }
        return list;
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + name);
        }
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                f.setAccessible(true);
                return f;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
    }

    private static void copyFields(Object from, Object to) {
        for (Field f : from.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            f.setAccessible(true);
            set(f, to, get(f, from));
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
