/*
 * Holds the scheduler, callback and attempt limit for a provider source, each set once in the
 * constructor and public final.
 */
package app.source;

import provider.Provider;

import scheduling.Scheduler;
import scheduling.Schedulers;

public final class ProviderConfig implements SourceOptions {

    public final Scheduler scheduler;
    public final Provider.Callback callback;

    public final int maxAttempts;

    /**
     * The shorter constructors fill in one attempt and Schedulers.DEFAULT.
     */
    public ProviderConfig(Provider.Callback callback) {
        this(callback, 1);
    }

    public ProviderConfig(Provider.Callback callback, int maxAttempts) {
        this(Schedulers.DEFAULT, callback, maxAttempts);
    }

    public ProviderConfig(Scheduler scheduler, Provider.Callback callback, int maxAttempts) {
        this.scheduler = scheduler;
        this.callback = callback;
        this.maxAttempts = maxAttempts;
    }
}
