/*
 * Builds a withdrawal screen. onCreate inflates the layout, bindViews looks up the views, creates
 * the DataWriter clients and preference stores and attaches the click, text and response
 * listeners, and initUi then styles the views and starts the first requests. Results come back
 * asynchronously through the ResponseCallback objects and the Firebase child listener, which
 * receive this activity and can reach its package-visible fields. initUi needs bindViews to have
 * run first, because it uses the views, prefs, clients and listeners that bindViews assigns.
 * During initUi a one-hour token is built, signed with signPayload and sent through tokenClient.
 */
package com.zalvodor.withdraw;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.StringCipher;

public class ShakibWithdrawActivity extends AppCompatActivity {

    public int pageIndex = 0x0;
    public int requestCode = 0x0;
    /**
     * Set to opaque white by flashView and used there as the animator's target value.
     */
    public int flashColor = 0x0;
    public int pendingTaskCount = 0x0;
    public int retryCount = 0x0;
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Created when the activity object is constructed. bindViews registers childListener on this
     * reference and onDestroy removes it.
     */
    private DatabaseReference rootRef = database.getReference(StringCipher.decode(""));
    /**
     * Rebuilt in initUi for the apiClient request and emptied with clear() right after
     * startRequest.
     */
    HashMap<String, Object> requestParams = new HashMap<>();
    HashMap<String, Object> userInfo = new HashMap<>();
    String payoutMethod = "";
    double balance = 0.0;
    String transactionId = "";
    DataWriter balanceClient;
    ResponseCallback balanceListener;
    Calendar calendar = Calendar.getInstance();
    private DataWriter apiClient;
    private ResponseCallback apiListener;
    private ChildEventListener childListener;
    SharedPreferences prefs;
    SharedPreferences sessionPrefs;
    private LinearLayout headerLayout;
    private LinearLayout topLayout;
    private TextView titleLabel;
    private LinearLayout cardContainer;
    private LinearLayout bannerLayout;
    private ImageView logoImage;
    private LinearLayout methodLayoutC;
    private LinearLayout methodLayoutF;
    private LinearLayout methodLayoutG;
    private HorizontalScrollView horizontalScroll;
    private LinearLayout footerLayout;
    LinearLayout payoutOption1;
    LinearLayout payoutOption2;
    LinearLayout payoutOption3;
    LinearLayout payoutOption4;
    private TextInputLayout accountInputLayout;
    private TextInputLayout amountInputLayout;
    private Toolbar toolbar;
    private ImageView iconImage;
    private TextView hintText;
    TextView amountLabel;
    ImageView indicatorOne;
    private ImageView checkOne;
    ImageView indicatorTwo;
    private ImageView checkTwo;
    ImageView indicatorThree;
    private ImageView checkThree;
    ImageView indicatorFour;
    TextInputEditText accountInput;
    private TextView minAmountText;
    TextView balanceText;
    TextInputEditText amountInput;
    TextView errorText;
    Button submitButton;
    TextView statusText;
    ProgressBar loadingBar;
    private AlertDialog.Builder dialogBuilder;
    private AppBarLayout appBar;
    private ScrollView contentScroll;
    TextView helpText;
    private CoordinatorLayout rootLayout;
    private DataWriter tokenClient;
    ResponseCallback payoutListener;
    DataWriter payoutClient;
    private ResponseCallback tokenListener;

    ObjectAnimator flashAnimator;

    /**
     * Body of the token request. initUi fills it with two entries, one of them signedToken.
     */
    private HashMap<String, Object> payloadMap = new HashMap<>();
    private String deviceId = "";
    private String signingKey = "";
    /**
     * Holds the joined header, payload and signature. It stays empty if building the token throws.
     */
    private String signedToken = "";

    HashMap<String, Object> sendParams = new HashMap<>();
    String bankName = "";
    String accountNumber = "";
    HashMap<String, Object> headerParams = new HashMap<>();
    HashMap<String, Object> callbackParams = new HashMap<>();

