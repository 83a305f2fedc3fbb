/*
 * A Firebase type indicator for a String-to-Object map, also keeping its MainChildListener owner.
 */
package com.zalvodor.withdraw;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainChangedType extends GenericTypeIndicator<HashMap<String, Object>> { final MainChildListener owner;

    MainChangedType(MainChildListener owner){
        this.owner = owner;
    }


}
