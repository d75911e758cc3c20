package androidx.databinding;

/**
 * What the data binding annotation processor would generate: the mapper DataBindingUtil loads,
 * serving the app's layouts and, through its dependencies, the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * The app's mapper is the only one added here; library ones come through it.
     */
    DataBinderMapperImpl() {
        addMapper(new xkk.baiqoingbao.dongyan.DataBinderMapperImpl());
    }
}
