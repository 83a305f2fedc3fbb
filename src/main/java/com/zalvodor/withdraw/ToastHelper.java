/*
 * Static helpers: a short toast, an in-place sort of a list of maps through HashMapComparator, an
 * inclusive random int, and a check for an active connected network.
 */
package com.zalvodor.withdraw;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import unnamed.StringCipher;

public class ToastHelper {
    public static int typeOne = 1;
    public static int typeThree = 3;
    public static int typeTwo = 2;

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void sortList(ArrayList<HashMap<String, Object>> listMap, String key, boolean isNumber, boolean isAscending) {
        // Sorts the caller's list in place. No copy is returned.
        Collections.sort(listMap, new HashMapComparator(isNumber, key, isAscending));
    }

    /**
     * Both bounds are inclusive: with min 1 and max 6, nextInt(6) gives 0 to 5, and adding 1 gives
     * 1 to 6. If max is less than min the bound is not positive and nextInt throws.
     */
    public static int randomInRange(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringCipher.decode(""))).getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
