package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: hands every layout on to the app's
 * cn.prirorel.netslsj.DataBinderMapperImpl (which adds the base adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new cn.prirorel.netslsj.DataBinderMapperImpl());
    }
}
