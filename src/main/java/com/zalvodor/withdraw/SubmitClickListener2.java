/*
 * On a tap, reads two extras from the intent that opened the rule screen and puts them under
 * decoded keys into the screen's shared requestParams map. It then hands that map to the screen's
 * request with the value 0 and starts a request identified by decoded strings. The reply goes to
 * ActionCallback, which also receives the url extra.
 */
package com.zalvodor.withdraw;

import android.view.View;

import unnamed.StringCipher;

class  SubmitClickListener2 implements View.OnClickListener {

    final RuleButtonClickListener owner;

    SubmitClickListener2(RuleButtonClickListener owner) {
        this.owner = owner;
    }

    public void onClick(View view) {

        String url = owner.activity.getIntent().getStringExtra(StringCipher.decode(""));
        String roomId = owner.activity.getIntent().getStringExtra(StringCipher.decode(""));

        // requestParams belongs to the activity, so entries from earlier taps stay and are
        // overwritten rather than cleared.
        owner.activity.requestParams.put(StringCipher.decode(""), roomId);
        owner.activity.requestParams.put(StringCipher.decode(""), url);
        owner.activity.request.setParams(owner.activity.requestParams, 0);

        // The url is passed on so that ActionCallback can build its launch URI from the same value
        // that was sent.
        owner.activity.request.startRequest(StringCipher.decode(""),
                StringCipher.decode(""), "", new ActionCallback(this, url));

    }
}
