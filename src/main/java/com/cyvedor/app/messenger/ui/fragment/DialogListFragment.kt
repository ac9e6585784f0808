/*
 * Shows the dialog list in a RecyclerView and keeps it in step with the DialogViewModel and
 * FireCenter. Initialization builds the adapter from refreshDialog(). It then registers observers:
 * view-model LiveData for updates, inserts, range deletes and select-mode changes, and FireCenter
 * streams for single and group deletes, last-message updates and closing selection. Each observer
 * hands its payload to one adapter method. initDialogListFragment() runs only after every observer
 * is attached, and onDestroy reports to the view model.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle

import com.google.android.material.snackbar.Snackbar
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentDialogListBinding
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.ui.adapter.DialogListAdapter
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.viewModel.DialogViewModel

class DialogListFragment :
    MvvmFragment<FragmentDialogListBinding, DialogViewModel>(
        R.layout.fragment_dialog_list, DialogViewModel::class.java
    ) {
    /**
     * A new adapter is built on each initialization, and observers reach it through safe calls.
     */
    private var adapter: DialogListAdapter? = null

    override fun onEveryInitialization(savedInstanceState: Bundle?) {
        adapter = DialogListAdapter(data)
        adapter!!.updateCustom(data.refreshDialog())
        binding.recDialogList.adapter = adapter
        // Updated items go to updateAtFirstRow one by one in list order, so with several items the
        // last one in the list is handled last.
        data.updateDialog.observe(viewLifecycleOwner, {
            it?.let {
                for (item in it) {
                    adapter?.updateAtFirstRow(item)
                }
            }
        })
        data.insertDialog.observe(viewLifecycleOwner, {
            it?.let {
                for (item in it) {
                    adapter?.insertRow(item)
                }
            }
        })

        data.deleteDialog.observe(viewLifecycleOwner, {
            it?.let {
                adapter?.deleteRange(it)
            }
        })

        FireCenter.deleteDialog.observe(viewLifecycleOwner, {
            adapter?.delete(it)
        })
        FireCenter.deleteDialogs.observe(viewLifecycleOwner, {
            adapter?.deleteGroup(it)
            // After the group delete, a fixed long Snackbar message is shown on the fragment root.
            Snackbar.make(
                binding.root,
                "پیام‌های انتخاب شده با موفقیت حذف شد.",
                Snackbar.LENGTH_LONG
            ).show()
        })
        FireCenter.updateDialog.observe(viewLifecycleOwner, {
            it?.let {
                adapter?.updateLastMessage(it)
            }
        })

        data.changeSelectDialog.observe(viewLifecycleOwner, {
            it?.let {
                adapter?.changeSelectMode(it.first, it.second)
            }
        })

        FireCenter.closeSelectedDialogList.observe(viewLifecycleOwner, {
            it?.let {
                adapter?.setAllSelectMode(false)
            }
        })

        // This is triggered after all observers are attached, so whatever the view model posts in
        // response reaches the adapter.
        data.initDialogListFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        data.onDialogListDestroyed()
    }
}
