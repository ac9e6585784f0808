/*
 * Shows one banner slide: an image loaded with Glide from the image argument, with the app logo as
 * a placeholder, plus an optional title and description. `newInstance` stores all values in the
 * argument Bundle. `onCreateView` inflates the binding, and `onViewCreated` reads the arguments
 * and fills the views. The listener from `setClickListener` is applied to the root view only
 * inside `onViewCreated`, so it must be set before the view is created. A cancelable dialog
 * builder around the zoomable layout is also prepared once per fragment instance.
 */
package com.cyvedor.app.messenger.ui.customeView.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cyvedor.app.R;
import com.cyvedor.app.databinding.DialogZoomableMessengerBinding;
import com.cyvedor.app.databinding.SliderFragmentBinding;

public class BannerFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String ARG_SECTION_IMAGE = "section_image";
    private static final String ARG_SECTION_TITLE = "section_title";
    private static final String ARG_SECTION_DESCRIPTION = "section_description";
    boolean enabled = false;
    private SliderFragmentBinding binding;
    private View.OnClickListener clickListener;
    private DialogZoomableMessengerBinding dialogBinding;
    private AlertDialog.Builder dialog;

    public BannerFragment() {
    }

    /**
     * Values go into the argument Bundle rather than fields, so they survive when the system
     * recreates the fragment with its no-argument constructor.
     */
    public static BannerFragment newInstance(int sectionNumber, String section_image,String sectionTitle, String description) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putString(ARG_SECTION_TITLE, sectionTitle);
        args.putString(ARG_SECTION_DESCRIPTION, description);
        args.putString(ARG_SECTION_IMAGE, section_image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SliderFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The builder is created only on the first view creation; later view recreations of the
        // same instance reuse it.
        if (dialogBinding == null || dialog == null) {
            dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_zoomable_messenger, null, false);
            dialog = new AlertDialog.Builder(getActivity())
                    .setCancelable(true).setView(dialogBinding.getRoot());
        }

        // Title and description are shown together if either one is non-null, so a null one still
        // becomes a visible, empty text view.
        if (getArguments().getString(ARG_SECTION_TITLE) != null || getArguments().getString(ARG_SECTION_DESCRIPTION) != null) {
            binding.txtTitle.setText(getArguments().getString(ARG_SECTION_TITLE));
            binding.descriptionLabel.setText(getArguments().getString(ARG_SECTION_DESCRIPTION));

            binding.txtTitle.setVisibility(View.VISIBLE);
            binding.descriptionLabel.setVisibility(View.VISIBLE);
        }

        Glide
                .with(this.getContext())
                .load(getArguments().getString(ARG_SECTION_IMAGE))
                .placeholder(R.drawable.app_logo)
                .into(binding.sectionImg);

        // A null listener, as `SectionsPagerAdapter` passes, leaves the root without a click
        // action.
        binding.getRoot().setOnClickListener(clickListener);

        binding.sectionImg.setOnClickListener(view1 -> {
        });

    }

    /**
     * Returns the fragment so it can be chained directly after `newInstance`.
     */
    public BannerFragment setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
