/*
 * Abstract binding for the ly_message_status layout. It exposes a status ImageView and a date
 * TextView as fields and keeps MessageStruct and ChatViewModel layout variables for a subclass to
 * bind. The static inflate overloads create the layout with or without a parent, and bind wraps a
 * view already inflated from it. The getters return the last values the subclass setters stored.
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

public abstract class LyMessageStatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final TextView txtDateTime;

    @Bindable
    protected MessageStruct mMessage;
    @Bindable
    protected ChatViewModel mData;

    protected LyMessageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgStatus
        , TextView txtDateTime
    ) {
        // The base class receives the count of observable fields to watch; the two views are then
        // stored as final fields.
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
    public static LyMessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyMessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.ly_message_status and returns its binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<LyMessageStatusBinding>inflateInternal(inflater, R.layout.ly_message_status, root, attachToRoot, component);
    }
    @NonNull
    public static LyMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyMessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached with no parent, so the caller must place the root view.
        return ViewDataBinding.<LyMessageStatusBinding>inflateInternal(inflater, R.layout.ly_message_status, null, false, component);
    }
    @NonNull
    public static LyMessageStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyMessageStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view; the cast expects the view to come from ly_message_status.
        return (LyMessageStatusBinding)bind(component, view, R.layout.ly_message_status);
    }
}
