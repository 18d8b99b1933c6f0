// Stand-in for the AndroidX data-binding library's DataBinderMapper: a mapper that names the mappers it depends on.
package androidx.databinding;

import java.util.List;

public abstract class DataBinderMapper {

    public abstract List<DataBinderMapper> collectDependencies();
}
