/*
 * Captures ArrayList<HashMap<String, Object>> as a runtime Type through a subclass, so that
 * RuleListCallback can have Gson build the rule list.
 */
package com.zalvodor.withdraw;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class RuleListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final RuleListCallback owner;

    RuleListTypeToken(RuleListCallback owner) {
        this.owner = owner;
    }
}
