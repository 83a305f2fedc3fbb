/*
 * Thread that only posts the start of the activity's flashAnimator onto the UI thread.
 */
package com.zalvodor.withdraw;

class AnimationThread extends Thread {
    final ShakibWithdrawActivity activity;

    AnimationThread(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> activity.flashAnimator.start());
    }
}
