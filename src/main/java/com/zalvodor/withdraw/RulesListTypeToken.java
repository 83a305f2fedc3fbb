/*
 * Holds ArrayList<HashMap<String, Object>> as a runtime Type through a subclass, so that
 * RulesListCallback can have Gson parse the list.
 */
package com.zalvodor.withdraw;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class RulesListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final RulesListCallback owner;

    RulesListTypeToken(RulesListCallback owner) {
        this.owner = owner;
    }
}
