/*
 * A Firebase type indicator for a String-to-Object map that also holds its MainChildListener
 * owner.
 */
package com.zalvodor.withdraw;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainAddedType extends GenericTypeIndicator<HashMap<String, Object>> { final MainChildListener owner;

    MainAddedType(MainChildListener owner){
        this.owner = owner;
    }


}
