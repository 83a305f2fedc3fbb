/*
 * Supplies HashMap<String, Object> as a runtime type for converting a removed child's value in
 * RuleChildListener.
 */
package com.zalvodor.withdraw;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RuleRemovedType extends GenericTypeIndicator<HashMap<String, Object>> { final RuleChildListener owner;

    RuleRemovedType(RuleChildListener owner){
        this.owner = owner;
    }


}
