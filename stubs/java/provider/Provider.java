// Stand-in for a media source library's Provider, whose Callback a provider configuration carries.
package provider;

public interface Provider {
    interface Callback {
    }
}
