package androidx.databinding;

/**
 * The app-level mapper a normal build generates: DataBindingUtil creates it and it adds the app's
 * mapper, which brings in its dependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.reading17.DataBinderMapperImpl());
    }
}
