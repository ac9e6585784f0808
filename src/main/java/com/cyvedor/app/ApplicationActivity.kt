/*
 * Hosts the app's navigation container and sends launch intents, update checks and
 * notification-driven events to the right screen. onCreate forces the day theme, installs the
 * splash screen, binds the layout and publishes this activity as the static instance. It then
 * observes AuthViewModel for update dialogs and the first navigation target, and forwards
 * FireCenter delete events to the payment and product repositories. Every incoming intent, whether
 * at creation or through onNewIntent, goes through handlePaymentIntent, which posts destinations
 * to FireCenter.goToByBundle or starts the messenger activity. Product lookups run on an IO
 * coroutine scope whose job is cancelled in onDestroy.
 */
package com.cyvedor.app

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.cyvedor.app.databinding.ActivityApplicationBinding
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.model.local.sharepref.SharePref
import com.cyvedor.app.model.remote.domain.ChangeLogResponseStruct
import com.cyvedor.app.model.repository.AuthRepository
import com.cyvedor.app.model.repository.PaymentRepository
import com.cyvedor.app.model.repository.ProductRepository
import com.cyvedor.app.notificationCenter.FireCenter
import com.cyvedor.app.phrase.Const
import com.cyvedor.app.ui.dialog.DialogCollection
import com.cyvedor.app.ui.fragment.HomeFragment
import com.cyvedor.app.viewModel.AuthViewModel
import com.permissionx.guolindev.PermissionX
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class ApplicationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityApplicationBinding
    /**
     * Resolved from the activity's Koin scope while the activity object is being constructed,
     * before onCreate runs.
     */
    private val authRepository : AuthRepository = getKoinScope().get()
    private val sharePref : SharePref = getKoinScope().get()
    private val paymentRepository : PaymentRepository = getKoinScope().get()
    private val productRepository : ProductRepository = getKoinScope().get()
    /**
     * Parent job of scope, so cancelling it in onDestroy also cancels any product-detail fetch
     * still running.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job )
    companion object {
        // Reassigned on every onCreate, so it holds the most recently created activity. Reading it
        // before the first onCreate throws UninitializedPropertyAccessException.
        lateinit var instance : ApplicationActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the first layout pass already uses the day theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        installSplashScreen()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application)
        instance = this
        // Reset on every onCreate, including recreations after a configuration change, not just on
        // a cold start.
        sharePref.put("is_junk_market_deleted", false)
        checkAppVersion()
        // Routes the intent that started the activity. Later intents delivered to an existing
        // instance arrive through onNewIntent instead.
        handlePaymentIntent(intent)

        // Both observers are bound to this activity's lifecycle. Each emitted value is passed
        // straight to the matching repository delete call.
        FireCenter.deleteLocalCardShop.observe(this){
            paymentRepository.deleteCardShops(it)
        }
        FireCenter.deleteLocalProduct.observe(this){
            productRepository.deleteProduct(it)
        }

        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // PermissionX
            val permissionX = PermissionX.init(this)
                .permissions(Manifest.permission.POST_NOTIFICATIONS)
            permissionX.request { allGranted, grantedList, deniedList ->

            }
        }

    }

    private fun checkAppVersion() {
        // ViewModelProvider(this) scopes the view model to the activity, so it outlives
        // configuration changes.
        val authModel = ViewModelProvider(this)[AuthViewModel::class.java]
        // The suggested update can be declined through the dialog's negative button. The forced
        // update below has no negative action.
        authModel.showSuggestionUpdateDialog.observe(this) {
            it?.let {
                showSuggestedUpdateDialog(it,authModel)
            }
        }

        authModel.showForceUpdateDialog.observe(this) {
            it?.let {
                showForceUpdateDialog(it)
            }
        }

        // Navigates to the pair's first value, the destination id.
        authModel.goToByBundle.observe(this) {
            it?.let {
                // the blank splash leaves the back stack, so Back from login or the shell does not land on it
                findNavController(R.id.applicationContainer).navigate(it.first, null,
                    NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build())
            }
        }
        // Called after all three observers are attached, so whatever it emits reaches them.
        authModel.initSplashFragment()
    }

    private fun showSuggestedUpdateDialog(data: ChangeLogResponseStruct, authModel: AuthViewModel) {
        // Positive opens updateLink with ACTION_VIEW and finishes this activity. Negative reports
        // the refusal to the view model.
        DialogCollection.showSuggestUpdateDialoge(data.message, this, object : DialogCollection.ActionVersion {
            override fun onPositiveClick() {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(data.updateLink)
                startActivity(intent)
                finish()
            }

            override fun onNegativeClick() {
                authModel.onNegativeUpdateClicked()
            }
        })
    }

    private fun showForceUpdateDialog(data: ChangeLogResponseStruct) {
        // Only the positive button does anything: it opens updateLink and finishes the activity,
        // leaving the user no way to continue in the app.
        DialogCollection.showForceUpdateDialoge(data.message, this, object : DialogCollection.ActionVersion {
            override fun onPositiveClick() {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(data.updateLink)
                startActivity(intent)
                finish()
            }

            override fun onNegativeClick() {

            }
        })
    }

    /**
     * Runs when an intent is delivered to an already running instance, so deep links work without
     * recreating the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePaymentIntent(intent)
    }

    private fun goToChannel(url: String) {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing messenger activity in the task and clears
        // anything above it, rather than stacking a new copy.
        val intent = Intent(this, ApplicationActivityMessenger::class.java)
        intent.putExtra("default_fragment", "GroupListFragment")
        intent.putExtra("join_to_channel_key", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    // Handles messenger join extras, payment result callbacks and site links to messenger, chat and products
    private fun handlePaymentIntent(intent: Intent) {
        // Checked in order, first match wins: the join extra, then the home default fragment, then
        // the cyvedor scheme, then the site host.
        if (intent.hasExtra("messenger_join_id")) {
            intent.getStringExtra("messenger_join_id")?.let { goToChannel(it) }
        } else if (intent.getStringExtra(Const.DEFAULT_FRAGMENT_KEY) == HomeFragment.TAG) {
            // a tapped shop notification opens the home tab
            FireCenter.goToByBundle.value = Pair(R.id.home_section, Bundle())
        } else if (intent.data != null && intent.data?.scheme == "cyvedor") {
            when (intent.data?.host) {
                "payment-result" -> {
                    // Payment results are handled only when a non-blank token is stored. Otherwise
                    // the link is silently ignored.
                    authRepository.getToken().also {
                        if (!it.isNullOrBlank()) {
                            when (Uri.parse(intent.dataString?.let { dataString -> HtmlCompat.fromHtml(dataString,HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }).getQueryParameter("status")) {
                                "completed" -> {
                                    // A completed payment calls deleteCardShops with no argument,
                                    // then switches to the home section and shows a dialog with
                                    // only a close button.
                                    paymentRepository.deleteCardShops()
                                    FireCenter.goToByBundle.value = Pair(R.id.home_section,Bundle())
                                    DialogCollection(
                                        this,
                                        object : DialogCollection.OnDialogOptionSelected {
                                            override fun onAcceptAlertDialog(requestCode: Int) {

                                            }

                                            override fun onCancelAlertDialog() {

                                            }

                                            override fun onDismissAlertDialog() {

                                            }

                                            override fun onNaturalAlertDialog() {

                                            }

                                        },
                                        "تراکنش موفق",
                                        "تراکنش با موفقیت انجام شد.",
                                        -1
                                    )
                                        .setNegativeBtnText("بستن")
                                        .show()
                                }
                                "failed" -> {
                                    // A failed payment leaves stored card shops untouched,
                                    // switches to home and shows the error dialog.
                                    FireCenter.goToByBundle.value = Pair(R.id.home_section,Bundle())
                                    DialogCollection(
                                        this,
                                        object : DialogCollection.OnDialogOptionSelected {
                                            override fun onAcceptAlertDialog(requestCode: Int) {

                                            }

                                            override fun onCancelAlertDialog() {

                                            }

                                            override fun onDismissAlertDialog() {

                                            }

                                            override fun onNaturalAlertDialog() {

                                            }

                                        },
                                        "تراکنش ناموفق",
                                        "متاسفانه تراکنش شما با خطا مواجه شده. لطفا مجددا تلاش نمایید!",
                                        -1
                                    )
                                        .setNegativeBtnText("بستن")
                                        .show()
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        } else if (intent.data?.host == "market.example") {
            // The host is matched on any scheme. As with payment results, nothing happens without
            // a non-blank token.
            authRepository.getToken().also {
                if (!it.isNullOrBlank()) {
                    // The first path segment chooses the target by substring match, tested as
                    // messenger, then chat, then product. The last path segment carries the key.
                    // For example, "/messenger/abc" opens the group list with join key "abc".
                    intent.data?.pathSegments?.firstOrNull()?.let { firstPathItem ->
                        when {
                            firstPathItem.contains("messenger") -> {
                                // Unescaped the same way as payment links before lastPathSegment
                                // is read.
                                val data = Uri.parse(intent.dataString?.let { dataString -> HtmlCompat.fromHtml(dataString,HtmlCompat.FROM_HTML_MODE_LEGACY).toString() })
                                val joinToChannelIntent =
                                    Intent(this, ApplicationActivityMessenger::class.java)
                                joinToChannelIntent.putExtra(
                                    "default_fragment",
                                    "GroupListFragment"
                                )
                                joinToChannelIntent.putExtra(
                                    "join_to_channel_key",
                                    data.lastPathSegment
                                )
                                joinToChannelIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(joinToChannelIntent)
                            }
                            // The last path segment is passed as the support phone, and the
                            // support name is fixed, so the contact list opens a support chat.
                            firstPathItem.contains("chat") -> {
                                val data = Uri.parse(intent.dataString?.let { dataString -> HtmlCompat.fromHtml(dataString,HtmlCompat.FROM_HTML_MODE_LEGACY).toString() })
                                val chatIntent =
                                    Intent(this, ApplicationActivityMessenger::class.java)
                                chatIntent.putExtra(
                                    "default_fragment",
                                    "ContactListFragment"
                                )
                                chatIntent.putExtra(
                                    "market_support_name_key",
                                    "support"
                                )
                                // The string template makes the extra a String, even though
                                // lastPathSegment is nullable.
                                chatIntent.putExtra(
                                    "market_support_phone_key",
                                    "${data.lastPathSegment}"
                                )
                                chatIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(chatIntent)
                            }
                            firstPathItem.contains("product") -> {
                                val data = Uri.parse(intent.dataString?.let { dataString -> HtmlCompat.fromHtml(dataString,HtmlCompat.FROM_HTML_MODE_LEGACY).toString() })
                                // The id query parameter must parse as an Int. Missing or
                                // non-numeric ids open nothing. For example, "?id=42" fetches
                                // product 42.
                                data.getQueryParameter("id")?.toIntOrNull()?.let { id ->
                                    scope.launch {
                                        // Runs on the IO dispatcher, so the detail request stays
                                        // off the main thread.
                                        val productItem = productRepository.getProductDetail(id).transferData()
                                        // postValue is used because this runs on a background
                                        // thread, where setting LiveData.value directly would
                                        // throw.
                                        FireCenter.goToByBundle.postValue(Pair(R.id.productDetailFragment , Bundle().apply { putSerializable("item", productItem as Serializable) }))
                                    }
                                }

                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so a pending product fetch cannot post navigation after
        // the activity is gone.
        job.cancel()
        super.onDestroy()
    }

}
