package androidx.databinding;

/**
 * The data-binding compiler writes this per app: DataBindingUtil's mapper, joining the app's own
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new air.com.musclemotion.DataBinderMapperImpl());
  }
}
