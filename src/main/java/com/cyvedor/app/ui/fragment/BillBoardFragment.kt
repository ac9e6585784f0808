/*
 * Shows billboard items in a three-column spanned grid and loads them page by page through the
 * `data` object. Each initialization builds the adapter, then a SpannedGridLayoutManager. Only
 * inside the `data.initBillBoard` callback are the layout manager attached, the filter observer
 * registered and setupChatList called. setupChatList adds a scroll listener that reports the
 * visible range to the adapter and requests the next page at the end of the list. It also observes
 * new message pages and starts the first load. The scroll listener and lastPageRequestPosition
 * share state so that one end position triggers only one request.
 */
package com.cyvedor.app.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentBillboradBinding
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.ChatBaseAdapter
import com.cyvedor.app.ui.adapter.BillboardAdapter
import com.cyvedor.app.ui.templates.MvvmFragment
import com.cyvedor.app.utils.SpannedGridLayoutManager
import com.cyvedor.app.viewModel.BillBoardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BillBoardFragment :
    MvvmFragment<FragmentBillboradBinding, BillBoardViewModel>(R.layout.fragment_billborad, BillBoardViewModel::class.java) {

    /**
     * The job is the parent of scope, so cancelling it cancels every coroutine launched from
     * scope.
     */
    private val job = Job()
    lateinit var adapter: BillboardAdapter
    private val scope = CoroutineScope(Dispatchers.Main + job)

    @SuppressLint("NotifyDataSetChanged")
    override fun onEveryInitialization(savedInstanceState: Bundle?) {
        // With no item animator, adapter updates show at once, without animated moves or fades.
        binding.recBillboard.itemAnimator = null

        // The adapter goes into the field before the layout manager is built, because the
        // observers and the scroll listener below reach it through this field.
        BillboardAdapter(data).also {
            binding.recBillboard.adapter = it
            this.adapter = it
        }.also {
            SpannedGridLayoutManager(
                object : SpannedGridLayoutManager.GridSpanLookup {
                    override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {

                        // positions 0 and 7 of every ten items get the larger span
                        val leftDoubleWithoutSpace = position % 10 !in listOf(0, 7)

                        // Example: position 17 gives 17 % 10 = 7 and gets SpanInfo(1, 2), while
                        // position 13 gives 3 and gets SpanInfo(1, 1).
                        return if (leftDoubleWithoutSpace) {
                            SpannedGridLayoutManager.SpanInfo(1, 1)
                        } else {
                            SpannedGridLayoutManager.SpanInfo(1, 2)
                        }
                    }
                },
                3, // 3 columns
                1.0f
            ).apply {
                // Until this callback runs, the RecyclerView has no layout manager and lays out no
                // items.
                data.initBillBoard {
                    binding.recBillboard.layoutManager = this@apply
                    // The observer is tied to the view's lifecycle, and only a pair with a
                    // non-null first updates the adapter.
                    data.filterMessageListData.observe(viewLifecycleOwner) {
                        it?.first?.apply {
                            adapter.updateCustom(this)
                        }
                    }

                    setupChatList(adapter)

                }

            }

        }

    }

    /**
     * The last-item position that already triggered a page request. It starts at 0 and stops
     * repeat requests while the list length stays the same.
     */
    var lastPageRequestPosition: Int = 0

    /**
     * Adds paging on scroll, appends each incoming page to the given adapter, and then requests
     * the first page.
     */
    private fun <P : RecyclerView.ViewHolder> setupChatList(adapter: ChatBaseAdapter<P>) {
        binding.recBillboard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // end scroll
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This cast holds because a SpannedGridLayoutManager is attached before this
                    // listener is added.
                    val layoutManager = recyclerView.layoutManager as SpannedGridLayoutManager

                    // get first and last visible position
                    val first: Int =
                        layoutManager.firstVisibleItemPosition
                    val last: Int =
                        layoutManager.lastVisiblePosition



                    // The visible range goes to the adapter on the main dispatcher.
                    scope.launch {
                        this@BillBoardFragment.adapter.onScrollChanged(first, last)
                    }

                    // start last page request
                    if (adapter.itemCount - 1 == last) {
                        // Example: with 20 items, stopping with position 19 visible stores 19 and
                        // requests a page. Stopping at 19 again does nothing until more items
                        // extend the list.
                        if (lastPageRequestPosition != last) {
                            lastPageRequestPosition = last
                            data.getVideoMessageList()
                        }
                    }
                }
            }
        })

        // A page is appended only when its list is non-empty and its second flag is false.
        data.messageListData.observe(viewLifecycleOwner) {
            it?.apply {
                if (first.isNotEmpty() && !second)
                    adapter.addGroupMessage(first)
            }
        }

        data.apply {
            // isFirstLoad is reset before each initialization's first request.
            isFirstLoad = -1L
            getVideoMessageList()
        }


    }


}
