package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * Base binding for fragment_market: the progress overlay, the market collection list and the
 * included banner slider.
 */
public abstract class FragmentMarketBinding extends ViewDataBinding {

    @NonNull
    public final com.cyvedor.app.ui.customeView.progressLaout.ProgressLayout prgLy;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recMovieWidget;

    /**
     * Binding of the included slider_layout_fullscreen.
     */
    @NonNull
    public final com.cyvedor.app.databinding.SliderLayoutFullscreenBinding sliderLayoutFullscreen;

    /**
     * Bindable; no view expression reads it.
     */
    @Bindable
    protected com.cyvedor.app.viewModel.MarketViewModel mData;

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cyvedor.app.ui.customeView.progressLaout.ProgressLayout prgLy
        , androidx.recyclerview.widget.RecyclerView recMovieWidget
        , com.cyvedor.app.databinding.SliderLayoutFullscreenBinding sliderLayoutFullscreen
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prgLy = prgLy;
        this.recMovieWidget = recMovieWidget;
        this.sliderLayoutFullscreen = sliderLayoutFullscreen;
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentMarketBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_market generates this binding type.
        return (FragmentMarketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentMarketBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (FragmentMarketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market, null, false, component);
    }

    public static FragmentMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentMarketBinding#bind(View)}
     */
    @Deprecated
    public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_market.
        return (FragmentMarketBinding) bind(component, view, R.layout.fragment_market);
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setData(@Nullable com.cyvedor.app.viewModel.MarketViewModel data);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public com.cyvedor.app.viewModel.MarketViewModel getData() {
        return mData;
    }
}
