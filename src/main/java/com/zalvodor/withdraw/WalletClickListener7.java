/*
 * Opens the third link by supplying str3 to WalletClickListener5's click.
 */
package com.zalvodor.withdraw;

class WalletClickListener7 extends WalletClickListener5 {

    WalletClickListener7(ShakibWalletActivity activity) {
        super(activity);
    }

    @Override
    String link() {
        return activity.str3;
    }
}
