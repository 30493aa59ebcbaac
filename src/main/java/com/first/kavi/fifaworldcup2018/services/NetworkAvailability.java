/*
 * Reports whether the device has an active network that is connected or connecting.
 */
package com.first.kavi.fifaworldcup2018.services;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkAvailability {
    //check internet connection availability
    public static boolean isNetworkAvailable(ConnectivityManager cm){
        boolean isNetworkAvailable = false;
        NetworkInfo netinfo = cm.getActiveNetworkInfo();

        if (netinfo != null && netinfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // An active network alone is not enough: true comes only when the Wi-Fi or mobile
            // network itself is connected or connecting; a null active network gives false.
            if((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())){

                isNetworkAvailable = true;
            }
        }

        return isNetworkAvailable;
    }
}
