/*
 * Feeds a ViewPager2 one `BannerFragment` per image string, with no title, no description and no
 * click listener, so each page shows only its image.
 */
package com.cyvedor.app.messenger.ui.customeView.banner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class SectionsPagerAdapter extends FragmentStateAdapter {
    /**
     * The caller's list is kept by reference, not copied.
     */
    private final List<String> img;

    public SectionsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<String> img) {
        super(fragmentManager, lifecycle);
        this.img = img;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // The section number is one-based: position 0 becomes section 1.
        return BannerFragment.newInstance(position + 1, img.get(position), null,null)
                .setClickListener(null);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero pages.
        return img.size();
    }
}
