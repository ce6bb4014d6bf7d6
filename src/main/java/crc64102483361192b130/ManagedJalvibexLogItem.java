/*
 * Lets managed code supply log entries wherever the library expects a JalvibexLog: the static
 * block maps the two accessor pairs to managed handlers, and the constructor creates the managed
 * counterpart when no subclass is involved. Because every getter and setter is native, level and
 * message are held on the managed side, not in Java fields.
 */
package crc64102483361192b130;

/**
 * Java peer of a Mono-managed JalvibexLog. Each accessor forwards to a native method implemented on
 * the managed side.
 */
public class ManagedJalvibexLogItem
	implements
		mono.android.IGCUserPeer,
		com.jalvibex.library.logs.JalvibexLog
{
	public static final String __md_methods;
	static {
		// Each line holds a native method name, its JNI signature, the managed handler getter and
		// the invoker type that hosts it; the trailing empty string closes the list.
		__md_methods = 
			"n_getLevel:()Lcom/jalvibex/library/events/JalvibexLogLevel;:GetGetLevelHandler:Com.Jalvibex.Library.Logs.IJalvibexLogInvoker, Jalvibex.AndroidBindings\n" +
			"n_setLevel:(Lcom/jalvibex/library/events/JalvibexLogLevel;)V:GetSetLevel_Lcom_jalvibex_library_events_JalvibexLogLevel_Handler:Com.Jalvibex.Library.Logs.IJalvibexLogInvoker, Jalvibex.AndroidBindings\n" +
			"n_getMessage:()Ljava/lang/String;:GetGetMessageHandler:Com.Jalvibex.Library.Logs.IJalvibexLogInvoker, Jalvibex.AndroidBindings\n" +
			"n_setMessage:(Ljava/lang/String;)V:GetSetMessage_Ljava_lang_String_Handler:Com.Jalvibex.Library.Logs.IJalvibexLogInvoker, Jalvibex.AndroidBindings\n" +
			"";
		mono.android.Runtime.register ("JalvibexPlugin.Android.Log.ManagedJalvibexLogItem, Jalvibex", ManagedJalvibexLogItem.class, __md_methods);
	}


	public ManagedJalvibexLogItem ()
	{
		super ();
		// Subclasses skip this activation; the empty signature string selects the managed
		// parameterless constructor.
		if (getClass () == ManagedJalvibexLogItem.class)
			mono.android.TypeManager.Activate ("JalvibexPlugin.Android.Log.ManagedJalvibexLogItem, Jalvibex", "", this, new java.lang.Object[] {  });
	}


	public com.jalvibex.library.events.JalvibexLogLevel getLevel ()
	{
		return n_getLevel ();
	}

	private native com.jalvibex.library.events.JalvibexLogLevel n_getLevel ();


	public void setLevel (com.jalvibex.library.events.JalvibexLogLevel level)
	{
		n_setLevel (level);
	}

	private native void n_setLevel (com.jalvibex.library.events.JalvibexLogLevel level);


	public java.lang.String getMessage ()
	{
		return n_getMessage ();
	}

	private native java.lang.String n_getMessage ();


	public void setMessage (java.lang.String message)
	{
		n_setMessage (message);
	}

	private native void n_setMessage (java.lang.String message);

	/**
	 * Holds objects passed by the runtime so they stay reachable from Java until
	 * monodroidClearReferences empties the list; it is created lazily on the first add.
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
