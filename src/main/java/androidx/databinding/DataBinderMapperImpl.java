package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands every layout to the app's own mapper, which adds the
 * base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registered in the constructor, so every layout lookup reaches the app's mapper.
    addMapper(new de.jalriro.audionow.DataBinderMapperImpl());
  }
}
