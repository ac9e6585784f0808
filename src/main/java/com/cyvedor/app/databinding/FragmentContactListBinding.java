/*
 * Base binding for the contact list layout. It holds the recycler view found in the layout and the
 * two bindable values, while a subclass supplies the setters that schedule view updates. The
 * static inflate and bind methods all resolve to fragment_contact_list, using the default
 * component when none is passed.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public abstract class FragmentContactListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recContactList;
    /**
     * The bound view model, returned by getData. The subclass's click handler reads it at click
     * time.
     */
    @Bindable
    protected com.cyvedor.app.messenger.viewModel.ContactViewModel mData;
    /**
     * An Integer rather than a boolean. The subclass shows its button only when the value is 1.
     */
    @Bindable
    protected java.lang.Integer mIsSelectable;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * the base class.
     */
    protected FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recContactList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recContactList = recContactList;
    }
    public abstract void setData(@Nullable com.cyvedor.app.messenger.viewModel.ContactViewModel Data);
    @Nullable
    public com.cyvedor.app.messenger.viewModel.ContactViewModel getData() {
        return mData;
    }
    public abstract void setIsSelectable(@Nullable java.lang.Integer IsSelectable);
    @Nullable
    public java.lang.Integer getIsSelectable() {
        return mIsSelectable;
    }
    @NonNull
    public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is not attached anywhere.
        return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, null, false, component);
    }
    public static FragmentContactListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContactListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated; the view must come from
        // fragment_contact_list.
        return (FragmentContactListBinding)bind(component, view, R.layout.fragment_contact_list);
    }
}
