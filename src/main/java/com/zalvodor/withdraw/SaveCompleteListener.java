/*
 * Handles the completion of a Firebase task by saving a preference value in MainActivity and
 * showing a toast whose text differs between success and failure.
 */
package com.zalvodor.withdraw;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import unnamed.StringCipher;

class SaveCompleteListener implements OnCompleteListener<Void>{
	final MainActivity activity;
	SaveCompleteListener(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onComplete(@NonNull Task<Void> task){
		if (task.isSuccessful()) {
			// commit writes synchronously and finishes before the success toast is shown; nothing
			// is stored on failure.
			activity.preferences.edit().putString(StringCipher.decrypt(""), StringCipher.decrypt("")).commit();
			ToastHelper.show(activity.getApplicationContext(), StringCipher.decrypt(""));
		} else {
			ToastHelper.show(activity.getApplicationContext(), StringCipher.decrypt(""));
		}
	}
}
