/*
 * Java peer for a managed video player renderer that extends a view renderer base class. It
 * registers no native methods of its own, so its behaviour comes from the base class and the
 * managed type. Each of the three constructors passes its arguments to the matching base
 * constructor and then activates the managed object with the same arguments.
 */
package renlavex;

public class VideoPlayerRenderer extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GatoradeHighlights.Droid.CustomRenderers.SimpleVideoPlayer.VideoPlayerRenderer, GatoradeHighlights.Droid", VideoPlayerRenderer.class, __md_methods);
	}


	public VideoPlayerRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == VideoPlayerRenderer.class)
			mono.android.TypeManager.Activate ("GatoradeHighlights.Droid.CustomRenderers.SimpleVideoPlayer.VideoPlayerRenderer, GatoradeHighlights.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public VideoPlayerRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyle)
	{
		super (context, attrs, defStyle);
		// The signature string lists the managed parameter types in argument order, separated by
		// colons, and lines up with the object array passed alongside it.
		if (getClass () == VideoPlayerRenderer.class)
			mono.android.TypeManager.Activate ("GatoradeHighlights.Droid.CustomRenderers.SimpleVideoPlayer.VideoPlayerRenderer, GatoradeHighlights.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyle });
	}


	public VideoPlayerRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == VideoPlayerRenderer.class)
			mono.android.TypeManager.Activate ("GatoradeHighlights.Droid.CustomRenderers.SimpleVideoPlayer.VideoPlayerRenderer, GatoradeHighlights.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}

	/**
	 * Created on first add; holds runtime-supplied references until cleared.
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
