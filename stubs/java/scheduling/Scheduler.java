// Stand-in for a media source library's Scheduler, the work scheduler a provider configuration names.
package scheduling;

public interface Scheduler {
}
