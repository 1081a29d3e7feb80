/*
 * Stand-in for io.realm.annotations.PrimaryKey (see io/realm/Realm.java): marks the field that
 * createObject and copyToRealmOrUpdate key on.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
