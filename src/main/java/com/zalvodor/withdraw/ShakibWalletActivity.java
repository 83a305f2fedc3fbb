/*
 * Wallet screen that binds a large layout, gives eight card rows their click listeners and listens
 * to two Firebase database references. It styles cards and icons, and on every start it either
 * ends itself through finishAffinity or sends a mode-0 request. Each listener and callback object
 * receives the activity itself, which is why several fields and methods are package-private or
 * public. initialize attaches the Firebase listeners and onDestroy removes them, so onDestroy
 * relies on onCreate having run initialize. setLoading shows or hides a reusable full-screen
 * progress dialog for the other classes to toggle.
 */
package com.zalvodor.withdraw;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import unnamed.StringCipher;

public class ShakibWalletActivity extends AppCompatActivity {

	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private LinearLayout layout32;
	private LinearLayout layout33;
	private LinearLayout layout34;
	private LinearLayout layout35;
	private LinearLayout layout36;
	private LinearLayout layout37;
	private LinearLayout layout38;
	private LinearLayout layout39;
	private LinearLayout layout40;
	private LinearLayout layout41;
	private LinearLayout layout1;
	private LinearLayout layout2;
	private LinearLayout layout3;
	private TextView text1;
	private LinearLayout layout4;
	private LinearLayout layout5;
	private LinearLayout layout6;
	private TextView text2;
	private LinearLayout layout7;
	private TextView text3;
	/**
	 * Package-private, like text8 and text20, so classes in the same package that hold this
	 * activity can update these labels directly.
	 */
	TextView text4;
	private TextView text5;
	private ImageView image1;
	private LinearLayout layout8;
	private LinearLayout layout9;
	private LinearLayout layout10;
	private LinearLayout layout11;
	private ImageView image2;
	private TextView text6;
	private ImageView image3;
	private TextView text7;
	TextView text8;
	private ImageView image4;
	private TextView text9;
	private LinearLayout layout12;
	private LinearLayout layout13;
	private TextView text10;
	private LinearLayout layout14;
	private LinearLayout layout15;
	private LinearLayout layout16;
	private LinearLayout layout17;
	private ImageView image13;
	private TextView text11;
	private TextView text12;
	private ImageView image14;
	private TextView text13;
	private LinearLayout layout18;
	private LinearLayout layout19;
	private LinearLayout layout20;
	private LinearLayout layout21;
	private ImageView image15;
	private TextView text14;
	private TextView text15;
	private ImageView image16;
	private TextView text16;
	private ImageView image17;
	private TextView text17;
	private LinearLayout layout22;
	private LinearLayout layout23;
	private ImageView image5;
	private TextView text18;
	private ImageView image6;
	private TextView text19;
	TextView text20;
	private ImageView image7;
	private TextView text21;
	private LinearLayout layout24;
	private LinearLayout layout25;
	private LinearLayout layout26;
	private LinearLayout layout27;
	private ImageView image8;
	private TextView text22;
	private ImageView image9;
	private ImageView image10;
	private TextView text23;
	private LinearLayout layout28;
	private LinearLayout layout29;
	private LinearLayout layout30;
	private LinearLayout layout31;
	private ImageView image11;
	private TextView text24;
	private TextView text25;
	private ImageView image12;


	/**
	 * Supplies a stored value sent as a request parameter in onStart; sessionPrefs supplies the
	 * base URL.
	 */
	SharedPreferences prefs;
	private ProgressDialog progressDialog;
	/**
	 * Obtained while the activity object is constructed, so walletRef and userRef below already
	 * exist when onCreate runs.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Replaced with a fresh map on each onStart, because dataWriter keeps a reference to whatever
	 * map it was last given.
	 */
	private HashMap<String, Object> params = new HashMap<>();
	HashMap<String, Object> userInfo = new HashMap<>();
	/**
	 * Two DataWriters with separate parameter maps, so their requests do not overwrite each
	 * other's parameters; responseCallback goes with the request sent from onStart.
	 */
	private DataWriter dataWriter;
	private ResponseCallback responseCallback;
	String str1 = "";
	String str2 = "";
	String str3 = "";
	String str4 = "";
	String str5 = "";
	HashMap<String, Object> map1 = new HashMap<>();
	String str6 = "";
	HashMap<String, Object> map2 = new HashMap<>();
	HashMap<String, Object> map3 = new HashMap<>();
	String str7 = "";
	Intent intent1 = new Intent();
	private DatabaseReference walletRef = database.getReference(StringCipher.decrypt(""));
	/**
	 * Assigned in initialize and detached in onDestroy; both listener fields must still hold the
	 * same objects at that point for removeEventListener to find them.
	 */
	private ChildEventListener walletListener;
	Intent intent2 = new Intent();
	SharedPreferences sessionPrefs;
	private DatabaseReference userRef = database.getReference(StringCipher.decrypt(""));
	private ChildEventListener userListener;
	DataWriter dataWriter2;
	ResponseCallback responseCallback2;


