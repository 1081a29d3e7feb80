/*
 * Stand-in for io.realm.RealmQuery (see Realm.java): filters the in-memory store by field values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only objects of the class that pass every condition, under a lock on Realm.STORE; unlike
 * Realm, no call here checks the calling thread or that a Realm is open.
 */
public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean test(RealmObject object);
    }

    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field f = Realm.field(clazz, fieldName);
        conditions.add(o -> value == null ? Realm.get(f, o) == null : value.equals(Realm.get(f, o)));
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        Field f = Realm.field(clazz, fieldName);
        conditions.add(o -> Realm.get(f, o) != null);
        return this;
    }

    public Number max(String fieldName) {
        Field f = Realm.field(clazz, fieldName);
        Number max = null;
        for (RealmObject o : matches()) {
            Number n = (Number) Realm.get(f, o);
            if (n != null && (max == null || n.doubleValue() > max.doubleValue())) {
                max = n;
            }
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<RealmObject> found = matches();
        return found.isEmpty() ? null : (E) found.get(0);
    }

    private List<RealmObject> matches() {
        List<RealmObject> found = new ArrayList<>();
        synchronized (Realm.STORE) {
            for (RealmObject o : Realm.objects(clazz)) {
                boolean ok = true;
                for (Condition c : conditions) {
                    ok = ok && c.test(o);
                }
                if (ok) {
                    found.add(o);
                }
            }
        }
        return found;
    }
}
