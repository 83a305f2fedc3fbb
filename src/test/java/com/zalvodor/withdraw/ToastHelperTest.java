/*
 * Plain unit tests, run without Robolectric, of ToastHelper's list sort and its random range.
 */
package com.zalvodor.withdraw;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class ToastHelperTest {

    /**
     * Wraps each value in a one-key map, sorts the list in place by that key, and reads the values
     * back in their new order.
     */
    private static List<String> sorted(boolean isNumber, boolean isAscending, String... values) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (String value : values) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("k", value);
            list.add(item);
        }
        ToastHelper.sortList(list, "k", isNumber, isAscending);
        List<String> result = new ArrayList<>();
        list.forEach(item -> result.add(item.get("k").toString()));
        return result;
    }

    @Test
    public void sortListOrdersNumbersAndStringsBothWays() {
        // As numbers, 2 < 9 < 10, and both 10s stay in the list; descending is the exact reverse.
        assertEquals(List.of("2", "9", "10", "10"), sorted(true, true, "10", "2", "10", "9"));
        assertEquals(List.of("10", "10", "9", "2"), sorted(true, false, "10", "2", "10", "9"));
        // As strings the order goes character by character, so "10" comes before "2", which comes
        // before "9".
        assertEquals(List.of("10", "2", "9"), sorted(false, true, "9", "10", "2"));
        assertEquals(List.of("9", "2", "10"), sorted(false, false, "9", "10", "2"));
    }

    @Test
    public void randomInRangeStaysWithinAndReachesBothBounds() {
        Set<Integer> seen = new TreeSet<>();
        // 300 draws from 3 to 5 must give exactly {3, 4, 5}, so both bounds can come up and
        // nothing falls outside them; if each value were equally likely, the chance of missing one
        // would be about 3 × (2/3)^300.
        for (int i = 0; i < 300; i++) {
            seen.add(ToastHelper.randomInRange(3, 5));
        }
        assertEquals(Set.of(3, 4, 5), seen);
    }
}
