/*
 * Declares the offer screen binding's public surface: final fields for the bio text, the progress
 * layout, the product recycler and the included slider binding. It also provides static factories
 * that inflate the offer layout or bind an existing view. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated twin, so every path ends
 * in inflateInternal or bind with fragment_offer.
 */
package com.cyvedor.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOfferBinding extends ViewDataBinding {

    public final android.widget.TextView bio;
    public final com.cyvedor.app.ui.customeView.progressLaout.ProgressLayout prgLy;
    public final androidx.recyclerview.widget.RecyclerView recProductList;
    public final com.cyvedor.app.databinding.SliderLayoutFullscreenBinding sliderLayoutFullscreen;

    /**
     * The subclass passes views already cast from its binding array; localFieldCount sizes the
     * superclass's table of observed fields.
     */
    protected FragmentOfferBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView bio
        , com.cyvedor.app.ui.customeView.progressLaout.ProgressLayout prgLy
        , androidx.recyclerview.widget.RecyclerView recProductList
        , com.cyvedor.app.databinding.SliderLayoutFullscreenBinding sliderLayoutFullscreen
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.bio = bio;
        this.prgLy = prgLy;
        this.recProductList = recProductList;
        this.sliderLayoutFullscreen = sliderLayoutFullscreen;

    }

    public static FragmentOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    @deprecated use {@link FragmentOfferBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} */
    @Deprecated
    public static FragmentOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return (FragmentOfferBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvedor.app.R.layout.fragment_offer, root, attachToRoot, bindingComponent);
    }
    public static FragmentOfferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    @deprecated use {@link FragmentOfferBinding#inflate(android.view.LayoutInflater)} */
    @Deprecated
    public static FragmentOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root view is detached, and the
        // caller must add it to a container.
        return (FragmentOfferBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvedor.app.R.layout.fragment_offer, null, false, bindingComponent);
    }
    public static FragmentOfferBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    @deprecated use {@link FragmentOfferBinding#bind(android.view.View)} */
    @Deprecated
    public static FragmentOfferBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Wraps a view already inflated from fragment_offer instead of inflating a new one.
        return (FragmentOfferBinding)bind(bindingComponent, view, com.cyvedor.app.R.layout.fragment_offer);
    }
}
