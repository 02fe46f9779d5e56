package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; data binding generates it in every app. It
 * registers the app module's mapper, which names every module's mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garrenex.pupil.DataBinderMapperImpl());
    }
}
