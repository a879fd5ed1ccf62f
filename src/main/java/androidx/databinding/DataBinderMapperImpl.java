package androidx.databinding;

/**
 * The entry point the data-binding runtime loads by name, which the data-binding build step
 * writes for each app: it hands the app's layouts to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralretro.wy.weather.DataBinderMapperImpl());
    }
}
