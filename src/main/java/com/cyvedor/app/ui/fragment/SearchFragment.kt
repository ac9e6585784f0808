/*
 * Runs a search screen inside a dialog fragment. Typing in the toolbar search item calls
 * BottomViewModel.onSearchChanged, and the searchResult LiveData fills two lists: markets in the
 * top RecyclerView and products in the bottom one. Each non-blank query change clears both
 * adapters and shows the two progress layouts, and the observer hides them again when results
 * arrive. An empty query is sent once during setup so results show before any typing.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.view.Menu
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ferfalk.simplesearchview.SimpleSearchView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentSearchBinding
import com.cyvedor.app.ui.adapter.MarketAdapter
import com.cyvedor.app.ui.adapter.ProductAdapter
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.BottomViewModel
import com.cyvedor.app.viewModel.MarketViewModel
import com.cyvedor.app.viewModel.ProductViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class SearchFragment :
    MvvmDialogFragment<FragmentSearchBinding, BottomViewModel>(R.layout.fragment_search, BottomViewModel::class.java) {

    lateinit var productAdapter: ProductAdapter
    lateinit var marketAdapter: MarketAdapter
    /**
     * Coroutines started in scope run on the main dispatcher and have job as their parent.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * The menu must be inflated before setupSearchView, which looks up action_search in it. The
     * lateinit adapters are read only by the observer and by text changes, so creating them after
     * the listener is set works.
     */
    override fun onEveryInitialization(savedBundle: Bundle?) {
        binding.toolbar.inflateMenu(R.menu.main_menu)
        val menu = binding.toolbar.menu
        setupSearchView(menu)
        // ViewModelProvider(requireActivity()) gives activity-scoped view models, so other
        // fragments of the same activity share these instances.
        productAdapter = ProductAdapter(
            ViewModelProvider(
                requireActivity()
            )[ProductViewModel::class.java]
        )
        binding.recBottom.adapter = productAdapter
        marketAdapter = MarketAdapter(
            ViewModelProvider(
                requireActivity()
            )[MarketViewModel::class.java]
        )
        binding.recTop.apply {
            adapter = marketAdapter
        }

        // A null marketList leaves the market list as it was, while productList is always passed
        // on.
        data.searchResult.observe(viewLifecycleOwner) { searchResult ->
            scope.async {
                binding.prgMarketLy.hideDialog()
                binding.prgProductLy.hideDialog()
                searchResult.marketList?.let { marketAdapter.updateCustom(it) }
                productAdapter.updateCustom(searchResult.productList)
            }
        }
        // The query listener skips blank text, so this call is the only way an empty query reaches
        // the view model.
        data.onSearchChanged("")
        binding.img.setOnClickListener {
            findNavController().navigate(SearchFragmentDirections.actionSearchFragmentToMapSearchFragment2())
        }
    }

    private fun setupSearchView(menu: Menu) {
        val item = menu.findItem(R.id.action_search)
        // main_menu must contain action_search, otherwise the !! throws a NullPointerException.
        binding.searchView.setMenuItem(item!!)
        binding.searchView.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Empty or whitespace-only text is ignored, so the earlier results and progress state
            // stay. Returning false leaves the event to the view's default handling.
            override fun onQueryTextChange(newText: String): Boolean {
                if (!newText.isBlank()) {
                    productAdapter.updateCustom(ArrayList(),)
                    marketAdapter.updateCustom(ArrayList(),)
                    binding.data?.onSearchChanged(newText)
                    binding.prgMarketLy.showDialog()
                    binding.prgProductLy.showDialog()
                }
                return false
            }

            override fun onQueryTextCleared(): Boolean {
                return false
            }
        })
    }
}
