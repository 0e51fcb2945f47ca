// Stand-in for the host's Tab: the side panel tabs the plug-in opens.
package net.unethicalite.api.widgets;

public enum Tab
{
	INVENTORY,
	COMBAT
}
