// Stand-in for a media source library's Schedulers: the default Scheduler.
package scheduling;

public final class Schedulers {
    public static final Scheduler DEFAULT = new Scheduler() {
    };

    private Schedulers() {
    }
}
