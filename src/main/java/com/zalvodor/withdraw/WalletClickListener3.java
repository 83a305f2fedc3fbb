/*
 * Opens the withdraw history screen by changing which screen WalletClickListener's click starts.
 */
package com.zalvodor.withdraw;

class WalletClickListener3 extends WalletClickListener {

    WalletClickListener3(ShakibWalletActivity activity) {
        super(activity);
    }

    @Override
    Class<?> screen() {
        return ShakibRefundActivity.class;
    }
}
