/*
 * Supplies the argument-free navigation action from the search screen to the map search screen.
 */
package com.cyvedor.app.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyvedor.app.R

class SearchFragmentDirections private constructor() {
  companion object {
    public fun actionSearchFragmentToMapSearchFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_mapSearchFragment2)
  }
}
