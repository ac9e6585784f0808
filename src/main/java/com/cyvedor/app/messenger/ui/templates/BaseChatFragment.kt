/*
 * Base chat screen that connects a toolbar search box, the message list and a floating date label
 * to the BaseChatViewModel held in data. On each initialization it inflates the toolbar menu and
 * binds the search view, so every keystroke reaches data.onSearchChanged. A subclass calls
 * setupChatList once its view exists. That call observes messageListData and gotToMessageId,
 * starts the first load and adds a scroll listener that requests more messages at the list end.
 * The date label and the scroll layout change only when scrolling stops.
 */
package com.cyvedor.app.messenger.ui.templates

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ferfalk.simplesearchview.SimpleSearchView
import com.ferfalk.simplesearchview.utils.DimensUtils
import com.cyvedor.app.R
import com.cyvedor.app.messenger.bindingAdapters.gone
import com.cyvedor.app.messenger.bindingAdapters.visible
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.ChatBaseAdapter
import com.cyvedor.app.messenger.utils.DateUtils
import com.cyvedor.app.messenger.viewModel.BaseChatViewModel
import org.koin.core.context.GlobalContext

 open class BaseChatFragment<T: ViewDataBinding,V: BaseChatViewModel>(layoutRes: Int, viewModelClazz: Class<V>): MvvmDialogFragment<T,V>(layoutRes, viewModelClazz) {

    /**
     * Taken from the Koin global container on first use, so Koin must be started before setTime
     * first runs.
     */
    private val dateUtils: DateUtils by lazy { GlobalContext.get().get<DateUtils>() }

    /**
     * If the view has no toolbar, no menu is inflated and search stays unbound.
     */
    override fun onEveryInitialization(savedBundle: Bundle?) {
        super.onEveryInitialization(savedBundle)
        view?.findViewById<Toolbar>(R.id.toolbar)?.let {
            it.inflateMenu(R.menu.main_menu_messenger)
            val menu = it.menu
            setupSearchView(menu)
        }
    }

    private fun setupSearchView(menu: Menu): SimpleSearchView? {
        binding
        val item = menu.findItem(R.id.action_search)
        return view?.findViewById<SimpleSearchView>(R.id.searchView)?.let{
            it.setMenuItem(item)

            it.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Returning false leaves the default handling to the search view.
                    data.onSearchChanged(newText)
                    return false
                }
                override fun onQueryTextCleared(): Boolean {
                    return false
                }
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })
            // shift the reveal animation start point 40dp to the left
            val point = it.revealAnimationCenter!!
            // The 40 is converted using the screen density, e.g. 40dp becomes 120px at density 3.
            point.x -= DimensUtils.convertDpToPx(40, requireContext())
            it
        }
    }

    /**
     * Requires rec_chat to exist with a LinearLayoutManager; otherwise the unchecked cast throws.
     */
    fun getChatLayoutManager() = (view?.findViewById<RecyclerView>(R.id.rec_chat)?.layoutManager as LinearLayoutManager)
    /**
     * A scrollTo of -1 means no initial scroll; any other position is scrolled to once, after the
     * first added batch, then reset to -1.
     */
    protected fun <P: RecyclerView.ViewHolder> setupChatList(adapter: ChatBaseAdapter<P>, scrollTo: Int = -1){
        var scroll = scrollTo
        data.messageListData.observe(viewLifecycleOwner, { it: Pair<ArrayList<MessageStruct>, Boolean>? ->
            // The second flag marks a list that must not be appended; only unflagged pairs reach
            // the adapter. An empty value (a new search) empties the list first.
            if (it == null) adapter.updateCustom(emptyList())
            else if (!it.second) {
                adapter.addGroupMessage(it.first)
                if(scroll != -1) {
                    view?.findViewById<RecyclerView>(R.id.rec_chat)?.scrollToPosition(scroll)
                    scroll=-1
                }
            }
        })

        /**
         * reset first Load
         */
        data.isFirstLoad = -1
        // Loads the first batch; later batches are requested from onScrolled below.
        data.getChatWithTimeStamp()
        val txtDate =  view?.findViewById<TextView>(R.id.txt_date)
        val lyScroll =  view?.findViewById<RelativeLayout>(R.id.ly_scroll)
        view?.findViewById<RecyclerView>(R.id.rec_chat)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Working only at rest keeps the label and layout from being recalculated on every
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastPosition = adapter.itemCount - 1
                    txtDate?.let {
                        val findLastVisibleItemPosition = getChatLayoutManager().findLastVisibleItemPosition()
                        // Skips the label when nothing is visible (-1) or the last visible row is
                        // the final item, e.g. with 20 items a last visible position of 19 leaves
                        // it unchanged.
                        if (findLastVisibleItemPosition > -1 && lastPosition > findLastVisibleItemPosition)
                            adapter.items.let { items ->
                                if(items.size > findLastVisibleItemPosition) {
                                    val item = items[findLastVisibleItemPosition]
                                    setTime(item)
                                }
                            }
                    }

                    val firstCompletelyVisibleItemPosition = getChatLayoutManager().findFirstCompletelyVisibleItemPosition()
                    lyScroll?.let {
                        // Shows from position 2 onward, e.g. a first fully visible position of 1
                        // still hides it.
                        if (firstCompletelyVisibleItemPosition > 1)
                            it.visibility = View.VISIBLE
                        else
                            it.visibility = View.GONE
                    }
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Asks for another batch whenever the final position is fully visible, which can
                // repeat on each scroll event while it stays so.
                if (adapter.itemCount -1 == getChatLayoutManager().findLastCompletelyVisibleItemPosition()) {
                    data.getChatWithTimeStamp()
                }
            }
        })

        // Ids the adapter cannot find are ignored.
        data.gotToMessageId.observe(viewLifecycleOwner) { positionId ->
            positionId?.let {
                adapter.findPosition(it)?.let {
                    getChatLayoutManager().scrollToPosition(it)
                    adapter.flash(it)
                }
            }
        }
    }

    fun setTime(item: MessageStruct?) {
        view?.findViewById<TextView>(R.id.txt_date)?.let {
            // The update time wins; 0 counts as unset and falls back to the creation time.
            var createdAtSender = item?.updatedAtSender
            if (createdAtSender == 0L)
                createdAtSender = item?.createdAtSender
            createdAtSender?.let { ts ->
                if(dateUtils.isToday(ts)) {
                    it.text = ""
                    it.gone()
                }
                else {
                    it.visible()
                    it.text = dateUtils.timestampToHumanDate(ts)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Tells the view model after the base fragment has paused.
        data.onFragmentPause()
    }

}
