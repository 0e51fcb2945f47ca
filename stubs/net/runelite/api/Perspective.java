// Stand-in for the host's Perspective: no renderer here, so a scene position maps flat onto the canvas.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public class Perspective
{
	public static Point localToCanvas(Client client, LocalPoint point, int plane)
	{
		return new Point(point.getX() / 32, point.getY() / 32);
	}
}
