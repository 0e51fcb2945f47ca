// Stand-in for the host's Vars.
package net.unethicalite.api.game;

import host.Host;

public class Vars
{
	public static int getBit(int varbit)
	{
		return Host.varbits.getOrDefault(varbit, 0);
	}
}
