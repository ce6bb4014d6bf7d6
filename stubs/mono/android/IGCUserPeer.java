// Plain stand-in for the Java side of the Mono runtime, which only the Xamarin host has.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
