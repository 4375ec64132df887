// Stand-in for Realm's @Required (io.realm.annotations): Realm's native engine does not load on a
// JVM. Kept at run time, since the stand-in's store (io.realm.RealmStore) reads it by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
