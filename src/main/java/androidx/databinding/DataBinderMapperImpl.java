package androidx.databinding;

/**
 * The merged mapper that the data-binding runtime loads by this name; it adds the app's own
 * mapper (what the data-binding compiler would have generated).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norlelio.pavilionbj.DataBinderMapperImpl());
  }
}
