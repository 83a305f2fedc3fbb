/*
 * Opens the fourth link by supplying str4 to WalletClickListener5's click.
 */
package com.zalvodor.withdraw;

class WalletClickListener8 extends WalletClickListener5 {

    WalletClickListener8(ShakibWalletActivity activity) {
        super(activity);
    }

    @Override
    String link() {
        return activity.str4;
    }
}
