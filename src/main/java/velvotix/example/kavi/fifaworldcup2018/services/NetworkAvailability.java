/*
 * Answers whether the device has a wifi or mobile connection, as one static check over a
 * ConnectivityManager supplied by the caller.
 */
package velvotix.example.kavi.fifaworldcup2018.services;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkAvailability {
    public static boolean isNetworkAvailable(ConnectivityManager connectivityManager) {
        boolean available;
        NetworkInfo netinfo = connectivityManager.getActiveNetworkInfo();
        if (netinfo != null && netinfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // An active network alone is not enough: wifi or mobile must also be connected or
            // connecting, so an active network of any other type returns false. A null NetworkInfo
            // for either type counts as not connected.
            if ((mobile != null && mobile.isConnectedOrConnecting())
                    || (wifi != null && wifi.isConnectedOrConnecting()))
                available = true;
            else
                available = false;
        } else
            available = false;
        return available;
    }
}
