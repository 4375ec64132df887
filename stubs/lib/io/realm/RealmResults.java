// Stand-in for Realm Java's RealmResults: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). The objects a query found; while it has change listeners, each committed change that
// alters them runs the query again and calls the listeners on the looper of the thread that added
// them, as Realm does.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> items;
    private Object state;
    private Handler handler;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        synchronized (RealmStore.LOCK) {
            state = query.state();
            items = query.objects();
        }
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (RealmStore.LOCK) {
            if (listeners.isEmpty()) query.store.observed.add(this);
            // Without a looper, listeners run on the committing thread here; Realm throws
            // IllegalStateException instead.
            if (Looper.myLooper() != null) handler = new Handler(Looper.myLooper());
            listeners.add(listener);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (RealmStore.LOCK) {
            listeners.remove(listener);
            if (listeners.isEmpty()) query.store.observed.removeIf(r -> r == this);
        }
    }

    void refreshLater() {
        Runnable refresh = () -> {
            List<RealmChangeListener<RealmResults<E>>> notify;
            synchronized (RealmStore.LOCK) {
                Object now = query.state();
                if (now.equals(state)) return;
                state = now;
                items = query.objects();
                notify = new ArrayList<>(listeners);
            }
            for (RealmChangeListener<RealmResults<E>> listener : notify) listener.onChange(this);
        };
        if (handler != null) handler.post(refresh);
        else refresh.run();
    }
}
