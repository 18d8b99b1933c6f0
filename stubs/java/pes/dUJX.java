// Stand-in for the AndroidX data-binding library's DataBinderMapper: a mapper that names the mappers it depends on.
package pes;

import java.util.List;

public abstract class dUJX {

    // The mappers this one depends on.
    public abstract List<dUJX> K7hx3();
}
