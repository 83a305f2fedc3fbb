/*
 * Gives Firebase's getValue the full HashMap<String, Object> type at runtime when
 * RuleChildListener handles an added child.
 */
package com.zalvodor.withdraw;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RuleAddedType extends GenericTypeIndicator<HashMap<String, Object>> { final RuleChildListener owner;

    RuleAddedType(RuleChildListener owner){
        this.owner = owner;
    }


}
