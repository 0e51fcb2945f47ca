// Stand-in for the host's OverlayManager: the overlays shown now.
package net.runelite.client.ui.overlay;

import java.util.ArrayList;
import java.util.List;

import host.Host;

public class OverlayManager
{
	private final List<Overlay> overlays = new ArrayList<>();

	public void add(Overlay overlay)
	{
		overlays.add(overlay);
		Host.print("overlay added " + overlay.getClass().getSimpleName());
	}

	public void remove(Overlay overlay)
	{
		overlays.remove(overlay);
		Host.print("overlay removed " + overlay.getClass().getSimpleName());
	}

	public List<Overlay> getOverlays()
	{
		return overlays;
	}
}
