/*
 * Relays the no-argument onNotOnlyDialogClosed callback to a native method bound to a managed
 * type. The static block registers the method table once per class load, and the constructor binds
 * each new exact instance.
 */
package mono.com.jalvibex.library.data;

public class NotOnlyDialogClosedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.jalvibex.library.data.NotOnlyDialogClosedListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onNotOnlyDialogClosed:()V:GetOnNotOnlyDialogClosedHandler:Com.Jalvibex.Library.Data.INotOnlyDialogClosedListenerInvoker, Jalvibex.AndroidBindings\n";
		mono.android.Runtime.register ("Com.Jalvibex.Library.Data.INotOnlyDialogClosedListenerImplementor, Jalvibex.AndroidBindings", NotOnlyDialogClosedListenerImplementor.class, __md_methods);
	}


	public NotOnlyDialogClosedListenerImplementor ()
	{
		super ();
		if (getClass () == NotOnlyDialogClosedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Jalvibex.Library.Data.INotOnlyDialogClosedListenerImplementor, Jalvibex.AndroidBindings", "", this, new java.lang.Object[] {  });
	}


	public void onNotOnlyDialogClosed ()
	{
		n_onNotOnlyDialogClosed ();
	}

	private native void n_onNotOnlyDialogClosed ();

	/**
	 * The list is created on the first add and keeps each added object referenced from this peer
	 * until monodroidClearReferences empties it.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// If nothing was ever added, the list is null and this does nothing.
		if (refList != null)
			refList.clear ();
	}
}
