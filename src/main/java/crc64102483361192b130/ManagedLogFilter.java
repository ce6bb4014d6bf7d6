/*
 * Routes log filtering to a managed implementation: once the static block has registered the
 * native filter method, each filter call hands the log entry and its listener unchanged to managed
 * code.
 */
package crc64102483361192b130;

public class ManagedLogFilter
	implements
		mono.android.IGCUserPeer,
		com.jalvibex.library.logs.LogFilter
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_filter:(Lcom/jalvibex/library/logs/JalvibexLog;Lcom/jalvibex/library/logs/LogListener;)V:GetFilter_Lcom_jalvibex_library_logs_JalvibexLog_Lcom_jalvibex_library_logs_LogListener_Handler:Com.Jalvibex.Library.Logs.ILogFilterInvoker, Jalvibex.AndroidBindings\n" +
			"";
		mono.android.Runtime.register ("JalvibexPlugin.Android.Log.ManagedLogFilter, Jalvibex", ManagedLogFilter.class, __md_methods);
	}


	public ManagedLogFilter ()
	{
		super ();
		// Activation runs only for this exact class, with an empty signature for the managed
		// parameterless constructor.
		if (getClass () == ManagedLogFilter.class)
			mono.android.TypeManager.Activate ("JalvibexPlugin.Android.Log.ManagedLogFilter, Jalvibex", "", this, new java.lang.Object[] {  });
	}


	public void filter (com.jalvibex.library.logs.JalvibexLog log, com.jalvibex.library.logs.LogListener listener)
	{
		n_filter (log, listener);
	}

	private native void n_filter (com.jalvibex.library.logs.JalvibexLog log, com.jalvibex.library.logs.LogListener listener);

	/**
	 * References added by the runtime; null until the first add, so clearing before that does
	 * nothing.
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
		if (refList != null)
			refList.clear ();
	}
}
