/*
 * Orders maps by the value stored under one key, for ToastHelper.sortList. Number mode compares
 * the values as parsed ints. Otherwise it compares their toString forms lexicographically. Each
 * mode works in either direction.
 */
package com.zalvodor.withdraw;

import java.util.Comparator;
import java.util.HashMap;

class HashMapComparator implements Comparator<HashMap<String, Object>> {
    private final boolean isAscending;
    private final boolean isNumber;
    private final String key;

    /**
     * key must be present in every map sorted. A missing key fails on toString of null.
     */
    HashMapComparator(boolean isNumber, String key, boolean isAscending) {
        this.isNumber = isNumber;
        this.key = key;
        this.isAscending = isAscending;
    }

    public int compare(HashMap<String, Object> hashMap1, HashMap<String, Object> hashMap2) {
        int value1;
        int value2;
        if (this.isNumber) {
            // In number mode each value's text must parse as an int, or parseInt throws.
            value1 = Integer.parseInt(hashMap1.get(this.key).toString());
            value2 = Integer.parseInt(hashMap2.get(this.key).toString());
            if (this.isAscending) {
                if (value1 < value2) {
                    return -1;
                }
                if (value1 > value2) {
                    return 1;
                }
                return 0;
            } else if (value1 > value2) {
                return -1;
            } else {
                if (value1 == value2) {
                    return 0;
                }
                return 1;
            }
        } else if (this.isAscending) {
            // Text order is by character: "10" sorts before "3" because '1' comes before '3'.
            return hashMap1.get(this.key).toString().compareTo(hashMap2.get(this.key).toString());
        } else {
            return hashMap2.get(this.key).toString().compareTo(hashMap1.get(this.key).toString());
        }
    }
}
