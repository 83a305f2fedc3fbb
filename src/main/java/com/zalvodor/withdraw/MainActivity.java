/*
 * Launch screen that shows no content of its own. It listens on a users node, writes the stored
 * user id into that user's entry, then starts the wallet screen and finishes.
 */
package com.zalvodor.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import unnamed.StringCipher;

public class MainActivity extends AppCompatActivity {

	SharedPreferences preferences;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private DatabaseReference usersRef = database.getReference(StringCipher.decrypt(""));
	private ChildEventListener usersListener;
	private Intent intent = new Intent();

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		preferences = getSharedPreferences(StringCipher.decrypt(""), Activity.MODE_PRIVATE);
		// Kept in a field so that onDestroy can remove this same instance.
		usersListener = new MainChildListener(this);
		usersRef.addChildEventListener(usersListener);

		// Saves the user's entry in the users node, then opens the wallet.
		String userId = preferences.getString(StringCipher.decrypt(""), "");
		HashMap<String, Object> user = new HashMap<>();
		user.put(StringCipher.decrypt(""), userId);
		// updateChildren changes only the given keys and leaves the other fields of the user's
		// entry as they are.
		usersRef.child(userId).updateChildren(user).addOnCompleteListener(new SaveCompleteListener(this));
		// The wallet starts at once, without waiting for the write's completion listener.
		intent.setClass(getApplicationContext(), ShakibWalletActivity.class);
		startActivity(intent);
		// finish takes this screen off the back stack, so pressing back from the wallet does not
		// return here.
		finish();
	}

	@Override
	protected void onDestroy() {
		usersRef.removeEventListener(usersListener);
		super.onDestroy();
	}
}
