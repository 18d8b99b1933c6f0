// Stand-in for the AndroidX data-binding library's baseAdapters DataBinderMapperImpl: a mapper with no dependencies.
package androidx.databinding.library.baseAdapters;

import java.util.Collections;
import java.util.List;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
