/*
 * Holds screen state for profile editing, the category list, search and market registration,
 * taking repositories from the Koin global context and exposing their LiveData directly. Each
 * action launches a coroutine on the inherited scope and reports back through showProgressDialog,
 * showMessageStr or inProgress. Search input is debounced by a CountDownTimer that is replaced on
 * every call, so only the last query in the wait window runs. Profile fields are two-way
 * ObservableFields that onEditProfileClicked validates before sending.
 */
package com.cyvedor.app.viewModel

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.cyvedor.app.model.remote.domain.SearchResultStruct
import com.cyvedor.app.model.repository.CategoryRepository
import com.cyvedor.app.model.repository.PaymentRepository
import com.cyvedor.app.model.repository.SearchRepository
import com.cyvedor.app.model.repository.UserRepository
import com.hodhod.tv.utils.SingleLiveEvent
import java.io.File
import kotlinx.coroutines.launch
import me.shouheng.compress.Compress
import org.koin.core.context.GlobalContext

class BottomViewModel : ScopeViewModel() {

    internal val userRepository = GlobalContext.get().get<UserRepository>()
    internal val searchRepository = GlobalContext.get().get<SearchRepository>()

    val userInfoMediator = userRepository.userInfoMediator
    val userInfo = userRepository.userRegisterList

    private val categoryRepository = GlobalContext.get().get<CategoryRepository>()
    private val paymentRepository = GlobalContext.get().get<PaymentRepository>()

    val categoryMarketMediatorList = categoryRepository.getCategoryMarketMediatorList()
    val categoryMarketList = categoryRepository.categoryMarketList

    val cardShopMediatorList = paymentRepository.cardShopMediatorList
    val cardShopList = paymentRepository.cardShopList

    val searchResult = MutableLiveData<SearchResultStruct>()

    private var searchDelayTimer: CountDownTimer? = null
    /**
     * Debounce window in milliseconds; because it is shorter than the 500 ms tick interval, the
     * timer goes straight to onFinish without calling onTick.
     */
    private val waitingTime: Int = 200

    internal val compress = GlobalContext.get().get<Compress.Companion>()

    var latLng: LatLng? = null

    val inProgress = SingleLiveEvent<Boolean>().apply { value = false }
    var pendingName: String? = null
    var pendingNumber: String? = null

    val name = ObservableField<String>("")
    val phone = ObservableField<String>("")
    val address = ObservableField<String>("")
    val postalcode = ObservableField<String>("")
    val avatar = ObservableField<String>("")


    /**
     * Read once at construction from the first user entry, so it is null if the list is empty or
     * not yet loaded and does not follow later changes.
     */
    val wallet = ObservableField<String>(this.userInfo.value?.firstOrNull()?.getWalletCommaSeparated())

    fun initialProfile() {
        showProgressDialog.value = true
        scope.launch {
            val res = userRepository.userInfo()
            showProgressDialog.value = false
            res.code
        }
    }

    fun onEditProfileClicked() {
        scope.launch {
            // Checks run in order name, address, postal code; the first failure shows its message
            // and returns before any repository call.
            if (name.get().isNullOrEmpty() || name.get()!!.isBlank()) {
                showMessageStr.value = "لطفا نام و نام خانوادگی خود را وارد نمایید!"
                return@launch
            }
            if (address.get().isNullOrEmpty() || address.get()!!.isBlank()) {
                showMessageStr.value = "لطفا آدرس خود را وارد نمایید!"
                return@launch
            }
            // Exactly 10 characters are required, so "12345" is rejected.
            if (postalcode.get().isNullOrEmpty() || postalcode.get()!!.length != 10) {
                showMessageStr.value = "کد پستی 10 رقمی است!"
                return@launch
            }
            val response = userRepository.updateUserInfo(
                name.get()!!,
                address.get()!!,
                postalcode.get()!!
            )
            showProgressDialog.value = false
            // Only code 200 produces a message; other codes end silently.
            when (response.code) {
                200 -> {
                    showMessageStr.value = "پروفایل با موفقیت ویرایش شد."
                }
            }
        }
    }

    fun initHomeFragment() {
        // Skips the fetch when categories are already present; a null or empty list fetches again.
        if (categoryMarketList.value != null && categoryMarketList.value!!.size > 0) {
            return
        }
        scope.launch {
            categoryRepository.getCategory()
        }
    }

    fun onImagePicked(file: File?) {
        scope.launch(block = CompressAndUploadAvatar(file, this))
    }

    fun onSearchChanged(q: String, isMap: Boolean? = null) {
        // Cancelling the pending timer means typing "a" then "ab" within 200 ms searches only
        // "ab".
        searchDelayTimer?.cancel()
        searchDelayTimer = object : CountDownTimer(waitingTime.toLong(), 500) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The qualified this is needed because a plain this here refers to the timer
                // object.
                scope.launch(block = SearchWithDiscounts(this@BottomViewModel, q, isMap))
            }
        }
        searchDelayTimer?.start()
    }

    fun onLocationChanged(location: LatLng?) {
        // A null location passes null for both coordinates.
        userRepository.saveUserLastLocation(location?.latitude, location?.longitude)
    }

    fun registerMarket() {
        scope.launch {
            inProgress.value = true
            // With latLng unset this sends the string "null,null".
            val res =
                searchRepository.saveLocation(pendingName, pendingNumber, "${latLng?.latitude},${latLng?.longitude}")
            // The server message is shown only on 200, while inProgress is reset whatever the
            // result.
            if (res.code == 200)
                showMessageStr.value = res.message
            inProgress.value = false
        }
    }
}
