/*
 * Reports network reachability and fans connection changes out to registered ConnectionDelegate
 * listeners. isConnected queries ConnectivityManager on demand; observeStateConnection stores
 * delegates weakly, and onReceive, when a broadcast arrives, walks that list, dropping cleared
 * entries and telling each live delegate the current state.
 */
package ru.torbetra.analytics.impl.userway.utils.provider.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.torbetra.analytics.impl.userway.utils.provider.ConnectionDelegate;

@Singleton
public final class NetworkConnectionProvider extends BroadcastReceiver implements
    ConnectionProvider {

    /*
    * Private properties
    * */
    private final Context context;
    /**
     * Held through WeakReference so registering here does not keep a delegate alive; dead entries
     * are removed only during onReceive.
     */
    private final List<WeakReference<ConnectionDelegate>> delegates = new ArrayList<>();

    /*
    * Inner API
    * */

    @Inject
    public NetworkConnectionProvider(Context context) {
        this.context = context;
    }

    /*
    * Public API
    * */

    @Override
    public boolean isConnected() {
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing system service is reported as disconnected rather than failing.
        if (connectivityManager == null) {
            return false;
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void observeStateConnection(ConnectionDelegate delegate) {
        // Registering the same delegate twice adds two entries, so it will be notified twice per
        // broadcast.
        delegates.add(new WeakReference<>(delegate));
    }

    /*
     * BroadcastReceiver
     * */

    @Override
    public void onReceive(Context context, Intent intent) {
        // The explicit iterator is what allows removing stale entries while looping; the intent's
        // contents are ignored and isConnected is re-evaluated for each delegate.
        Iterator<WeakReference<ConnectionDelegate>> iterator = delegates.iterator();
        WeakReference delegate;
        ConnectionDelegate connectionDelegate;
        while (iterator.hasNext()) {
            delegate = iterator.next();
            if (delegate == null) {
                iterator.remove();
            } else {
                connectionDelegate = (ConnectionDelegate) delegate.get();
                if (connectionDelegate == null) {
                    iterator.remove();
                } else {
                    connectionDelegate.changeStateConnection(isConnected());
                }
            }
        }
    }

}
