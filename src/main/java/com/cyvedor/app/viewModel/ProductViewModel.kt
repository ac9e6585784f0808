/*
 * Supplies the product list, product detail, cart and settlement screens with state and actions.
 * It binds views to LiveData that belongs to the repositories it pulls from the Koin global
 * context, so repository updates reach observers directly. Cart changes go through
 * PaymentRepository, and navigation is raised through goTo and the FireCenter events. Suspending
 * repository calls run in coroutines on scope, with showProgressDialog set around most of them.
 * The profile fields stay empty until initialSettlement copies the stored user into them.
 */
package com.cyvedor.app.viewModel

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.R
import com.cyvedor.app.model.local.entity.CategoryEntityStruct
import com.cyvedor.app.model.remote.domain.CardShopStruct
import com.cyvedor.app.model.remote.domain.CategoryStruct
import com.cyvedor.app.model.remote.domain.CollectionStruct
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.model.remote.domain.PictureStruct
import com.cyvedor.app.model.remote.domain.ProductStruct
import com.cyvedor.app.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.model.repository.CategoryRepository
import com.cyvedor.app.model.repository.MarketRepository
import com.cyvedor.app.model.repository.PaymentRepository
import com.cyvedor.app.model.repository.ProductRepository
import com.cyvedor.app.model.repository.SliderRepository
import com.cyvedor.app.model.repository.UserRepository
import com.cyvedor.app.notificationCenter.FireCenter
import com.hodhod.tv.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

open class ProductViewModel : ScopeViewModel() {


    /**
     * Every repository is resolved from GlobalContext when the view model is constructed, so Koin
     * must already be started before any instance is created.
     */
    internal val productRepository: ProductRepository = GlobalContext.get().get()
    private val categoryRepository: CategoryRepository = GlobalContext.get().get()
    private val paymentRepository: PaymentRepository = GlobalContext.get().get()
    private val marketRepository: MarketRepository = GlobalContext.get().get()
    private val userRepository: UserRepository = GlobalContext.get().get()
    /**
     * userInfo is the repository's own LiveData and is not copied here, and every method below
     * reads only its first element.
     */
    val userInfo: MutableLiveData<List<RegisterResponseStruct>> =
        userRepository.userRegisterList
    val productPairList: MutableLiveData<Pair<Int, List<ProductStruct>>> = MutableLiveData()
    /**
     * Filled only by initAllProduct, and only when the request returns code 200 with a non-null
     * list.
     */
    val AllproductPairList: MutableLiveData<List<ProductStruct>> = MutableLiveData()
    /**
     * Receives the order URL from onSettlementClicked as a one-off event.
     */
    val paymentResult: SingleLiveEvent<String> = SingleLiveEvent()
    val onSupportClicked: SingleLiveEvent<Unit> = SingleLiveEvent()
    val subCategoryRightMediatorList: MediatorLiveData<List<CategoryStruct>> =
        categoryRepository.getCategoryProductParentMediatorList()
    val categoryProductParentList: MutableLiveData<List<CategoryStruct>> =
        categoryRepository.categoryProductParentList
    val cardShopMediatorList: MediatorLiveData<List<CardShopStruct>> =
        paymentRepository.cardShopMediatorList
    val cardShopList: MutableLiveData<List<CardShopStruct>> = paymentRepository.cardShopList
    val marketRegisterList: MutableLiveData<List<MarketStruct>> =
        marketRepository.marketRegisterList
    val productMediatorList: MediatorLiveData<List<ProductStruct>> =
        productRepository.productMediatorList
    val productList: MutableLiveData<List<ProductStruct>> =
        productRepository.productList
    var total: MutableLiveData<String> = MutableLiveData()


    val selectedMarket: MutableLiveData<MarketStruct> = MutableLiveData()
    private val sliderRepository: SliderRepository = GlobalContext.get().get()
    val sliderList: MutableLiveData<List<String>> = MutableLiveData()

    // These start empty; the stored user data is only read here, the fields are filled in initialSettlement().
    val name = ObservableField<String>().apply { userInfo.value?.firstOrNull()?.name }
    val address = ObservableField<String>().apply { userInfo.value?.firstOrNull()?.address }
    val postalcode = ObservableField<String>().apply { userInfo.value?.firstOrNull()?.postalcode }

