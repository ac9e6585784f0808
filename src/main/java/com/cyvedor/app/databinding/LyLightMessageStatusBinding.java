/*
 * Abstract binding for the ly_light_message_status layout. It exposes the layout's status
 * ImageView and date TextView and holds the MessageStruct and ChatViewModel layout variables.
 * Static factories either inflate the layout or attach to a view already inflated from it. A
 * concrete subclass implements the setters, while the getters only return the values last stored.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public abstract class LyLightMessageStatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final TextView txtDateTime;

    @Bindable
    protected MessageStruct mMessage;
    @Bindable
    protected ChatViewModel mData;

    protected LyLightMessageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgStatus
        , TextView txtDateTime
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStatus = imgStatus;
        this.txtDateTime = txtDateTime;
    }

    public abstract void setMessage(@Nullable MessageStruct Message);
    public abstract void setData(@Nullable ChatViewModel Data);

    @Nullable
    public MessageStruct getMessage() {
        return mMessage;
    }
    @Nullable
    public ChatViewModel getData() {
        return mData;
    }

    @NonNull
    public static LyLightMessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyLightMessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.ly_light_message_status and returns its binding; with
        // attachToRoot true the new view is added to root.
        return ViewDataBinding.<LyLightMessageStatusBinding>inflateInternal(inflater, R.layout.ly_light_message_status, root, attachToRoot, component);
    }
    @NonNull
    public static LyLightMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyLightMessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LyLightMessageStatusBinding>inflateInternal(inflater, R.layout.ly_light_message_status, null, false, component);
    }
    @NonNull
    public static LyLightMessageStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyLightMessageStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast expects the view to come from
        // ly_light_message_status.
        return (LyLightMessageStatusBinding)bind(component, view, R.layout.ly_light_message_status);
    }
}
