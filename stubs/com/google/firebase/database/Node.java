// Part of the in-memory Firebase Realtime Database stand-in: one node of the tree, a leaf value or children.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Node {
    Object value;
    final Map<String, Node> children = new LinkedHashMap<>();
    final List<ChildEventListener> listeners = new ArrayList<>();

    boolean exists() {
        return value != null || children.values().stream().anyMatch(Node::exists);
    }

    void store(Object newValue) {
        value = null;
        children.clear();
        if (newValue instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) newValue).entrySet()) {
                Node child = new Node();
                child.store(entry.getValue());
                children.put(String.valueOf(entry.getKey()), child);
            }
        } else {
            // Stored as given: Firebase turns whole numbers into Long and objects into maps, while
            // this stub keeps an Integer or an object unchanged.
            value = newValue;
        }
    }

    Object export() {
        if (value != null) {
            return value;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Node> entry : children.entrySet()) {
            if (entry.getValue().exists()) {
                map.put(entry.getKey(), entry.getValue().export());
            }
        }
        return map.isEmpty() ? null : map;
    }
}
