// Stand-in for the AndroidX data-binding library's baseAdapters DataBinderMapperImpl: a mapper with no dependencies.
package androidx.databinding.library.baseAdapters;

import java.util.Collections;
import java.util.List;

import pes.dUJX;

public class DataBinderMapperImpl extends dUJX {

    @Override
    public List<dUJX> K7hx3() {
        return Collections.emptyList();
    }
}
