/*
 * Sets up the search screen, which shows matching messages and matching profiles. On every
 * initialization it connects the message list to the inherited `data` view model through
 * setupChatList. It also builds a profile list backed by contact and group view models and
 * refreshes it from data.profileMediatorLiveData. When the contact view model emits a destination,
 * the fragment navigates there, and half a second after setup it opens the search field.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentSearchMessengerBinding
import com.cyvedor.app.messenger.ui.adapter.ProfileListAdapter
import com.cyvedor.app.messenger.ui.adapter.SearchMessageAdapter
import com.cyvedor.app.messenger.ui.templates.BaseChatFragment
import com.cyvedor.app.messenger.viewModel.ContactViewModel
import com.cyvedor.app.messenger.viewModel.GroupViewModel
import com.cyvedor.app.messenger.viewModel.SearchViewModel

class SearchFragment : BaseChatFragment<FragmentSearchMessengerBinding, SearchViewModel>(
    R.layout.fragment_search_messenger,
    SearchViewModel::class.java
) {
    private lateinit var searchMessageAdapter: SearchMessageAdapter
    private lateinit var profileListAdapter: ProfileListAdapter
    override fun onEveryInitialization(currentState: Bundle?) {
        super.onEveryInitialization(currentState)
        // This adapter must be assigned before setupChatList is called below, because the field is
        // lateinit.
        searchMessageAdapter = SearchMessageAdapter(data)
        binding.recMessage.adapter = searchMessageAdapter
        val contactViewModel =
            ViewModelProvider(this).get(ContactViewModel::class.java)
        profileListAdapter = ProfileListAdapter(
            contactViewModel,
            ViewModelProvider(this).get(GroupViewModel::class.java)
        )
        binding.recProfile.adapter = profileListAdapter
        // Each emission is a pair of destination id and argument bundle, and null emissions are
        // skipped.
        contactViewModel.goToByBundle.observe(viewLifecycleOwner){
            it?.let { it1 -> findNavController().navigate(it1.first, it1.second) }
        }

        // Open the search field shortly after the screen is shown
        Handler(Looper.getMainLooper()).postDelayed({
            // The callback can run after the fragment is detached or its view is destroyed, so it
            // returns early instead of calling requireActivity or touching binding.
            if (!isAdded || view == null) return@postDelayed
            requireActivity().runOnUiThread {
                binding.searchView.showSearch(true)
            }
        }, 500)
        setupChatList(searchMessageAdapter)
        data.profileMediatorLiveData.observe(viewLifecycleOwner){
            // A null emission throws here because of the non-null assertion.
            profileListAdapter.updateCustom(it!!)
        }

    }
}
