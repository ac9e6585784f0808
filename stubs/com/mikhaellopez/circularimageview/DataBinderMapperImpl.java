/*
 * Stand-in: the app's mapper names the data binding mapper that a data-binding build of the
 * CircularImageView library would carry; the served AAR (4.3.1) has none. The library binds no
 * layouts, so this mapper maps nothing and depends on nothing.
 */
package com.mikhaellopez.circularimageview;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
