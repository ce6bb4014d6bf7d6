/*
 * Sends each onNewFeedback call and its List to a native method handled by a managed type. The
 * class registers its one-entry method table when loaded and activates the managed peer in its
 * constructor.
 */
package mono.com.jalvibex.library.feedback;

public class OnNewFeedbackListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.jalvibex.library.feedback.OnNewFeedbackListener
{
	public static final String __md_methods;
	static {
		// The JNI signature (Ljava/util/List;)V names one List parameter and a void return,
		// matching onNewFeedback.
		__md_methods = 
			"n_onNewFeedback:(Ljava/util/List;)V:GetOnNewFeedback_Ljava_util_List_Handler:Com.Jalvibex.Library.Feedback.IOnNewFeedbackListenerInvoker, Jalvibex.AndroidBindings\n";
		mono.android.Runtime.register ("Com.Jalvibex.Library.Feedback.IOnNewFeedbackListenerImplementor, Jalvibex.AndroidBindings", OnNewFeedbackListenerImplementor.class, __md_methods);
	}


	public OnNewFeedbackListenerImplementor ()
	{
		super ();
		if (getClass () == OnNewFeedbackListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Jalvibex.Library.Feedback.IOnNewFeedbackListenerImplementor, Jalvibex.AndroidBindings", "", this, new java.lang.Object[] {  });
	}


	public void onNewFeedback (java.util.List list)
	{
		// The list is passed on unchanged, null included.
		n_onNewFeedback (list);
	}

	private native void n_onNewFeedback (java.util.List list);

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
