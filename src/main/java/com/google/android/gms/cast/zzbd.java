/*
 * Runnable that applies a result code to owner.zza. Code 0 sets zzz to 2, calls two zzbk accessors
 * with true and calls zza() on each zzp listener. Any other code sets zzz to 1, passes the code to
 * each listener's zzb and then calls zzV.
 */
package com.google.android.gms.cast;

import java.util.Iterator;

final class zzbd implements Runnable {
    private final zzbj owner;
    private final int code;

    @Override
    public final void run() {
        zzbj owner = this.owner;
        int code = this.code;
        
        if (code == 0) {
            owner.zza.zzz = 2;
            zzbk.access$39600(owner.zza, true);
            zzbk.access$40300(owner.zza, true);
            // The walk over zzy holds its lock, so other code that locks zzy cannot change it
            // mid-iteration.
            synchronized (owner.zza.zzy) {
                Iterator<zzp> iterator = owner.zza.zzy.iterator();
                while (iterator.hasNext()) {
                    zzp listener = iterator.next();
                    listener.zza();
                }
                // Returning inside the synchronized block still releases the lock, and nothing
                // else runs on the code-0 path.
                return;
            }
        }
        else {
            owner.zza.zzz = 1;
            synchronized (owner.zza.zzy) {
                Iterator<zzp> iterator1 = owner.zza.zzy.iterator();
                while (iterator1.hasNext()) {
                    zzp listener = iterator1.next();
                    listener.zzb(code);
                }
            }
            // zzV runs only after the lock on zzy has been released.
            owner.zza.zzV();
        }
    }

    zzbd(zzbj owner, int code) {
        this.owner = owner;
        this.code = code;
    }
}
