package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.viewModel.GroupViewModel;

/**
 * Base binding for the group list layout. Its single variable is the GroupViewModel held in mData,
 * which the generated subclass writes through setData.
 */
public abstract class FragmentGroupListBinding extends ViewDataBinding {

    @Bindable
    protected GroupViewModel mData;
    @NonNull
    public final RecyclerView recGroupList;
    /**
     * This constructor will bind the <code>root</code> View and create
     * its associated data binding.
     * @param bindingComponent The bindingComponent to use with this Binding.
     * @param root The view at which the binding is to operate; the root of the layout.
     * @param localFieldCount The number of fields in the binding.
     */
    protected FragmentGroupListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            ,RecyclerView recGroupList) {
        super(bindingComponent, root, localFieldCount);
        this.recGroupList = recGroupList;
    }

    @Nullable
    public GroupViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This inflater creates the binding for a View in which this binding will operate. This version
     * also registers a data binding bindingComponent for this Binding to use.
     * @param inflater A LayoutInflater to inflate the View for this binding.
     * @param root A ViewGroup that should be updated to have this binding's root View
     * as one of its children.
     * @param attachToRoot Whether root should automatically gain a new View that has
     * been inflated for this Binding.
     * @param bindingComponent The bindingComponent to use with this Binding.
     * @return A new Binding object bound to the inflated View.
     */
    @NonNull
    @Deprecated
    public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding class generated for
        // fragment_group_list.
        return (FragmentGroupListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_list, root, attachToRoot, bindingComponent);
    }
    /**
     * This inflater creates the binding for a View in which this binding will operate.
     * @param inflater A LayoutInflater to inflate the View for this binding.
     * @return A new Binding object bound to the inflated View.
     */
    @NonNull
    public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This inflater creates the binding for a View in which this binding will operate. This version
     * also registers a data binding bindingComponent for this Binding to use.
     * @param inflater A LayoutInflater to inflate the View for this binding.
     * @param bindingComponent The bindingComponent to use with this Binding.
     * @return A new Binding object bound to the inflated View.
     */
    @NonNull
    @Deprecated
    public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the root view comes back detached and
        // without parent layout params.
        return (FragmentGroupListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_list, null, false, bindingComponent);
    }
    /**
     * This method binds the variables in the layout file to the provided root View.
     * Any UI elements that have IDs get bound to fields in this Binding.
     * @param root The root View of the inflated layout.
     * @return The bound binding for a View that has the provided <code>root</code> as its root.
     */
    @NonNull
    public static FragmentGroupListBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method binds the variables in the layout file to the provided root View.
     * Any UI elements that have IDs get bound to fields in this Binding.
     * @param root The root View of the inflated layout.
     * @param bindingComponent The bindingComponent to use with this Binding.
     * @return The bound binding for a View that has the provided <code>root</code> as its root.
     */
    @NonNull
    @Deprecated
    public static FragmentGroupListBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Throws ClassCastException if root was not inflated from fragment_group_list, because the
        // binding returned for another layout is a different class.
        return (FragmentGroupListBinding)bind(bindingComponent, root, R.layout.fragment_group_list);
    }

    /**
     * Implemented by the generated subclass. It stores the model and schedules a rebind.
     */
    public abstract void setData(@Nullable GroupViewModel Data);
}
