/*
 * Listens to child events at a Firebase database location on behalf of the main screen. Added,
 * changed and removed events each read the child key and convert the value to a map of field names
 * to objects. Each conversion uses its own GenericTypeIndicator subclass, so the generic map type
 * survives erasure. Moves are ignored, and a cancellation reads the error code and message.
 */
package com.zalvodor.withdraw;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainChildListener implements ChildEventListener {

    final MainActivity activity;

    MainChildListener(MainActivity cvtest) {
        activity = cvtest;
    }

    
    public void onChildAdded(DataSnapshot _param1, String _param2) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new MainAddedType(this);
        final String _childKey = _param1.getKey();
        // getValue returns null for a snapshot with no data and throws DatabaseException when the
        // stored value cannot be converted to a map.
        final HashMap<String, Object> _childValue = _param1.getValue(_ind);

    }

    
    public void onChildChanged(DataSnapshot _param1, String _param2) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new MainChangedType(this);
        final String _childKey = _param1.getKey();
        final HashMap<String, Object> _childValue = _param1.getValue(_ind);

    }


    
    public void onChildMoved(DataSnapshot _param1, String _param2) {
    }


    
    public void onChildRemoved(DataSnapshot _param1) {
        final String _childKey = _param1.getKey();
        // The indicator is built inline here, but it plays the same role as the ones above.
        final HashMap<String, Object> _childValue = _param1.getValue(new MainRemovedType(this));
    }


    
    public void onCancelled(DatabaseError databaseError) {
        // onCancelled fires when the server refuses or drops the listener, for example after a
        // security rule denies the read.
        final int _errorCode = databaseError.getCode();
        final String _errorMessage = databaseError.getMessage();
    }

}
