/*
 * Supplies Cast options that set only a receiver application id, through the OptionsProvider
 * interface the Cast framework calls.
 */
package de.jalriro.audionow;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

@Deprecated
public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        return new CastOptions.Builder()
                .setReceiverApplicationId("RECEIVER_APP_ID")
                .build();
    }

    /**
     * Returns null instead of a list of additional session providers.
     */
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