    // Signs a payload using the provided key
    private String signPayload(String payload, String key)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        // Removes two literal substrings and then one regular-expression match (replaceAll) from
        // the key text. What remains must be valid standard Base64, otherwise decode throws
        // IllegalArgumentException, which the caller's catch-all in initUi turns into a toast.
        String cleanedKey = key
                .replace(StringCipher.decode(""), "")
                .replace(StringCipher.decode(""), "")
                .replaceAll(StringCipher.decode(""), "");
        byte[] encodedKey = Base64.getDecoder().decode(cleanedKey);
        // The decoded bytes are read as a PKCS#8 private key. If they do not fit the algorithm
        // named for KeyFactory, generatePrivate throws InvalidKeySpecException.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(StringCipher.decode(""));
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        Signature signature = Signature.getInstance(StringCipher.decode(""));
        signature.initSign(privateKey);
        // The signature covers the UTF-8 bytes of the exact payload string, so any change to that
        // string gives a different signature.
        signature.update(payload.getBytes(StandardCharsets.UTF_8));
        byte[] signedBytes = signature.sign();
        // Uses the URL-safe alphabet without padding. For example, a 256-byte signature becomes
        // 342 characters: 85 full 3-byte groups give 340, and the last byte gives 2 more.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(signedBytes);
    }

    /**
     * Must run after bindViews, since every view, prefs store, client and listener it touches is
     * assigned there.
     */
    private void initUi() {
        appBar.setOutlineProvider(null);
        setTitle(StringCipher.decode(""));
        toolbar.setNavigationContentDescription(StringCipher.decode(""));

        // Guards setNavigationBarColor, which only exists from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(Color.parseColor(StringCipher.decode("")));

            View decorView = window.getDecorView();
            // setSystemUiVisibility replaces the whole flag set, so any other system UI flags
            // already on the decor view are cleared.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        cardContainer.setElevation((float) 5);

        cardContainer.setBackground(new RoundedBackground(this).build(30, 0xFFFFFFFF));
        // Shows the cached string from prefs at once, or an empty string if nothing is stored,
        // before any request answers.
        balanceText.setText(prefs.getString(StringCipher.decode(""), ""));

        // When the check returns true, finishAffinity finishes this activity and the ones below it
        // in the task, and the apiClient request is skipped. The rest of initUi still runs on the
        // finishing activity.
        if (SecurityCheck.check(getApplicationContext())) {
            finishAffinity();
        } else {
            requestParams = new HashMap<String, Object>();
            requestParams.put(StringCipher.decode(""), StringCipher.decode(""));
            requestParams.put(StringCipher.decode(""), prefs.getString(StringCipher.decode(""), ""));
            apiClient.setParams(requestParams, 0);
            // The request target is a string stored in sessionPrefs with
            // SessionId(this).toString() appended. The answer goes to apiListener, which bindViews
            // set up.
            apiClient.startRequest(StringCipher.decode(""),
                    sessionPrefs.getString(StringCipher.decode(""), "")
                            .concat(new SessionId(this).toString()),
                    "",
                    apiListener);
            requestParams.clear();
        }

        payoutOption1.setElevation((float) 5);

        // A stroke width of 0 draws no border, but strokeHex must still give a valid color,
        // because applyRoundedButtonStyle parses it.
        applyRoundedButtonStyle(payoutOption1, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));

        payoutOption2.setElevation((float) 5);
        applyRoundedButtonStyle(payoutOption2, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        payoutOption3.setElevation((float) 5);
        applyRoundedButtonStyle(payoutOption3, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        payoutOption4.setElevation((float) 5);
        applyRoundedButtonStyle(payoutOption4, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));
        // INVISIBLE hides the four indicators but keeps their space, so the layout does not shift
        // when they appear.
        indicatorOne.setVisibility(View.INVISIBLE);
        indicatorTwo.setVisibility(View.INVISIBLE);
        indicatorThree.setVisibility(View.INVISIBLE);
        indicatorFour.setVisibility(View.INVISIBLE);
        tintImage(indicatorOne, StringCipher.decode(""));
        tintImage(indicatorTwo, StringCipher.decode(""));
        tintImage(indicatorThree, StringCipher.decode(""));
        tintImage(indicatorFour, StringCipher.decode(""));
        accountInputLayout.setBoxStrokeColor(Color.BLACK);

        amountInputLayout.setBoxStrokeColor(Color.BLACK);

        amountLabel.setTextSize(13.0f);
        // GONE takes the bar out of the layout until it is shown again.
        loadingBar.setVisibility(View.GONE);
        // This dialog is built and shown on every initUi call, so it appears each time the
        // activity is created again.
        AlertDialog alertDialog = new AlertDialog.Builder(ShakibWithdrawActivity.this).create();
        alertDialog.setTitle(StringCipher.decode(""));
        alertDialog.setMessage(StringCipher.decode(""));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, StringCipher.decode(""), new DismissListener2(this));
        alertDialog.show();
        // getButton is called after show(), because the dialog's buttons only exist once it is
        // shown.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(StringCipher.decode("")));

        // A marquee only scrolls when the TextView is single-line and selected, so all three calls
        // are needed.
        enableMarquee(helpText);
        applyRoundedButtonStyle(submitButton, StringCipher.decode(""), StringCipher.decode(""), 10.0d, 0.0d, StringCipher.decode(""));

        tintProgressBar(loadingBar, StringCipher.decode(""));

        horizontalScroll.setHorizontalScrollBarEnabled(false);

        // Both values must be set before the token block, which reads them.
        signingKey = StringCipher.decode("");
        deviceId = StringCipher.decode("");
        // Build a signed token that expires one hour from now
        try {
            // 1000 × 60 × 60 = 3,600,000 ms. With now = 1,700,000,000,123 ms, issuedAtEpoch
            // becomes 1,700,000,000 and expiryEpoch becomes 1,700,003,600, because integer
            // division by 1000 drops the milliseconds.
            long tokenDuration = 1000L * 60 * 60;

            String jwt = signingKey;
            String headerJson = StringCipher.decode("");
            long now = System.currentTimeMillis();
            long expiryEpoch = (now + tokenDuration) / 1000;
            long issuedAtEpoch = now / 1000;
            // The arguments go in the order deviceId, expiry, issued-at. The format string must
            // have matching placeholders, or String.format throws and the catch below shows the
            // message.
            String payloadJson = String.format(StringCipher.decode(""),
                    deviceId, expiryEpoch, issuedAtEpoch);
            String encodedHeader = Base64.getUrlEncoder().withoutPadding().encodeToString(headerJson.getBytes(StandardCharsets.UTF_8));
            String encodedPayload = Base64.getUrlEncoder().withoutPadding().encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8));
            // The signature is computed over this joined string, so the header and payload must be
            // encoded exactly as they are sent.
            String unsignedToken = encodedHeader
                    + StringCipher.decode("")
                    + encodedPayload;
            String encodedSignature = signPayload(unsignedToken, jwt);
            signedToken = unsignedToken
                    + StringCipher.decode("")
                    + encodedSignature;
            payloadMap.clear();
            payloadMap = new HashMap<String, Object>();
            payloadMap.put(StringCipher.decode(""),
                    StringCipher.decode(""));
            payloadMap.put(StringCipher.decode(""), signedToken);
            // Mode 1 here differs from the 0 that apiClient gets. The answer reaches
            // tokenListener.
            tokenClient.setParams(payloadMap, 1);
            tokenClient.startRequest(StringCipher.decode(""), StringCipher.decode(""), "", tokenListener);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Must run after setContentView, because findViewById only searches the inflated layout.
     * setSupportActionBar must come before getSupportActionBar, which returns null until an action
     * bar is set.
     */
    private void bindViews(Bundle savedInstanceState) {
        appBar = findViewById(R.id.appBar);
        rootLayout = findViewById(R.id.root_coord);
        toolbar = findViewById(R.id.appBar_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        topLayout = findViewById(R.id.top_lay);
        cardContainer = findViewById(R.id.con_lay);
        horizontalScroll = findViewById(R.id.horiz_scroll);
        accountInputLayout = findViewById(R.id.amount_layout);
        methodLayoutC = findViewById(R.id.method_methodLayoutC_img);
        bannerLayout = findViewById(R.id.bottom_dialog);
        amountLabel = findViewById(R.id.amount_lbl);
        methodLayoutF = findViewById(R.id.method_methodLayoutF_img);
        methodLayoutG = findViewById(R.id.method_methodLayoutG_img);
        titleLabel = findViewById(R.id.title_lbl);
        footerLayout = findViewById(R.id.footer_lay);
        logoImage = findViewById(R.id.method_logo_img);
        balanceText = findViewById(R.id.balance_textview);
        hintText = findViewById(R.id.details_hint_lbl);
        headerLayout = findViewById(R.id.header_lay);
        payoutOption1 = findViewById(R.id.method_1);
        payoutOption2 = findViewById(R.id.method_2);
        payoutOption3 = findViewById(R.id.method_3);
        payoutOption4 = findViewById(R.id.method_4);
        iconImage = findViewById(R.id.icon_img);
        indicatorOne = findViewById(R.id.indicator_one);
        checkOne = findViewById(R.id.check_one);
        indicatorTwo = findViewById(R.id.indicator_two);
        checkTwo = findViewById(R.id.check_two);
        indicatorThree = findViewById(R.id.indicator_three);
        checkThree = findViewById(R.id.check_three);
        indicatorFour = findViewById(R.id.indicator_four);
        // The ids name the fields the other way round: details_lay and details_et take the amount, amount_layout and amount_et the account.
        accountInput = findViewById(R.id.amount_et);
        minAmountText = findViewById(R.id.min_lbl);
        amountInputLayout = findViewById(R.id.details_lay);
        amountInput = findViewById(R.id.details_et);
        errorText = findViewById(R.id.error_txt);
        statusText = findViewById(R.id.ready_status_txt);
        loadingBar = findViewById(R.id.loading_prog);
        submitButton = findViewById(R.id.withdraw_btn);
        contentScroll = findViewById(R.id.content_layout);
        helpText = findViewById(R.id.notice_text);

        // Four separate DataWriter instances, each paired with its own callback: apiClient with
        // apiListener, balanceClient with balanceListener, payoutClient with payoutListener and
        // tokenClient with tokenListener.
        apiClient = new DataWriter(this);
        prefs = getSharedPreferences(StringCipher.decode(""), MODE_PRIVATE);
        balanceClient = new DataWriter(this);
        sessionPrefs = getSharedPreferences(StringCipher.decode(""), MODE_PRIVATE);
        payoutClient = new DataWriter(this);
        tokenClient = new DataWriter(this);
        dialogBuilder = new AlertDialog.Builder(this);

        payoutOption1.setOnClickListener(new PayoutOneClickListener(this));
        payoutOption2.setOnClickListener(new PayoutTwoClickListener(this));
        payoutOption3.setOnClickListener(new PayoutThreeClickListener(this));
        payoutOption4.setOnClickListener(new PayoutFourClickListener(this));

        // The watcher is attached to amountInput, the field the details_et id refers to.
        amountInput.addTextChangedListener(new AccountTextWatcher(this));
        submitButton.setOnClickListener(new SubmitClickListener3(this));


        helpText.setOnClickListener(new HelpClickListener(this));

        // The callbacks are assigned here, before initUi passes them to startRequest. onCreate
        // keeps that order.
        apiListener = new ResponseHandler(this);
        childListener = new DatabaseChildListener(this);
        // The same instance is kept in a field because onDestroy needs it to detach the listener.
        rootRef.addChildEventListener(childListener);
        balanceListener = new BalanceResponseListener(this);
        payoutListener = new PayoutResponseListener(this);
        tokenListener = new WithdrawResponseListener(this);
    }

    /**
     * ofInt with a single value animates from the property's current value to white. ArgbEvaluator
     * blends each color channel separately over the 1000 ms. The animator is not started here; an
     * AnimationThread that holds this activity is started on a new thread.
     */
    public void flashView(final View _view) {
        flashColor = Color.WHITE;
        flashAnimator = ObjectAnimator.ofInt(_view, StringCipher.decode(""), flashColor);
        flashAnimator.setEvaluator(new ArgbEvaluator());
        flashAnimator.setDuration(1000);
        Thread animThread = new AnimationThread(this);
        animThread.start();
    }

    /**
     * The ripple is drawn over the rounded shape, and with a null mask it is clipped to that
     * shape. The color list has one empty state set, which matches every state, so the ripple
     * color never changes. Color.parseColor throws IllegalArgumentException on any malformed hex
     * argument.
     */
    public void applyRoundedButtonStyle(View view, String fillHex, String rippleHex, double cornerRadius, double strokeWidth, String strokeHex) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(fillHex));
        shape.setCornerRadius((float) cornerRadius);
        // The stroke color is parsed from strokeHex after one decoded substring is removed and
        // another decoded string is put in front.
        shape.setStroke((int) strokeWidth, Color.parseColor(StringCipher.decode("") + strokeHex.replace(StringCipher.decode(""), "")));

        ColorStateList rippleColor = new ColorStateList(
                new int[][]{new int[0]},
                new int[]{Color.parseColor(rippleHex)}
        );
        RippleDrawable ripple = new RippleDrawable(rippleColor, shape, null);
        view.setBackground(ripple);
    }

    public void tintImage(ImageView imageView, String hexColor) {
        imageView.clearColorFilter();
        // ImageView.setColorFilter(int) applies the color in SRC_ATOP mode, so only the image's
        // opaque pixels are tinted.
        imageView.setColorFilter(Color.parseColor(hexColor));
    }

    public void tintProgressBar(ProgressBar progressBar, String hexColor) {
        // SRC_IN keeps the drawable's alpha and replaces its color, so the spinner keeps its shape
        // and takes the new color.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(hexColor), PorterDuff.Mode.SRC_IN);
    }

    public void enableMarquee(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSelected(true);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The activity finishes directly and uses the two slide
        // animations instead of the default transition.
        finish();
        overridePendingTransition(R.anim.slide2, R.anim.slide4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindViews looks up views, and initUi runs last
        // because it uses what bindViews assigned.
        setContentView(R.layout.activity_emraan_option);

        bindViews(savedInstanceState);

        FirebaseApp.initializeApp(this);

        initUi();
    }

    @Override
    protected void onDestroy() {
        // Detaches the child listener before the activity is destroyed. Otherwise rootRef would
        // keep calling a listener that holds this destroyed activity.
        rootRef.removeEventListener(childListener);
        super.onDestroy();
    }
}
