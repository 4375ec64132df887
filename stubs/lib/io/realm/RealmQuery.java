// Stand-in for Realm Java's RealmQuery: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). The operators the app uses, run over the records of one class.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    final RealmStore store;
    private final Realm realm;
    private final String className;
    private final Class<E> type;
    private final List<Predicate<RealmStore.Row>> filters = new ArrayList<>();
    private String sortField;
    private long limit = -1;

    /** type is null for a query of the dynamic API. */
    RealmQuery(RealmStore store, Realm realm, String className, Class<E> type) {
        this.store = store;
        this.realm = realm;
        this.className = className;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        filters.add(row -> Objects.equals(row.values.get(fieldName), value));
        return this;
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        filters.add(row -> row.values.get(fieldName) instanceof Date && ((Date) row.values.get(fieldName)).after(value));
        return this;
    }

    /**
     * The sort order is ignored in this stub, so results always come in ascending order of the
     * field with nulls first, unlike Realm, which honors Sort.DESCENDING.
     */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortField = fieldName;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    public Realm getRealm() {
        return realm;
    }

    public E findFirst() {
        synchronized (RealmStore.LOCK) {
            List<RealmStore.Row> rows = rows();
            return rows.isEmpty() ? null : object(rows.get(0), new IdentityHashMap<>());
        }
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /**
     * Runs the query at once in this stub, so the results are loaded on return, unlike Realm,
     * which returns them unloaded and fills them later.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<RealmStore.Row> rows() {
        List<RealmStore.Row> rows = new ArrayList<>();
        RealmStore.Table table = store.tables.get(className);
        if (table == null) return rows;
        for (RealmStore.Row row : table.rows) {
            if (filters.stream().allMatch(f -> f.test(row))) rows.add(row);
        }
        if (sortField != null) {
            rows.sort(Comparator.comparing(row -> (Comparable) row.values.get(sortField), Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        if (limit >= 0 && rows.size() > limit) return new ArrayList<>(rows.subList(0, (int) limit));
        return rows;
    }

    @SuppressWarnings("unchecked")
    private E object(RealmStore.Row row, IdentityHashMap<RealmStore.Row, Object> read) {
        return type == null ? (E) new DynamicRealmObject(row) : store.materialize(row, type, true, read);
    }

    List<E> objects() {
        IdentityHashMap<RealmStore.Row, Object> read = new IdentityHashMap<>();
        List<E> objects = new ArrayList<>();
        for (RealmStore.Row row : rows()) objects.add(object(row, read));
        return objects;
    }

    /** What the found records hold now, to tell whether a change altered them. */
    Object state() {
        List<Object> state = new ArrayList<>();
        for (RealmStore.Row row : rows()) {
            Map<String, Object> values = new LinkedHashMap<>(row.values);
            values.replaceAll((k, v) -> v instanceof RealmList ? new ArrayList<>((RealmList<?>) v) : v);
            state.add(row);
            state.add(values);
        }
        return state;
    }
}
