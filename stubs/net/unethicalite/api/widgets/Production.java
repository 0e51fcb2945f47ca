// Stand-in for the host's Production: the make-X interface.
package net.unethicalite.api.widgets;

import host.Host;

public class Production
{
	public static boolean isOpen()
	{
		return Host.productionOpen;
	}

	public static void chooseOption(int option)
	{
		Host.productionOpen = false;
		Host.print("production option " + option);
	}
}