    /**
     * Hands the work to LoadMarketProducts along with this view model; note that the block takes
     * categoryId before marketId.
     */
    fun initProductListFragment(marketId: Int, categoryId: Int) {
        scope.launch(block = LoadMarketProducts(categoryId, this, marketId))
    }

    /**
     * The guards run in order: step "0" stops with an out-of-stock message, then the cart count is
     * compared with step as an integer, then price "0" stops with a message to call. For example,
     * step "3" with 3 already in the cart shows the stock message and adds nothing.
     */
    fun onProductAddShopCard(productStruct: ProductStruct) {
        val count = paymentRepository.getProductCount(productStruct.id)
        if (productStruct.step == "0") {
            showMessageStr.value = "موجودی کالا به اتمام رسیده"
            return
        }
        if (count >= productStruct.step?.toInt()!!) {
            showMessageStr.value = "تعداد اقلام سفارش داده شده بیشتر از موجودی انبار میباشد!"
            return
        }
        if (productStruct.price== "0") {
            showMessageStr.value = "جهت سفارش تماس بگیرید"
            return
        }
        // The image path stays empty when picture is null or an empty list; otherwise the first
        // picture's url is appended to the upload prefix.
        var path = ""
        productStruct.picture?.let {
            if (it.isNotEmpty()) path =
                "https://store.example/upload/images/product/${it[0].url}"
        }
        // The struct is built inside the coroutine because getMarketById is a suspend call.
        scope.launch {
            showProgressDialog.postValue(true)
            // Adds one unit, and stores step as the item's availableCount for later checks.
            paymentRepository.incrementCountShopCard(
                CardShopStruct(
                    productStruct.id,
                    1,
                    productStruct.title,
                    productStruct.step!!.toInt(),
                    path,
                    productStruct.price,
                    productStruct.delPrice,
                    productStruct.marketId?.let {
                        marketRepository.getMarketById(it)
                    }
                )
            )
            showProgressDialog.postValue(false)
        }
    }

    fun onSupportClicked() {
        onSupportClicked.call()
    }

    /**
     * Uses the same stock guard but against the cart item's own availableCount, so a count of 5
     * with availableCount 5 shows the message and does not increment.
     */
    fun incrementCountShopCard(cardShopStruct: CardShopStruct) {
        val count = paymentRepository.getProductCount(cardShopStruct.id)
        if (count >= cardShopStruct.availableCount) {
            showMessageStr.value = "تعداد اقلام سفارش داده شده بیشتر از موجودی انبار میباشد!"
            return
        }
        // Builds a new struct from the same fields without a count argument, so CardShopStruct's
        // default count applies.
        paymentRepository.incrementCountShopCard(
            CardShopStruct(
                cardShopStruct.id,
                title = cardShopStruct.title,
                availableCount = cardShopStruct.availableCount,
                imageUrl = cardShopStruct.imageUrl,
                price = cardShopStruct.price,
                delPrice = cardShopStruct.delPrice,
                marketStruct = cardShopStruct.marketStruct
            )
        )
    }

    /**
     * No count check is made before decrementing, and availableCount is not copied into the new
     * struct.
     */
    fun onDecreaseCartClicked(cardShopStruct: CardShopStruct) {
        paymentRepository.decrementCountShopCard(
            CardShopStruct(
                cardShopStruct.id,
                title = cardShopStruct.title,
                imageUrl = cardShopStruct.imageUrl,
                price = cardShopStruct.price,
                delPrice = cardShopStruct.delPrice,
                marketStruct = cardShopStruct.marketStruct
            )
        )
    }

    /**
     * Removes every cart row once payment has finished.
     */
    fun onPaymentCompleted() {
        paymentRepository.deleteCardShops()
    }

    fun onProductItemClicked(productStruct: ProductStruct) {
        // The detail screen must read the product back from the Serializable under the key "item".
        FireCenter.goToByBundle.setValue(Pair(R.id.productDetailFragment, Bundle().apply {
            putSerializable("item", productStruct)
        }))
    }