	@Override
	public void onBackPressed() {
		// overridePendingTransition takes effect only when called right after finish, giving the
		// slide-out animation on back.
		finish();
		overridePendingTransition(R.anim.left_to_right_slide, R.anim.right_to_left_slide);

	}
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because findViewById returns null for views
		// that are not yet inflated.
		setContentView(R.layout.wallet);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Runs after initialize, since it styles views that initialize looks up.
		applyStyles();
	}

	@Override
	protected void onDestroy() {
		// Without this, the Firebase listeners would keep calling into a destroyed activity and
		// keep it from being garbage collected.
		walletRef.removeEventListener(walletListener);
		userRef.removeEventListener(userListener);
		super.onDestroy();
	}
	

	private void initialize(Bundle _savedInstanceState) {
		
		appBarLayout = findViewById(R.id.appBarLayout);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		// The toolbar must become the action bar before getSupportActionBar can enable its
		// home-as-up arrow.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The navigation arrow calls onBackPressed, so it closes the screen with the same slide
		// animation as the back key.
		toolbar.setNavigationOnClickListener(new BackClickListener(this));
		layout32 = findViewById(R.id.layout32);
		layout33 = findViewById(R.id.layout33);
		layout34 = findViewById(R.id.layout34);
		layout35 = findViewById(R.id.layout35);
		layout36 = findViewById(R.id.layout36);
		layout37 = findViewById(R.id.layout37);
		layout38 = findViewById(R.id.layout38);
		layout39 = findViewById(R.id.layout39);
		layout40 = findViewById(R.id.layout40);
		layout41 = findViewById(R.id.layout41);
		layout1 = findViewById(R.id.layout1);
		layout2 = findViewById(R.id.layout2);
		layout3 = findViewById(R.id.layout3);
		text1 = findViewById(R.id.text1);
		layout4 = findViewById(R.id.layout4);
		layout5 = findViewById(R.id.layout5);
		layout6 = findViewById(R.id.layout6);
		text2 = findViewById(R.id.text2);
		layout7 = findViewById(R.id.layout7);
		text3 = findViewById(R.id.text3);
		text4 = findViewById(R.id.text4);
		text5 = findViewById(R.id.text5);
		image1 = findViewById(R.id.image1);
		layout8 = findViewById(R.id.layout8);
		layout9 = findViewById(R.id.layout9);
		layout10 = findViewById(R.id.layout10);
		layout11 = findViewById(R.id.layout11);
		image2 = findViewById(R.id.image2);
		text6 = findViewById(R.id.text6);
		image3 = findViewById(R.id.image3);
		text7 = findViewById(R.id.text7);
		text8 = findViewById(R.id.text8);
		image4 = findViewById(R.id.image4);
		text9 = findViewById(R.id.text9);
		layout12 = findViewById(R.id.layout12);
		layout13 = findViewById(R.id.layout13);
		layout22 = findViewById(R.id.layout22);
		layout23 = findViewById(R.id.layout23);
		image5 = findViewById(R.id.image5);
		text18 = findViewById(R.id.text18);
		image6 = findViewById(R.id.image6);
		text19 = findViewById(R.id.text19);
		text20 = findViewById(R.id.text20);
		image7 = findViewById(R.id.image7);
		text21 = findViewById(R.id.text21);
		layout24 = findViewById(R.id.layout24);
		layout25 = findViewById(R.id.layout25);
		layout26 = findViewById(R.id.layout26);
		layout27 = findViewById(R.id.layout27);
		image8 = findViewById(R.id.image8);
		text22 = findViewById(R.id.text22);
		image9 = findViewById(R.id.image9);
		image10 = findViewById(R.id.image10);
		text23 = findViewById(R.id.text23);
		layout28 = findViewById(R.id.layout28);
		layout29 = findViewById(R.id.layout29);
		layout30 = findViewById(R.id.layout30);
		layout31 = findViewById(R.id.layout31);
		image11 = findViewById(R.id.image11);
		text24 = findViewById(R.id.text24);
		text25 = findViewById(R.id.text25);
		image12 = findViewById(R.id.image12);
		text10 = findViewById(R.id.text10);
		layout14 = findViewById(R.id.layout14);
		layout15 = findViewById(R.id.layout15);
		layout16 = findViewById(R.id.layout16);
		layout17 = findViewById(R.id.layout17);
		image13 = findViewById(R.id.image13);
		text11 = findViewById(R.id.text11);
		text12 = findViewById(R.id.text12);
		image14 = findViewById(R.id.image14);
		text13 = findViewById(R.id.text13);
		layout18 = findViewById(R.id.layout18);
		layout19 = findViewById(R.id.layout19);
		layout20 = findViewById(R.id.layout20);
		layout21 = findViewById(R.id.layout21);
		image15 = findViewById(R.id.image15);
		text14 = findViewById(R.id.text14);
		text15 = findViewById(R.id.text15);
		image16 = findViewById(R.id.image16);
		text16 = findViewById(R.id.text16);
		image17 = findViewById(R.id.image17);
		text17 = findViewById(R.id.text17);
		dataWriter = new DataWriter(this);
		// Two separate private preference files; sessionPrefs holds the base URL that onStart puts
		// in front of the SessionId.
		prefs = getSharedPreferences(StringCipher.decrypt(""), Activity.MODE_PRIVATE);
		sessionPrefs = getSharedPreferences(StringCipher.decrypt(""), Activity.MODE_PRIVATE);
		dataWriter2 = new DataWriter(this);
		
		// Each card row gets its own listener class that holds this activity.
		layout4.setOnClickListener(new WalletClickListener(this));
		
		layout6.setOnClickListener(new WalletClickListener2(this));
		
		layout9.setOnClickListener(new WalletClickListener3(this));
		
		layout13.setOnClickListener(new WalletClickListener4(this));
		
		layout25.setOnClickListener(new WalletClickListener5(this));
		
		layout29.setOnClickListener(new WalletClickListener6(this));
		
		layout15.setOnClickListener(new WalletClickListener7(this));
		
		layout19.setOnClickListener(new WalletClickListener8(this));
		
		responseCallback = new ApiCallbackImpl(this);
		
		// Firebase calls onChildAdded once for each child that already exists, and then for
		// changes, as soon as the listener is attached.
		walletListener = new WalletChildListener(this);
		walletRef.addChildEventListener(walletListener);
		userListener = new WalletChildListener2(this);
		userRef.addChildEventListener(userListener);
		responseCallback2 = new ApiCallbackImpl2(this);
	}
	
	private void applyStyles() {
		// A null outline provider removes the shadow the elevation would otherwise draw under the
		// app bar.
		appBarLayout.setOutlineProvider(null);
		setTitle(StringCipher.decrypt(""));
		toolbar.setNavigationContentDescription(StringCipher.decrypt(""));
		// Elevation is in pixels here, so 5 gives a small shadow under the white rounded card.
		layout33.setElevation(5);
		layout33.setBackground(new RoundedBackground(this).build(30, Color.WHITE));
		tintImage(image2, StringCipher.decrypt(""));
		tintImage(image4, StringCipher.decrypt(""));
		// Radius 10 pixels and stroke width 0, so these cards get rounded corners and a ripple
		// without a visible border.
		styleCard(layout9, StringCipher.decrypt(""), StringCipher.decrypt(""), 10, 0, StringCipher.decrypt(""));
		styleCard(layout13, StringCipher.decrypt(""), StringCipher.decrypt(""), 10, 0, StringCipher.decrypt(""));
		styleCard(layout25, StringCipher.decrypt(""), StringCipher.decrypt(""), 10, 0, StringCipher.decrypt(""));
		styleCard(layout29, StringCipher.decrypt(""), StringCipher.decrypt(""), 10, 0, StringCipher.decrypt(""));
		styleCard(layout15, StringCipher.decrypt(""), StringCipher.decrypt(""), 10, 0, StringCipher.decrypt(""));
		styleCard(layout19, StringCipher.decrypt(""), StringCipher.decrypt(""), 10, 0, StringCipher.decrypt(""));
		tintImage(image11, StringCipher.decrypt(""));
		tintImage(image12, StringCipher.decrypt(""));
		tintImage(image13, StringCipher.decrypt(""));
		tintImage(image14, StringCipher.decrypt(""));
		tintImage(image15, StringCipher.decrypt(""));
		tintImage(image16, StringCipher.decrypt(""));
		styleCard(layout4, StringCipher.decrypt(""), StringCipher.decrypt(""), 10, 0, StringCipher.decrypt(""));
	}
	

	@Override
	public void onStart() {
		super.onStart();
		// A true result ends this activity and those below it in the task with the same affinity,
		// and no request is sent.
		if (SecurityCheck.check(getApplicationContext())) {
			finishAffinity();
		}else {
			params = new HashMap<>();
			params.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
			params.put(StringCipher.decrypt(""), prefs.getString(StringCipher.decrypt(""), ""));
			// Mode 0, so ApiClient sends these two entries as form fields, or as query parameters
			// if the method is GET.
			dataWriter.setParams(params,0);
			// The URL is the stored base string followed by SessionId's text; if the preference is
			// missing the default is empty and the URL is the SessionId text alone. The empty tag
			// is what responseCallback receives.
			dataWriter.startRequest(StringCipher.decrypt(""),sessionPrefs.getString(StringCipher.decrypt(""), "").concat(new SessionId(this).toString()),"",responseCallback);
			// Safe to clear, because ApiClient.request has already copied these entries into the
			// request before returning.
			params.clear();
		}
	}
	

	/**
	 * Gives a view a rounded, stroked background wrapped in a ripple. The radius is in pixels and
	 * the stroke width is cut to an int, so 1.9 becomes 1. Color.parseColor throws
	 * IllegalArgumentException for any color string it cannot parse.
	 */
	public void styleCard(View _view, String _backgroundColor, String _rippleColor, double _radius, double _strokeWidth, String _strokeColor) {
	    GradientDrawable gradientDrawable = new GradientDrawable();
	    gradientDrawable.setColor(Color.parseColor(_backgroundColor));
	    gradientDrawable.setCornerRadius((float) _radius);
	    // The stroke color is built as a prefix plus _strokeColor with one substring removed, both
	    // from StringCipher.decrypt.
	    gradientDrawable.setStroke((int) _strokeWidth, Color.parseColor(
	        StringCipher.decrypt("") + _strokeColor.replace(StringCipher.decrypt(""), "")
	    ));

	    // One empty state set matches every view state, so the ripple uses the single given color
	    // whether the view is pressed, focused or idle.
	    ColorStateList rippleColor = new ColorStateList(
	        new int[][]{ new int[]{} },
	        new int[]{ Color.parseColor(_rippleColor) }
	    );

	    // With a null mask, the ripple is clipped to the rounded gradient layer, so it stays
	    // inside the card's corners.
	    RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, gradientDrawable, null);
	    _view.setBackground(rippleDrawable);
	}


	public void tintImage(final ImageView _image, final String _color) {
	    
	    _image.clearColorFilter();
	    // setColorFilter with a plain int color tints the image in SRC_ATOP mode, recoloring its
	    // opaque pixels while leaving transparent ones alone.
	    _image.setColorFilter(Color.parseColor(_color));
	    
	}
	



	/**
	 * true shows the loading dialog and false dismisses it; calling it with false before any true
	 * does nothing, because the dialog is created only on the first true.
	 */
	public void setLoading(final boolean _state) {
		
		
		if (_state) {
			
			// The dialog is built once and reused, and it cannot be dismissed by the back key or
			// by touches outside it.
			if (progressDialog == null) {
			    progressDialog = new ProgressDialog(this);
			    progressDialog.setCancelable(false);
			    progressDialog.setCanceledOnTouchOutside(false);
			    // This must run before any content is set, so it happens only when the dialog is
			    // created.
			    progressDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
			    // A transparent window background leaves only the rounded panel from
			    // loading_component visible.
			    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.show();
			// setContentView inflates a fresh copy of the layout on every show, so the lookups
			// below find new views and only one RadialProgress is ever added per showing.
			progressDialog.setContentView(R.layout.loading_component);
			
			LinearLayout l = progressDialog.findViewById(R.id.L);
			LinearLayout r = progressDialog.findViewById(R.id.R);
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(StringCipher.decrypt("")));
			gd.setCornerRadius(30);
			// A stroke width of 0 draws no border around the panel.
			gd.setStroke(0, Color.WHITE);
			l.setBackground(gd);
			
			r.addView(new RadialProgress(this));
			
			
		} else {
			if (progressDialog != null) {
			    progressDialog.dismiss(); 
			}
		}
	}

}
