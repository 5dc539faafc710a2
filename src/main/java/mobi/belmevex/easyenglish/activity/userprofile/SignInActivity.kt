/*
 * Lets a user sign in or create an account, either with an e-mail and password that are checked on
 * the device before they go to UserViewModel, or through Google or Apple sign-in. onCreate reads
 * the "TYPE" extra and shows the sign-in or sign-up card. It also builds a Google client when Play
 * services are available, then observes the view model's LiveData. The registerLiveData and
 * loginLiveData observers both end in handleResponseLogin, which stores the user, posts EventBus
 * events, sets RESULT_OK and finishes. Failures hide the progress overlay and show either a field
 * error or a Snackbar.
 */
package mobi.belmevex.easyenglish.activity.userprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.gson.Gson
import java.util.regex.Pattern
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseActivity
import mobi.belmevex.easyenglish.databinding.ActivitySignInBinding
import mobi.belmevex.easyenglish.google.admob.AdsHelper
import mobi.belmevex.easyenglish.listener.KeyboardStateChangeListener
import mobi.belmevex.easyenglish.model.user.User
import mobi.belmevex.easyenglish.util.app.NetworkHelper
import mobi.belmevex.easyenglish.util.eventbus.EventBusState
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper
import mobi.belmevex.easyenglish.util.language.StringHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper
import mobi.belmevex.easyenglish.viewmodel.BillingViewModel
import mobi.belmevex.easyenglish.viewmodel.NewsViewModel
import mobi.belmevex.easyenglish.viewmodel.UserViewModel
import org.greenrobot.eventbus.EventBus

