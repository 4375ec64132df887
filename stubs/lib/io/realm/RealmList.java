// Stand-in for Realm Java's RealmList: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). A plain list; the store keeps its own copy of each list it is given.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
