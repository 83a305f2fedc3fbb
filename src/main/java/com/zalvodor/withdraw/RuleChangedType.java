/*
 * Carries HashMap<String, Object> as a runtime type so that RuleChildListener can convert a
 * changed child's value.
 */
package com.zalvodor.withdraw;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RuleChangedType extends GenericTypeIndicator<HashMap<String, Object>> { final RuleChildListener owner;

    RuleChangedType(RuleChildListener owner){
        this.owner = owner;
    }


}
