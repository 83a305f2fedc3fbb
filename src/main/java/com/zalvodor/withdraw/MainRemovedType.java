/*
 * A Firebase type indicator for a String-to-Object map that keeps its MainChildListener owner.
 */
package com.zalvodor.withdraw;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainRemovedType extends GenericTypeIndicator<HashMap<String, Object>> { final MainChildListener owner;

    MainRemovedType(MainChildListener owner){
        this.owner = owner;
    }


}
