/*
 * Bridges the attachments-provider interface to a managed implementation: the static block
 * registers the one native method with the Mono runtime, the constructor activates the managed
 * peer, and getAttachments passes each report straight to native code. A Java-side list keeps
 * references handed over by the runtime reachable until it is cleared.
 */
package alvaria;

public class DefaultAttachmentsProvider
	implements
		mono.android.IGCUserPeer,
		com.jalvibex.library.attachment.ReportAttachmentsProvider
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getAttachments:(Lcom/jalvibex/library/attachment/Report;)Ljava/util/ArrayList;:GetGetAttachments_Lcom_jalvibex_library_attachment_Report_Handler:Com.Jalvibex.Library.Attachment.IReportAttachmentsProviderInvoker, Jalvibex.AndroidBindings\n" +
			"";
		mono.android.Runtime.register ("JalvibexPlugin.Android.Attachments.DefaultAttachmentsProvider, Jalvibex", DefaultAttachmentsProvider.class, __md_methods);
	}


	public DefaultAttachmentsProvider ()
	{
		super ();
		// Activation is skipped when a subclass is being built, which leaves that step to the
		// subclass.
		if (getClass () == DefaultAttachmentsProvider.class)
			mono.android.TypeManager.Activate ("JalvibexPlugin.Android.Attachments.DefaultAttachmentsProvider, Jalvibex", "", this, new java.lang.Object[] {  });
	}


	public java.util.ArrayList getAttachments (com.jalvibex.library.attachment.Report report)
	{
		return n_getAttachments (report);
	}

	private native java.util.ArrayList n_getAttachments (com.jalvibex.library.attachment.Report report);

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
