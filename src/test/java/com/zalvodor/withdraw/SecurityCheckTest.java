/*
 * Checks that SecurityCheck.check gives true only once the active network's capabilities include a
 * VPN transport.
 */
package com.zalvodor.withdraw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

public class SecurityCheckTest extends AppTestCase {

    @Test
    public void unsafeOnlyWhenTheActiveNetworkIsAVpn() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // With Wi-Fi alone on the active network, the check gives false.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        assertFalse(SecurityCheck.check(RuntimeEnvironment.getApplication()));

        // VPN is added to the same capabilities object, which then holds both Wi-Fi and VPN, and
        // set again; the result turns true, so a VPN counts even alongside Wi-Fi.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        assertTrue(SecurityCheck.check(RuntimeEnvironment.getApplication()));
    }
}
