/*
 * Watches network changes from the system connectivity service, logging every callback and showing
 * a long toast when a network is lost or reported unavailable. Callers pair enable with disable on
 * the same instance: enable stores the context and registers this object as the callback, and
 * disable clears the context and unregisters it. The stored context is the only shared state, and
 * toasts appear only while it is non-null, so after disable the loss callbacks just log.
 */
package de.jalriro.audionow.ui.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;
import android.widget.Toast;

import de.jalriro.audionow.R;

@Deprecated
public class ConnectionStateMonitor extends ConnectivityManager.NetworkCallback {
    /**
     * Built once in the constructor and reused by every call to enable.
     */
    private final NetworkRequest networkRequest;
    private static final String TAG = "ConnectionStateMonitor";
    private Context mContext;

    public ConnectionStateMonitor(){
        // With two transport types on one request, a network matches if it uses either cellular or
        // Wi-Fi.
        networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();
    }

    public void enable(Context context){
        mContext = context;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From here on the system calls the overrides below; disable must unregister this same
        // instance.
        connectivityManager.registerNetworkCallback(networkRequest,this);
    }

    public void disable(Context context){
        // Cleared before unregistering, so a callback that still arrives only logs and shows no
        // toast.
        mContext = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.unregisterNetworkCallback(this);
    }

    @Override
    public void onAvailable(Network network) {
        Log.d(TAG,"NETWORK IS AVAILABLE: "+ network );
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        Log.d(TAG,"NETWORK IS LOSING: "+ network );
        super.onLosing(network, maxMsToLive);
    }

    @Override
    public void onLost(Network network) {
        Log.d(TAG,"NETWORK IS LOST: "+ network );
        if(mContext != null) {
            // The toast uses the application context, while the message text is read through the
            // stored context.
            Toast.makeText(mContext.getApplicationContext(), mContext.getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
        }
        super.onLost(network);
    }

    @Override
    public void onUnavailable() {
        Log.d(TAG,"NETWORK IS UNAVAILABLE: ");

        //No network - inform the user
        if(mContext != null) {
            Toast.makeText(mContext.getApplicationContext(), mContext.getString(R.string.network_is_unavailable), Toast.LENGTH_LONG).show();
        }

        super.onUnavailable();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Log.d(TAG,"NETWORK CAPABILITIES CHANGED: "+ network + " NetworkCapabilities: " + networkCapabilities);

        super.onCapabilitiesChanged(network, networkCapabilities);
    }


}
