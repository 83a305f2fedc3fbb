// Part of the in-memory Firebase Realtime Database stand-in: a path in the tree. A write replaces what
// stands there; every listener on a node above it hears its child added or changed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String childPath) {
        String[] segments = childPath.split("/");
        String[] joined = Arrays.copyOf(path, path.length + segments.length);
        System.arraycopy(segments, 0, joined, path.length, segments.length);
        return new DatabaseReference(database, joined);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        synchronized (database) {
            Node node = node(path.length);
            node.listeners.add(listener);
            for (Map.Entry<String, Node> child : node.children.entrySet()) {
                if (!child.getValue().exists()) {
                    continue;
                }
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue().export());
                post(() -> listener.onChildAdded(snapshot, null));
            }
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        synchronized (database) {
            node(path.length).listeners.remove(listener);
        }
    }

    /**
     * Firebase reports a child set to null through onChildRemoved, but this stub sends
     * onChildChanged with a null value for a node that existed.
     */
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            boolean[] existed = new boolean[path.length + 1];
            for (int depth = 0; depth <= path.length; depth++) {
                existed[depth] = node(depth).exists();
            }
            node(path.length).store(value);
            for (int depth = path.length - 1; depth >= 0; depth--) {
                DataSnapshot snapshot = new DataSnapshot(path[depth], node(depth + 1).export());
                boolean added = !existed[depth + 1];
                for (ChildEventListener listener : node(depth).listeners) {
                    post(() -> {
                        if (added) {
                            listener.onChildAdded(snapshot, null);
                        } else {
                            listener.onChildChanged(snapshot, null);
                        }
                    });
                }
            }
        }
        return new Task<>(true);
    }

    /**
     * Firebase applies a multi-path update atomically; this stub runs one setValue per key, so
     * listeners hear each key's events separately.
     */
    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            child(entry.getKey()).setValue(entry.getValue());
        }
        return new Task<>(true);
    }

    private Node node(int depth) {
        Node node = database.root;
        for (int i = 0; i < depth; i++) {
            node = node.children.computeIfAbsent(path[i], key -> new Node());
        }
        return node;
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
