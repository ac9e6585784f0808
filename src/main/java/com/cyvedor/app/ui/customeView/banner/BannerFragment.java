/*
 * Shows one banner slide. newInstance packs the image URL, title, description, scale type and
 * section number into the argument Bundle. onCreateView inflates the layout binding, and
 * onViewCreated reads the Bundle back to set the scale type and texts, loads the image with Glide,
 * and attaches the click listener. The two static dialog fields are shared by every instance.
 */
package com.cyvedor.app.ui.customeView.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cyvedor.app.R;
import com.cyvedor.app.databinding.DialogZoomableBinding;
import com.cyvedor.app.databinding.SliderFragmentBinding;
import com.cyvedor.app.setting.ServerConfig;

public class BannerFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String ARG_SECTION_TITLE = "section_title";
    private static final String ARG_SECTION_DESCRIPTION = "section_description";
    private static final String ARG_SECTION_IMAGE = "section_image";
    private static final String ARG_SECTION_SCALE = "scale_type";
    private SliderFragmentBinding binding;
    /**
     * Static, so they are shared by all instances; they are built when either is null, and later
     * fragments reuse them until a fragment's view is destroyed.
     */
    private static DialogZoomableBinding dialogBinding;
    private static AlertDialog.Builder dialog;
    private View.OnClickListener clickListener;

    public BannerFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static BannerFragment newInstance(int sectionNumber, String sectionImage, String sectionTitle, String description, ImageView.ScaleType scaleType) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putString(ARG_SECTION_TITLE, sectionTitle);
        args.putString(ARG_SECTION_DESCRIPTION, description);
        args.putString(ARG_SECTION_IMAGE, sectionImage);
        // ScaleType is an enum, so it can be stored with putSerializable.
        args.putSerializable(ARG_SECTION_SCALE, scaleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = SliderFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dialogBinding == null || dialog == null) {

            dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_zoomable, null, false);
            dialog = new AlertDialog.Builder(requireContext())
                    .setCancelable(true)
                    .setView(dialogBinding.getRoot());
        }
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance or given equivalent arguments.
        if (getArguments().containsKey("scale_type") && getArguments().getSerializable(ARG_SECTION_SCALE) != null)
            binding.sectionImg.setScaleType((ImageView.ScaleType) getArguments().getSerializable(ARG_SECTION_SCALE));

        // If either text is present, both labels are set and shown, even when one of them is null.
        // Otherwise their visibility stays as the layout sets it.
        if (getArguments().getString(ARG_SECTION_TITLE, null) != null || getArguments().getString(ARG_SECTION_DESCRIPTION) != null) {
            binding.txtTitle.setText(getArguments().getString(ARG_SECTION_TITLE));
            binding.descriptionLabel.setText(getArguments().getString(ARG_SECTION_DESCRIPTION));
            binding.txtTitle.setVisibility(View.VISIBLE);
            binding.descriptionLabel.setVisibility(View.VISIBLE);
        }

        // The app logo is shown while the image loads.
        Glide.with(requireContext()).load(ServerConfig.INSTANCE.url(getArguments().getString(ARG_SECTION_IMAGE))).placeholder(R.drawable.app_logo).into(binding.sectionImg);
        // clickListener is read only here, so setClickListener must be called before the view is
        // created; a later call has no effect on this view.
        binding.getRoot().setOnClickListener(clickListener);
        // The image gets its own empty listener, so taps on the image are consumed there and the
        // root listener fires only for taps outside it.
        binding.sectionImg.setOnClickListener((view1) -> {
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialogBinding = null;
        dialog = null;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public BannerFragment setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
