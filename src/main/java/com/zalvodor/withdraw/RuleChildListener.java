/*
 * Keeps the rule screen's ruleText in step with a Firebase location. When a child is added or
 * changed, its value is read as a map. Only a child whose key matches a decoded name updates the
 * text. The code then compares an extra of the opening intent with a decoded value, which picks
 * one of two keys, and shows that key's value. Removals and moves leave the text as it is, and a
 * cancellation only reads the error.
 */
package com.zalvodor.withdraw;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringCipher;

class RuleChildListener implements ChildEventListener {

    final ShakibRuleActivity activity;

    RuleChildListener(ShakibRuleActivity cvtest) {
        activity = cvtest;
    }

    
    public void onChildAdded(DataSnapshot _param1, String _param2) {
        final GenericTypeIndicator<HashMap<String, Object>> _ind = new RuleAddedType(this);
        final String _childKey = _param1.getKey();
        // The value is converted before the key is tested, so any child that is not a map throws
        // here even when its key would not match.
        final HashMap<String, Object> _childValue = _param1.getValue(_ind);


        // A child snapshot always has a key, so equals is called on a non-null string.
        if (_childKey.equals(StringCipher.decode(""))) {
            // The field read depends on which intent extra value opened the screen
            activity.ruleText.setText(_childValue.get(StringCipher.decode((activity.getIntent().getStringExtra(StringCipher.decode("")).equals(StringCipher.decode(""))) ? "" : "")).toString());
        }
    }


    
    /**
     * This runs the same lookup as on add, so each server update rewrites the visible rule text.
     */
    public void onChildChanged(DataSnapshot _param1, String _param2) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new RuleChangedType(this);
        final String _childKey = _param1.getKey();
        final HashMap<String, Object> _childValue = _param1.getValue(_ind);


        if (_childKey.equals(StringCipher.decode(""))) {
            // If the extra is absent, getStringExtra returns null and equals throws
            // NullPointerException; a missing map entry makes toString throw as well.
            activity.ruleText.setText(_childValue.get(StringCipher.decode((activity.getIntent().getStringExtra(StringCipher.decode("")).equals(StringCipher.decode(""))) ? "" : "")).toString());
        }
    }

    
    public void onChildMoved(DataSnapshot _param1, String _param2) {
    }


    
    /**
     * A removal leaves the text as it is, even when the removed child is the one shown.
     */
    public void onChildRemoved(DataSnapshot _param1) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new RuleRemovedType(this);
        final String _childKey = _param1.getKey();
        // The value is still converted, so a removed child that is not a map throws here.
        final HashMap<String, Object> _childValue = _param1.getValue(_ind);

    }


    
    /**
     * This runs when the server refuses or ends the listener, and the text keeps its last value.
     */
    public void onCancelled(DatabaseError databaseError) {
        final int _errorCode = databaseError.getCode();
        final String _errorMessage = databaseError.getMessage();
    }

}
