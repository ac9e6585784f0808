/*
 * Base binding for the create-group layout. It holds the layout's views as public final fields
 * plus two bindable values, a GroupViewModel and a click handler, whose setters a subclass
 * supplies. The static inflate and bind methods all resolve to fragment_create_group, using the
 * default component when none is passed.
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

public abstract class FragmentCreateGroupBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnUpdate;
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView circleImageView;
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView circularImageView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtDescription;
    /**
     * Declared as a plain TextView, unlike the AppCompatEditText fields edtTitle, edtUserName and
     * edtDescription.
     */
    @NonNull
    public final android.widget.TextView edtPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtUserName;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.gridlayout.widget.GridLayout lyOptionSelectImage;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView txtDescription;
    /**
     * Stored through the subclass's setData and returned as is by getData.
     */
    @Bindable
    protected com.cyvedor.app.messenger.viewModel.GroupViewModel mData;
    /**
     * The click handler type is nested in CreateGroupFragment; it is stored and read back the same
     * way as mData.
     */
    @Bindable
    protected com.cyvedor.app.messenger.ui.fragment.CreateGroupFragment.ClickHandler mClickHandler;

    /**
     * The views arrive in the order the subclass maps them. Each one is stored once in a final
     * field, so a reference stays valid for the binding's lifetime.
     */
    protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnUpdate
        , com.mikhaellopez.circularimageview.CircularImageView circleImageView
        , com.mikhaellopez.circularimageview.CircularImageView circularImageView3
        , androidx.appcompat.widget.AppCompatEditText edtDescription
        , android.widget.TextView edtPhone
        , androidx.appcompat.widget.AppCompatEditText edtTitle
        , androidx.appcompat.widget.AppCompatEditText edtUserName
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.gridlayout.widget.GridLayout lyOptionSelectImage
        , android.widget.TextView textView7
        , android.widget.TextView txtDescription
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.circleImageView = circleImageView;
        this.circularImageView3 = circularImageView3;
        this.edtDescription = edtDescription;
        this.edtPhone = edtPhone;
        this.edtTitle = edtTitle;
        this.edtUserName = edtUserName;
        this.guideline = guideline;
        this.lyOptionSelectImage = lyOptionSelectImage;
        this.textView7 = textView7;
        this.txtDescription = txtDescription;
    }
    /**
     * Implemented by the binding subclass. getData returns whatever was last stored in mData, or
     * null before any set.
     */
    public abstract void setData(@Nullable com.cyvedor.app.messenger.viewModel.GroupViewModel Data);
    @Nullable
    public com.cyvedor.app.messenger.viewModel.GroupViewModel getData() {
        return mData;
    }
    public abstract void setClickHandler(@Nullable com.cyvedor.app.messenger.ui.fragment.CreateGroupFragment.ClickHandler ClickHandler);
    @Nullable
    public com.cyvedor.app.messenger.ui.fragment.CreateGroupFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_create_group, attaching it to root only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached.
        return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
    }
    public static FragmentCreateGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated; the view must come from
        // fragment_create_group.
        return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
    }
}
