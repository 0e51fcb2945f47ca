// Stand-in for the host's SquirePlugin: the client part that records mouse input for every plug-in.
package gg.normetro.client.plugins;

import host.Host;

public class SquirePlugin
{
	public static void setGlobalMouseRecordings()
	{
		Host.print("global mouse recordings on");
	}
}
