/*
 * Base class for database listeners that only need a child's key and its map value.
 */
package com.zalvodor.withdraw;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

// A child listener that treats an added and a changed child alike; the others are ignored.
abstract class ChildUpdateListener implements ChildEventListener {

    abstract void onChild(String key, HashMap<String, Object> value);

    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // The anonymous GenericTypeIndicator subclass carries the map's type arguments, so
        // Firebase can read the child as a String-to-Object map.
        onChild(snapshot.getKey(), snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {}));
    }

    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // Changed children are routed through onChildAdded, so a subclass that overrides that
        // method sees changes too.
        onChildAdded(snapshot, previousChildName);
    }

    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    public void onChildRemoved(DataSnapshot snapshot) {
    }

    public void onCancelled(DatabaseError databaseError) {
    }
}
