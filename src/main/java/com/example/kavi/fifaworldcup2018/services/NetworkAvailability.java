/*
 * Reports whether the device is online through Wi-Fi or mobile data, by checking the active
 * network first and then each of those two network types.
 */
package com.example.kavi.fifaworldcup2018.services;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkAvailability {

    public static boolean isNetworkAvailable(ConnectivityManager cm) {

        // test for connection
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        if (netinfo != null && netinfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // connected only if mobile data or wifi is up
            if ((mobile != null && mobile.isConnectedOrConnecting())
                    || (wifi != null && wifi.isConnectedOrConnecting())) {
                return true;
            } else {
                // Reached when the active network is neither Wi-Fi nor mobile, such as Ethernet,
                // so such a connection counts as offline.
                return false;
            }
        } else {
            return false;
        }
    }
}
