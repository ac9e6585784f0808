package com.cyvedor.app.ui.fragment

import androidx.fragment.app.Fragment

/**
 * The drawer's gifts section (gift_section): the code names only its title and icon, no layout or
 * content, so the page is empty.
 */
class GiftFragment : Fragment()
