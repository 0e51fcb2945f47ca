// Stand-in for the host's Mouse: clicks are printed.
package net.unethicalite.api.input;

import host.Host;

public class Mouse
{
	public static void click(int x, int y, boolean left)
	{
		Host.print("click " + x + "," + y + (left ? "" : " right"));
	}
}
