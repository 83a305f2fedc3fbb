/*
 * Opens the second link by supplying str2 to WalletClickListener5's click.
 */
package com.zalvodor.withdraw;

class WalletClickListener6 extends WalletClickListener5 {

    WalletClickListener6(ShakibWalletActivity activity) {
        super(activity);
    }

    @Override
    String link() {
        return activity.str2;
    }
}
