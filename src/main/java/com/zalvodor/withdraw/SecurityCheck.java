package com.zalvodor.withdraw;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

class SecurityCheck {

    // True where the session is unsafe: the active network runs through a VPN.
    static boolean check(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
