/*
 * Shows the markets of one category. The fragment reads categoryId from its arguments, attaches a
 * MarketAdapter backed by MarketViewModel, and fills it with only those market entries whose
 * categoryStruct id equals that categoryId. With no arguments, it pops itself off the back stack
 * and builds nothing.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentAllMarketBinding
import com.cyvedor.app.extention.observeOnce
import com.cyvedor.app.ui.adapter.MarketAdapter
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.MarketViewModel

class AllMarketFragment :
    MvvmDialogFragment<FragmentAllMarketBinding, MarketViewModel>(R.layout.fragment_all_market, MarketViewModel::class.java) {


    private lateinit var adapter: MarketAdapter
    override fun onEveryInitialization(savedBundle: Bundle?) {
        arguments?.let {
            val args = AllMarketFragmentArgs.fromBundle(it)
            adapter = MarketAdapter(data)
            binding.recMovieWidget.adapter = adapter

            // These two observers only log, but attaching them keeps both LiveData sources active
            // for as long as the view lifecycle lasts.
            data.sliderMediatorList.observe(viewLifecycleOwner, {
                Log.d(javaClass.simpleName, "sdasdas")
            })
            data.marketMediator.observe(viewLifecycleOwner, {
                Log.d(javaClass.simpleName, "sdad")
            })

            data.marketList.observeOnce(viewLifecycleOwner, {
                it?.let {
                    // An entry with a null categoryStruct never matches, because null never equals
                    // an Int id.
                    adapter.updateCustom(it.filter { it.categoryStruct?.id == args.categoryId })
                }
            })
        }?:findNavController().popBackStack()
    }

}
