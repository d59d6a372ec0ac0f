// Stand-in for the ad SDK's remote-creator lookup: getRemoteCreator turns a binder into its
// interface.
package mobileads;

public interface RemoteCreatorLookup {
    Object getRemoteCreator(Object binder);
}
