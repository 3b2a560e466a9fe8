package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name. It merges the app's
 * mapper, which in turn brings in the mappers its collectDependencies lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jallalix.qnscan.DataBinderMapperImpl());
  }
}
