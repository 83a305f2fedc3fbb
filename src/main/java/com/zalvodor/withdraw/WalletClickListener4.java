/*
 * Opens the terms screen by changing which screen WalletClickListener's click starts.
 */
package com.zalvodor.withdraw;

class WalletClickListener4 extends WalletClickListener {

    WalletClickListener4(ShakibWalletActivity activity) {
        super(activity);
    }

    @Override
    Class<?> screen() {
        return TermsActivity.class;
    }
}