    fun onShowPaymentClicked() {
        goTo.setValue(R.id.settlementFragment)
    }

    /**
     * Name and address are only checked when a stored user exists; when userInfo is null or empty,
     * the order is created without the check. A blank name or address returns before any coroutine
     * starts.
     */
    fun onSettlementClicked() {
        userInfo.value?.firstOrNull()?.let {
            if (it.name.isNullOrBlank()) {
                showMessageStr.value = "ابتدا اطلاعات خود را تکمیل کنید!"
                return
            }
            if (it.address.isNullOrBlank()) {
                showMessageStr.value = "ابتدا اطلاعات خود را تکمیل کنید!"
                return
            }
        }
        scope.launch {
            // setValue is used here, and LiveData only permits it on the main thread.
            showProgressDialog.value = true
            // A null result from createOrder, code 429, any other non-200 code, or a 200 with a
            // null URL all emit nothing. The progress flag is still cleared afterwards.
            paymentRepository.createOrder()?.let {
                when (it.code) {
                    200 -> {
                        val url = it.transferData() as String?
                        if (url != null) {
                            paymentResult.value = url
                        }
                    }
                    429 ->{ }
                    else -> {}
                }
            }
            showProgressDialog.value = false
        }
    }

    /**
     * When the market is not found, selectedMarket becomes null and the slider is built from a
     * null picture list.
     */
    fun initialProductList(marketId: Int) {
        scope.launch {
            showProgressDialog.postValue(true)
            val marketStruct = marketRepository.getMarketById(marketId)

            sliderList.value = PictureStruct.convertToStrArray(marketStruct?.picture)

            selectedMarket.value = marketStruct
            showProgressDialog.postValue(false)
        }

    }

    /**
     * Name and address must be non-blank before the update is sent, and a missing postal code is
     * sent as an empty string.
     */
    fun onEditProfileClicked() {
        if (name.get().isNullOrBlank()) {
            showMessageStr.value = "لطفا نام و نام خانوادگی خود را وارد نمایید!"
            return
        }
        if (address.get().isNullOrBlank()) {
            showMessageStr.value = "لطفا آدرس خود را وارد نمایید!"
            return
        }
        scope.launch {
            userRepository.updateUserInfo(
                name.get()!!,
                address.get()!!,
                postalcode.get() ?: ""
            ).let {
                // The success message appears only for code 200; other codes show nothing.
                showProgressDialog.value = false
                if (it.code == 200)
                    showMessageStr.value = "پروفایل با موفقیت ویرایش شد."
            }
        }
    }

    /**
     * Copies the first stored user into the bindable fields, and leaves them unchanged when there
     * is no user.
     */
    fun initialSettlement() {
        userInfo.value?.firstOrNull()?.let {
            name.set(it.name)
            address.set(it.address)
            postalcode.set(it.postalcode)
        }

    }

    fun onMoreProductClick(collectionStruct: CollectionStruct<*>, filterMarket :Boolean) {
        // The cast is unchecked because of type erasure, so the element types of the collection
        // are not verified here.
        FireCenter.readyToGoMoreProductList.value = Pair(collectionStruct as CollectionStruct<ProductStruct>,filterMarket)
    }

    fun initAllProduct(marketId: Int, childCategoryId: Int) {
        scope.launch {
            // null is passed as the middle argument of getProductList, and the result is published
            // only for code 200 with non-null data.
            productRepository.getProductList(marketId, null ,childCategoryId).let {
                if (it.code == 200) {
                    (it.transferData() as List<ProductStruct>?)?.let {
                         AllproductPairList.value = it
                    }
                }
            }
            showProgressDialog.value = false
        }
    }

    fun call(product: ProductStruct) {
        // Hands the product and this view model to the CallProductMarket block.
        scope.launch(block = CallProductMarket(product, this))
    }

    fun findCategory(id :Int): CategoryEntityStruct? {
        return categoryRepository.findCategory(id)
    }

    /**
     * Must be called from a coroutine, since it suspends on the repository lookup.
     */
    suspend fun findMarket(id: Int): MarketStruct? {
        return marketRepository.getMarketById(id)
    }


}
