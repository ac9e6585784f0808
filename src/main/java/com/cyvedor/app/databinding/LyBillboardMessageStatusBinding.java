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
 * Base binding for ly_billboard_message_status: the time text of a billboard message.
 */
public abstract class LyBillboardMessageStatusBinding extends ViewDataBinding {

    /**
     * Shows HH:mm of the message's update time, or of its creation time.
     */
    @NonNull
    public final android.widget.TextView txtDateTime;

    /**
     * Bindable; setMessage notifies property id 11.
     */
    @Bindable
    protected com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct mMessage;

    /**
     * Bindable; no view expression reads it.
     */
    @Bindable
    protected com.cyvedor.app.viewModel.BillBoardViewModel mData;

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected LyBillboardMessageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtDateTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDateTime = txtDateTime;
    }

    @NonNull
    public static LyBillboardMessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link LyBillboardMessageStatusBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static LyBillboardMessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because ly_billboard_message_status generates this binding type.
        return (LyBillboardMessageStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ly_billboard_message_status, root, attachToRoot, component);
    }

    @NonNull
    public static LyBillboardMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link LyBillboardMessageStatusBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static LyBillboardMessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (LyBillboardMessageStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ly_billboard_message_status, null, false, component);
    }

    public static LyBillboardMessageStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link LyBillboardMessageStatusBinding#bind(View)}
     */
    @Deprecated
    public static LyBillboardMessageStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of ly_billboard_message_status.
        return (LyBillboardMessageStatusBinding) bind(component, view, R.layout.ly_billboard_message_status);
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct getMessage() {
        return mMessage;
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setData(@Nullable com.cyvedor.app.viewModel.BillBoardViewModel data);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public com.cyvedor.app.viewModel.BillBoardViewModel getData() {
        return mData;
    }
}
