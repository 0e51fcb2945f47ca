// Stand-in for the host's Tabs: which side panel tab is open.
package net.unethicalite.api.widgets;

import host.Host;

public class Tabs
{
	private static Tab open = Tab.INVENTORY;

	public static boolean isOpen(Tab tab)
	{
		return open == tab;
	}

	public static void open(Tab tab)
	{
		open = tab;
		Host.print("tab " + tab);
	}
}