class SignInActivity : BaseActivity(), View.OnClickListener,
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Tracks the card that is visible, not the launch mode: it starts from the "TYPE" extra and is
     * rewritten by initUISignIn and initUISignUp on every switch.
     */
    private var type = TYPE_SIGNIN
    /**
     * Request code that onActivityResult compares against, so that only the Google sign-in result
     * is handed to handleGGSignInResult.
     */
    private val RC_GG_SIGNIN = 123
    private var userViewModel: UserViewModel? = null
    private var billingViewModel: BillingViewModel? = null

    lateinit var binding: ActivitySignInBinding

    /**
     * Set only by the create-account button on the sign-in card. While it is true, the sign-up
     * back arrow returns to the sign-in card instead of leaving the activity.
     */
    private var creatingAccount = false

    private var keyboardStageChangeListener: KeyboardStateChangeListener? = null

    companion object {
        const val TYPE_SIGNIN = 0
        const val TYPE_SIGNUP = 1

        /**
         * The first sign-up rule the fields break, as the field (0 e-mail, 1 password, 2 its
         * confirmation) and its message; null when they keep them all.
         */
        @JvmStatic
        fun signUpError(email: String, password: String, confirmPassword: String): Pair<Int, Int>? = when {
            // Rules are tried top to bottom and only the first failure is returned. With an empty
            // e-mail and a 3-character password the result is 0 to enter_your_email, and the
            // password is not judged until the e-mail passes.
            email.isEmpty() -> 0 to R.string.enter_your_email
            !StringHelper.isValidEmail(email) -> 0 to R.string.invalid_email
            password.isEmpty() -> 1 to R.string.enter_your_password
            // The length rule comes before the match rule, so password "12345" with confirmation
            // "123" gives 1 to password_must_6_characters, not field 2.
            password.length < 6 -> 1 to R.string.password_must_6_characters
            password != confirmPassword -> 2 to R.string.password_not_match
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to the sign-in card.
        type = intent.getIntExtra("TYPE", TYPE_SIGNIN)

        initUI()
        setupViewModel()
    }

    private fun setupViewModel() {
        userViewModel = UserViewModel.newInstance(this)
        billingViewModel = BillingViewModel.newInstance(this)

        // A successful registration is handled exactly like a login, so the new user is stored and
        // the activity closes without showing the sign-in card.
        userViewModel?.registerLiveData?.observe(this) {
            handleResponseLogin(it)
        }

        // Server-side field errors: the first message of the first non-empty list among email,
        // name and password is shown. All three cases are shown under the sign-up e-mail field.
        userViewModel?.handleErrorLiveData?.observe(this) {
            when {
                !it.email.isNullOrEmpty() -> showSignUpErrorEmail(0, it.email?.first())
                !it.name.isNullOrEmpty() -> showSignUpErrorEmail(0, it.name?.first())
                !it.password.isNullOrEmpty() -> showSignUpErrorEmail(0, it.password?.first())
            }
        }

        // This error carries no text, so handleFailedLogin picks a generic message based on
        // network state.
        userViewModel?.handleSignInErrorLiveData?.observe(this) {
            handleFailedLogin()
        }

        // Text from the view model is shown as-is in a Snackbar.
        userViewModel?.errorMessageLiveData?.observe(this) {
            handleFailedLogin(it)
        }

        userViewModel?.loginLiveData?.observe(this) {
            handleResponseLogin(it)
        }
    }


    /**
     * The keyboard listener and the Google client are set up whatever the mode is; only the card
     * setup depends on type.
     */
    private fun initUI() {
        setupKeyboardStateChangeListener()
        setupSigninGoogle()
        if (type == TYPE_SIGNIN) {
            initUISignIn()
        } else {
            initUISignUp()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_GG_SIGNIN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGGSignInResult(task)
        }
    }

    /**
     * Has an empty body, so a banner height change causes no layout change in this activity.
     */
    override fun updateContentViewWithBanner(height: Int) {
        return
    }

    private fun setupKeyboardStateChangeListener() {
        with(binding) {
            // Both callbacks are empty, so showing or hiding the keyboard triggers no action from
            // this activity.
            keyboardStageChangeListener = KeyboardStateChangeListener(layoutAccount)
            keyboardStageChangeListener?.setKeyboardShowListener {
            }
            keyboardStageChangeListener?.setKeyboardHideListener {
            }
            keyboardStageChangeListener?.toggleKeyboardState()
        }

    }

    /**
     * Also used to come back from the sign-up card. Every click listener routed to onClick is
     * attached here, except btnSignUp.
     */
    private fun initUISignIn() {
        type = TYPE_SIGNIN
        with(binding) {
            cardSignIn.visibility = View.VISIBLE
            cardSignUp.visibility = View.GONE
            hideSignInError()

            // tvBottomHint is shared by both cards, so its text and click handler are replaced on
            // each switch.
            tvBottomHint.text = getString(R.string.forgot_password)
            ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            binding.btnSignIn.setOnClickListener(this@SignInActivity)
            binding.imgShowPassword.setOnClickListener(this@SignInActivity)
            binding.imgShowPassword1.setOnClickListener(this@SignInActivity)
            binding.imgShowPassword2.setOnClickListener(this@SignInActivity)
            binding.btnCreateAccount.setOnClickListener(this@SignInActivity)
            binding.btnSigninGoogle.setOnClickListener(this@SignInActivity)
            binding.btnSigninApple.setOnClickListener(this@SignInActivity)


            // The dialog only shows a hint text and can be dismissed; no reset request is sent
            // from here.
            tvBottomHint.setOnClickListener {
                AnimationHelper.ScaleAnimation(it, {
                    val builder = AlertDialog.Builder(this@SignInActivity, R.style.AlertDialogCustom)
                    builder.setMessage(getString(R.string.forgot_password_hint))
                    builder.setCancelable(true)
                    builder.setPositiveButton(
                        getString(R.string.ok)
                    ) { dialog, _ -> dialog.dismiss() }
                    val alertDialog = builder.create()
                    alertDialog.show()
                }, 0.96f)

            }
        }

    }

    /**
     * Clears all sign-up fields and the agreement checkbox each time the card is shown, so
     * switching back from sign-in starts an empty form.
     */
    private fun initUISignUp() {
        type = TYPE_SIGNUP
        with(binding) {
            cardSignUp.visibility = View.VISIBLE
            cardSignIn.visibility = View.GONE
            hideSignUpError()

            tvIAgreeWithBlahBlah.movementMethod = LinkMovementMethod.getInstance()
            // Turns the term_of_services part of the agreement text into a tappable span; the
            // LinkMovementMethod set just above is what lets the span receive taps.
            tvIAgreeWithBlahBlah.text = StringHelper.setClickableSpan(getString(R.string.i_agree_with_blah_blah), getString(R.string.term_of_services)) {
                // The terms page follows the current language code: "vi" opens the vi page, and
                // any other code opens the en page.
                val url =
                    if (preferenceHelper.getCurrentLanguageCode() == "vi")
                        "https://app.example/vi/terms"
                    else "https://app.example/en/terms"

                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            tvBottomHint.text = getString(R.string.already_have_account)
            // When the card was opened from sign-in, back returns there and clears the flag;
            // otherwise it goes to the normal back handling.
            ivBack.setOnClickListener {
                if (creatingAccount) {
                    creatingAccount = false
                    initUISignIn()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            binding.btnSignUp.setOnClickListener(this@SignInActivity)

            // Switches to the sign-in card but leaves creatingAccount as it was.
            tvBottomHint.setOnClickListener {
                AnimationHelper.ScaleAnimation(it, {
                    initUISignIn()
                }, 0.96f)

            }

            edtSignupConfirmPassword.setText("")
            edtSignupPassword.setText("")
            edtSignupEmail.setText("")
            checkbox.isChecked = false
        }
    }

    /**
     * Without Play services googleSignInClient stays null, and the Google button then only shows
     * and hides the progress overlay.
     */
    private fun setupSigninGoogle() {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode == ConnectionResult.SUCCESS) {
            // requestIdToken with the web client id is what makes account.idToken available. That
            // token is the only Google credential passed on to loginWithSocial.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.default_web_client_id))
                .build()

            googleSignInClient = GoogleSignIn.getClient(this, gso)
        }
    }

    /**
     * getResult(ApiException::class.java) rethrows the task's ApiException, which the catch below
     * handles. A result with no account or no ID token goes to handleFailedLogin instead.
     */
    private fun handleGGSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null && account.idToken != null) {
                val idToken = account.idToken ?: ""
                // The device argument is filled with the current language code.
                val deviceType = preferenceHelper.getCurrentLanguageCode()
                userViewModel?.loginWithSocial(
                    account = null,
                    provide = NewsViewModel.PROVIDER_GOOLE,
                    token = idToken,
                    device = deviceType
                )
            } else handleFailedLogin()
        } catch (e: ApiException) {
            e.statusCode
            // For any ApiException only the overlay is hidden; no message is shown.
            binding.layoutProgress.visibility = View.GONE
        }
    }

    /**
     * A connection failure only hides the overlay.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        binding.layoutProgress.visibility = View.GONE
    }

    /**
     * Stays null until setupSigninGoogle finds Play services available.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Uses the first four rules of signUpError, with no confirmation step. Each failure marks one
     * field and stops: a valid e-mail with password "abc" shows password_must_6_characters, and
     * nothing is sent.
     */
    private fun checkSignIn() {
        hideSignInError()
        val email = binding.edtEmail.text.toString()
        val password = binding.edtPassword.text.toString()
        if (email.isEmpty()) {
            showErrorEmail(R.string.enter_your_email)
        } else if (!StringHelper.isValidEmail(email)) {
            showErrorEmail(R.string.invalid_email)
        } else if (password.isEmpty()) {
            showErrorPassword(R.string.enter_your_password)
        } else if (password.length < 6) {
            showErrorPassword(R.string.password_must_6_characters)
        } else {
            signIn(email, password)
        }
    }

    private fun signIn(email: String, password: String) {
        // The overlay is hidden again by showMessage or handleFailedLogin on error; on success the
        // activity finishes.
        binding.layoutProgress.visibility = View.VISIBLE
        userViewModel?.loginWithEmailAndPassword(email, password)

    }

    /**
     * The agreement checkbox is checked only after every field rule passes. An unchecked box with
     * a bad e-mail therefore shows only the e-mail error.
     */
    private fun checkSignUp() {
        hideSignUpError()
        val email = binding.edtSignupEmail.text.toString()
        val password = binding.edtSignupPassword.text.toString()
        val confirmPassword = binding.edtSignupConfirmPassword.text.toString()
        val error = signUpError(email, password, confirmPassword)
        if (error?.first == 0) {
            showSignUpErrorEmail(error.second)
        } else if (error?.first == 1) {
            showSignUpErrorPassword(error.second)
        } else if (error != null) {
            showSignUpErrorConfirmPassword(error.second)
        } else if (!binding.checkbox.isChecked) {
            binding.tvNeedToAgree.visibility = View.VISIBLE
            binding.tvNeedToAgree.text = getString(R.string.you_need_to_agree)
        } else {
            signUp(email, password)
        }
    }

    /**
     * No progress overlay is shown for registration; the device argument is the current language
     * code.
     */
    private fun signUp(email: String, password: String) {
        val deviceType = preferenceHelper.getCurrentLanguageCode()
        userViewModel?.registerWithEmailAndPassword(email, deviceType, password)
    }

    private fun hideSignInError() {
        with(binding) {
            // INVISIBLE rather than GONE keeps the space of each error line, so the form does not
            // shift when an error appears.
            tvEmailError.visibility = View.INVISIBLE
            tvPasswordError.visibility = View.INVISIBLE

            tvEmailError.text = ""
            tvPasswordError.text = ""

            // The underline views go back to colorPrimary; the show functions turn them colorN6.
            viewEmail.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            viewPassword.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }
    }

    private fun hideSignUpError() {
        with(binding) {
            tvSignupEmailError.visibility = View.INVISIBLE
            tvSignupPasswordError.visibility = View.INVISIBLE
            tvSignupConfirmPasswordError.visibility = View.INVISIBLE
            // Unlike the field errors, the agreement notice uses GONE and takes no space while
            // hidden.
            tvNeedToAgree.visibility = View.GONE

            tvSignupEmailError.text = ""
            tvSignupPasswordError.text = ""
            tvSignupConfirmPasswordError.text = ""

            viewSignupEmail.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            viewSignupPassword.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            viewSignupConfirmPassword.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }
    }


    /**
     * Marks the sign-in e-mail underline with colorN6 and shows the message; the check stops here,
     * so no request is sent.
     */
    private fun showErrorEmail(resourceMessage: Int) {
        with(binding) {
            viewEmail.setBackgroundColor(resources.getColor(R.color.colorN6))
            tvEmailError.visibility = View.VISIBLE
            tvEmailError.text = getString(resourceMessage)
        }
    }

    private fun showErrorPassword(resourceMessage: Int) {
        with(binding) {
            viewPassword.setBackgroundColor(resources.getColor(R.color.colorN6))
            tvPasswordError.visibility = View.VISIBLE
            tvPasswordError.text = getString(resourceMessage)
        }
    }

    /**
     * Sign up error
     */
    private fun showSignUpErrorEmail(resourceMessage: Int, msg: String? = null) {
        // A non-empty server message wins over the resource id; the resource is looked up only
        // when msg is null or empty.
        val message = if (msg.isNullOrEmpty())
            getString(resourceMessage)
        else msg

        with(binding) {
            viewSignupEmail.setBackgroundColor(resources.getColor(R.color.colorN6))
            tvSignupEmailError.visibility = View.VISIBLE
            tvSignupEmailError.text = message
        }
    }

    private fun showSignUpErrorPassword(resourceMessage: Int, msg: String? = null) {
        val message = if (msg.isNullOrEmpty())
            getString(resourceMessage)
        else msg

        with(binding) {
            viewSignupPassword.setBackgroundColor(resources.getColor(R.color.colorN6))
            tvSignupPasswordError.visibility = View.VISIBLE
            tvSignupPasswordError.text = message
        }
    }

    /**
     * Takes only a resource id, because the server error observer never targets the confirmation
     * field.
     */
    private fun showSignUpErrorConfirmPassword(resourceMessage: Int) {
        with(binding) {
            viewSignupConfirmPassword.setBackgroundColor(resources.getColor(R.color.colorN6))
            tvSignupConfirmPasswordError.visibility = View.VISIBLE
            tvSignupConfirmPasswordError.text = getString(resourceMessage)
        }
    }


    /**
     * The overlay is hidden even when the message is null or empty, which then shows nothing else.
     * The default colour matches the error underline colour.
     */
    private fun showMessage(message: String?, color: Int = resources.getColor(R.color.colorN6)) {
        binding.layoutProgress.visibility = View.GONE
        if (message.isNullOrEmpty()) return

        val snackbar = Snackbar.make(binding.layoutAccount, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(color)
        snackbar.show()
    }


    /**
     * The user is stored and the profile event posted before the premium and ads handling, then
     * the result is set and the activity finishes.
     */
    private fun handleResponseLogin(user: User) {
        preferenceHelper.setUserData(user)
        //update profile
        EventBus.getDefault()
            .post(EventSettingsHelper(EventBusState.USER_PROFILE))

        // When the local premium flag is set, billingViewModel.restore(true) is requested and the
        // local premium flag and day count are reset right after.
        if (preferenceHelper.isPremiumLocal()) {
            billingViewModel?.restore(true)
            preferenceHelper.setPremium(false)
            preferenceHelper.setPremiumDay(0L)
        } else {
            // REMOVE_ADS is posted only in the non-premium branch, when lowkey is "1" or
            // isPlantDay() returns true.
            val lowkeyNotChoice = user.isPlantDay()
            if (user.lowkey == "1" || lowkeyNotChoice)
                EventBus.getDefault()
                    .post(AdsHelper(AdsHelper.State.REMOVE_ADS))
        }
        setResult(Activity.RESULT_OK)
        finish()
    }


    /**
     * A non-empty string is shown as-is. Otherwise the message is something_wrong when
     * NetworkHelper reports a network and no_internet when it does not.
     */
    private fun handleFailedLogin(string: String = "") {
        binding.layoutProgress.visibility = View.GONE
        if (string.isNotEmpty()) {
            showMessage(string)
            return
        }

        if (NetworkHelper.isNetWork(this))
            showMessage(getString(R.string.something_wrong))
        else
            showMessage(getString(R.string.no_internet))
    }


    override fun onClick(v: View?) {
        // Each click is passed to AnimationHelper.ScaleAnimation with 0.96f, and the actual action
        // is inside the lambda given to it.
        AnimationHelper.ScaleAnimation(v, {
            with(binding) {
                when (v!!.id) {
                    R.id.btn_sign_in -> checkSignIn()
                    R.id.btn_sign_up -> checkSignUp()
                    // Any inputType other than plain TYPE_CLASS_TEXT becomes plain text, which
                    // shows the characters. A plain field becomes TYPE_CLASS_TEXT or
                    // TYPE_TEXT_VARIATION_PASSWORD (1 or 0x80 = 0x81), which masks them again.
                    R.id.imgShowPassword -> {
                        if (edtPassword.inputType != InputType.TYPE_CLASS_TEXT)
                            edtPassword.inputType = InputType.TYPE_CLASS_TEXT
                        else edtPassword.inputType =
                            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    }
                    R.id.imgShowPassword1 -> {
                        if (edtSignupPassword.inputType != InputType.TYPE_CLASS_TEXT)
                            edtSignupPassword.inputType = InputType.TYPE_CLASS_TEXT
                        else edtSignupPassword.inputType =
                            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    }
                    R.id.imgShowPassword2 -> {
                        if (edtSignupConfirmPassword.inputType != InputType.TYPE_CLASS_TEXT)
                            edtSignupConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT
                        else edtSignupConfirmPassword.inputType =
                            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    }
                    // Setting creatingAccount before the switch is what lets the sign-up back
                    // arrow return to this card.
                    R.id.btn_create_account -> {
                        creatingAccount = true
                        initUISignUp()
                    }
                    // The overlay is shown first and stays up until the result comes back through
                    // onActivityResult with RC_GG_SIGNIN. With no client it is hidden at once.
                    R.id.btn_signin_google -> {
                        binding.layoutProgress.visibility = View.VISIBLE
                        val signInIntent = googleSignInClient?.signInIntent
                        if (signInIntent != null)
                            startActivityForResult(signInIntent, RC_GG_SIGNIN)
                        else binding.layoutProgress.visibility = View.GONE
                    }
                    R.id.btn_signin_apple -> {
                        binding.layoutProgress.visibility = View.VISIBLE
                        signInWithApple()
                    }
                }
            }
        }, 0.96f)
    }

    /**
     * Runs the Firebase OAuth flow for the "apple.com" provider with the email and name scopes,
     * then builds an e-mail, name and uid for loginWithApple.
     */
    private fun signInWithApple() {
        val provider = OAuthProvider.newBuilder("apple.com")
        provider.scopes = mutableListOf("email", "name")

        FirebaseAuth.getInstance().startActivityForSignInWithProvider(this, provider.build())
            .addOnSuccessListener { result ->
                result.user?.let {
                    var email = it.email ?: ""

                    var name = it.displayName ?: ""
                    if (name.isEmpty()) {
                        result.additionalUserInfo?.let {
                            name = it.username ?: ""
                        }
                    }

                    if (email != "" && name == "") {
                        name = email.split("@").first()
                    }
                    var uid = it.uid;
                    // Prefer the Apple "sub" identifier from the provider profile when present
                    result.additionalUserInfo?.let {
                        // additionalUserInfo is serialised with Gson and searched for "sub":"…".
                        // The non-greedy group stops at the first closing quote, and only the
                        // first match is used.
                        val content = Gson().toJson(it)
                        val regex =
                            Pattern.compile("\"${"sub"}\":\"(.+?)\"")
                        val matcher = regex.matcher(content)
                        if (matcher.find()) {
                            uid = matcher.group(1)
                        }
                    }

                    // The ID token is read without a forced refresh; when it is null no login
                    // request is made.
                    it.getIdToken(false).result.token?.let { idToken ->
                        val deviceType = preferenceHelper.getCurrentLanguageCode()
                        userViewModel?.loginWithApple(
                            idToken,
                            deviceType,
                            uid,
                            name,
                            email
                        )
                    }
                }
            }
            .addOnFailureListener {
                // On failure only the overlay is hidden, with no message.
                binding.layoutProgress.visibility = View.GONE
            }
    }

    override fun onDestroy() {
        // The view model's disposables are cleared before the activity is torn down.
        userViewModel?.clearDisposable()
        super.onDestroy()
    }

    /**
     * Takes a View and does nothing when called.
     */
    fun nothing(v: View) {
    }

}
