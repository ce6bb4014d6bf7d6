/*
 * Routes each onLog call, carrying a JalvibexLog, to a native method served by a managed type,
 * with registration at class load and peer activation in the constructor.
 */
package mono.com.jalvibex.library.logs;

public class LogListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.jalvibex.library.logs.LogListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLog:(Lcom/jalvibex/library/logs/JalvibexLog;)V:GetOnLog_Lcom_jalvibex_library_logs_JalvibexLog_Handler:Com.Jalvibex.Library.Logs.ILogListenerInvoker, Jalvibex.AndroidBindings\n";
		mono.android.Runtime.register ("Com.Jalvibex.Library.Logs.ILogListenerImplementor, Jalvibex.AndroidBindings", LogListenerImplementor.class, __md_methods);
	}


	public LogListenerImplementor ()
	{
		super ();
		// Comparing the exact class means a subclass instance is not activated as this type here.
		if (getClass () == LogListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Jalvibex.Library.Logs.ILogListenerImplementor, Jalvibex.AndroidBindings", "", this, new java.lang.Object[] {  });
	}


	public void onLog (com.jalvibex.library.logs.JalvibexLog log)
	{
		n_onLog (log);
	}

	private native void n_onLog (com.jalvibex.library.logs.JalvibexLog log);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list exists only after the first reference is added, so a peer that never adds one
		// holds no list.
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
