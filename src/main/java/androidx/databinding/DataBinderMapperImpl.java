package androidx.databinding;

/**
 * The aggregating mapper that DataBindingUtil instantiates by this class name; the data binding
 * processor normally writes it. It hands every layout to the app's own mapper, which brings in
 * the library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyvedor.app.DataBinderMapperImpl());
    }
}
