/*
 * Runnable that sets owner.zza.zzz to 3 and passes its code to each zzp listener's zzc. Like zzbd,
 * it walks zzy while holding zzy's lock.
 */
package com.google.android.gms.cast;

import java.util.Iterator;

final class zzbe implements Runnable {
    private final zzbj owner;
    private final int code;

    @Override
    public final void run() {
        zzbj owner = this.owner;
        int code = this.code;
        
        owner.zza.zzz = 3;
        synchronized (owner.zza.zzy) {
            Iterator<zzp> iterator = owner.zza.zzy.iterator();
            while (iterator.hasNext()) {
                zzp listener = iterator.next();
                listener.zzc(code);
            }
        }
    }

    zzbe(zzbj owner, int code) {
        this.owner = owner;
        this.code = code;
    }
}
