/*
 * Shows one market's products as swipeable tabs, one page per category, and adds tabs in batches
 * as the user reaches the last loaded one. onEveryInitialization reads the arguments and waits for
 * the view model's category list. It filters that list, puts an all-products entry first, and
 * gives the first batch to both paginatedCategoryList and a ProductPagerAdapter. A page-change
 * callback then calls loadNextBatch, which appends the same slice to both lists so tab titles and
 * pages keep matching positions.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentProductCollectionBinding
import com.cyvedor.app.extention.observeOnce
import com.cyvedor.app.model.remote.domain.CategoryStruct
import com.cyvedor.app.notificationCenter.FireCenter
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.utils.SocialIntent
import com.cyvedor.app.viewModel.ProductViewModel

class ProductCollectionFragment : MvvmDialogFragment<FragmentProductCollectionBinding, ProductViewModel>(R.layout.fragment_product_collection, ProductViewModel::class.java) {

    companion object {
        const val ALL_PRODUCTS_CATEGORY_ID = 0
        /**
         * Shared through the companion object, so it holds the pager of the most recently
         * initialized instance until that instance's view is destroyed.
         */
        var viewPager2: ViewPager2? = null
    }

    /**
     * Kept item for item equal to the adapter's own list; tab titles are read from here by
     * position, so every append must also reach the adapter.
     */
    var paginatedCategoryList: MutableList<CategoryStruct> = mutableListOf() // 🌟 لیست فعال دسته‌بندی
    private val batchSize = 5 // یا 5، یا هر مقداری که دوست داری
    private lateinit var adapter: ProductPagerAdapter
/**
 * Number of filtered entries already shown, and the start index of the next batch; it stays equal
 * to paginatedCategoryList.size.
 */
var loadedCategoryCount = 0
    override fun onEveryInitialization(savedBundle: Bundle?) {
       viewPager2 = binding.viewpager
        val safeArgs: ProductCollectionFragmentArgs? = arguments?.let { ProductCollectionFragmentArgs.fromBundle(it) }

        safeArgs?.let { args ->
            val market = args.market
            val categoryId = args.categoryId

            FireCenter.currentMarket.value = market
            binding.txtTitle.text = market.name

            data.subCategoryRightMediatorList.observe(viewLifecycleOwner) {

                Log.e("sdsdad", javaClass.simpleName)

            }

            // 🟢 مشاهده‌ی دسته‌بندی‌ها و ست‌کردن ViewPager
            data.categoryProductParentList.observeOnce(viewLifecycleOwner) {
                // A null list ends the screen: a message is posted and the fragment pops itself
                // off the back stack.
                if (it == null) {
                    data.showMessageStr.value = "دسته بندی یافت نشد!"
                    findNavController().popBackStack()
                    return@observeOnce
                }

                // 🟣 فقط دسته‌بندی‌هایی که در بازار فعلی موجودند رو نگه می‌داریم
                val filteredList = it.filter { categoryStruct ->
                    categoryId == categoryStruct.parent &&
                            market.existCategoryStruct.any { it.category?.parent == categoryStruct.id }
                }.toMutableList()

                // The filter keeps only direct children of the requested category that are the
                // parent of at least one category the market has; the all-products entry then sits
                // at index 0 and counts toward the first batch.
                filteredList.add(0, CategoryStruct(id = ALL_PRODUCTS_CATEGORY_ID, title = "همه محصولات"))

               // With batchSize 5, a filtered list of 12 entries starts with 5 tabs and a list of
               // 3 starts with all 3.
               loadedCategoryCount = if (filteredList.size >= batchSize) batchSize else filteredList.size
                paginatedCategoryList = filteredList.take(loadedCategoryCount).toMutableList()

                binding.viewpager.offscreenPageLimit = 1
                // 🟢 ست‌کردن ViewPager
                market.id?.let { marketId ->


                    setupViewPager(binding.viewpager, paginatedCategoryList, marketId)

                    // 🔵 TabLayout
                    TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
                        tab.text = paginatedCategoryList[position].title
                    }.attach()

                    binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Example with 12 entries: selecting position 4 grows the tabs from 5
                            // to 10, selecting position 9 grows them to 12, and once the count
                            // reaches 12 nothing more loads.
                            if (position == paginatedCategoryList.size - 1 && loadedCategoryCount < filteredList.size) {
                                loadNextBatch(filteredList, marketId)
                            }
                        }
                    })

                } ?: run {
                    // Without a market id no pages are built, so the screen reports an empty
                    // result and closes.
                    data.showMessageStr.value = "محصولی یافت نشد!"
                    findNavController().popBackStack()
                }
            }

            data.onSupportClicked.observe(viewLifecycleOwner) {
                val supportTitle = market.name
                val supportPhoneNumber = market.whatsapp
                // The messenger opens only when the market has both a name and a WhatsApp number;
                // otherwise the click does nothing.
                if (supportTitle != null && supportPhoneNumber != null) {
                    SocialIntent.startMessengerForSupport(
                        requireActivity(),
                        supportTitle,
                        supportPhoneNumber
                    )
                }
            }


        }

        binding.imgSearch.setOnClickListener {
            findNavController().navigate(R.id.searchFragment)
        }

        binding.frmBasket.setOnClickListener {
            findNavController().navigate(R.id.cardShopFragment)
        }

        binding.imageButtonArrowBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
    override fun onDestroyView() {
        // Identity check, so an older instance whose view is destroyed after a newer one has
        // initialized leaves the newer pager in place.
        if (viewPager2 === binding.viewpager) {
            viewPager2 = null
        }
        super.onDestroyView()
    }

    /**
     * Needs setupViewPager to have run first, since adapter is lateinit. loadCount is at most
     * remaining, so the subList end never passes the list size; with nothing left, an empty slice
     * is appended.
     */
    fun loadNextBatch(fullCategoryList: List<CategoryStruct>, marketId: Int) {
        val remaining = fullCategoryList.size - loadedCategoryCount
        val loadCount = if (remaining >= batchSize) batchSize else remaining

        val newBatch = fullCategoryList.subList(loadedCategoryCount, loadedCategoryCount + loadCount)

        // ✅ افزودن به لیست اصلی
        paginatedCategoryList.addAll(newBatch)
        loadedCategoryCount += loadCount // ✅✅✅ حتماً باید آپدیت بشه

        adapter.addCategories(newBatch) // ✅ فقط دیتای جدید اضافه بشه
    }



    private fun setupViewPager(viewPager: ViewPager2, categoryList: List<CategoryStruct>, marketId: Int) {
        // The adapter receives its own copy, so loadNextBatch must append to paginatedCategoryList
        // and the adapter separately.
        adapter = ProductPagerAdapter(this, categoryList.toMutableList(), marketId)
        viewPager.adapter = adapter
    }


    inner class ProductPagerAdapter(
        fragment: Fragment,
        private val categories: MutableList<CategoryStruct>,
        private val marketId: Int
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = categories.size

        override fun createFragment(position: Int): Fragment {
            val categoryId = categories[position].id
            return ProductListFragment.newInstance(marketId, categoryId)
        }

        // ✅ افزودن فقط بچ جدید
        fun addCategories(newCategories: List<CategoryStruct>) {
            // New entries go after the existing ones, so earlier positions, and with the default
            // position-based item ids their fragments, stay unchanged.
            val startPos = categories.size
            categories.addAll(newCategories)
            notifyItemRangeInserted(startPos, newCategories.size)
        }
    }
}
