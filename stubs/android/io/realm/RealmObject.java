/*
 * Stand-in for io.realm.RealmObject (see Realm.java): an object is managed while it lives in the
 * in-memory store.
 */
package io.realm;

public abstract class RealmObject {

    transient boolean managed;

    public boolean isManaged() {
        return managed;
    }
}
