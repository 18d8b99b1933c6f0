/*
 * Marker interface with no members, implemented by ProviderConfig.
 */
package app.source;

public interface SourceOptions {


}
