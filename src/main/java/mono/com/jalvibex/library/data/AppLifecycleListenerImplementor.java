/*
 * Passes the onFirstActivityCreated callback, with its Bundle, to a native method backed by a
 * managed type in the Mono runtime. The static block registers the method table when the class
 * loads, before any instance exists, and the constructor then activates the managed peer.
 */
package mono.com.jalvibex.library.data;

public class AppLifecycleListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.jalvibex.library.data.AppLifecycleListener
{
	public static final String __md_methods;
	static {
		// The entry's colon-separated fields are the native method name, its JNI signature, the
		// handler getter and the invoker type, and the entry ends with a newline.
		__md_methods = 
			"n_onFirstActivityCreated:(Landroid/os/Bundle;)V:GetOnFirstActivityCreated_Landroid_os_Bundle_Handler:Com.Jalvibex.Library.Data.IAppLifecycleListenerInvoker, Jalvibex.AndroidBindings\n";
		mono.android.Runtime.register ("Com.Jalvibex.Library.Data.IAppLifecycleListenerImplementor, Jalvibex.AndroidBindings", AppLifecycleListenerImplementor.class, __md_methods);
	}


	public AppLifecycleListenerImplementor ()
	{
		super ();
		// A subclass instance skips this activation.
		if (getClass () == AppLifecycleListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Jalvibex.Library.Data.IAppLifecycleListenerImplementor, Jalvibex.AndroidBindings", "", this, new java.lang.Object[] {  });
	}


	public void onFirstActivityCreated (android.os.Bundle bundle)
	{
		n_onFirstActivityCreated (bundle);
	}

	private native void n_onFirstActivityCreated (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
