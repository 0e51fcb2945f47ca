// Stand-in for the host's Magic: casts are printed.
package net.unethicalite.api.magic;

import host.Host;

public class Magic
{
	public static void cast(Spell spell)
	{
		Host.checkStop();
		Host.print("cast " + spell);
	}

	public static void cast(Spell spell, Object target)
	{
		Host.checkStop();
		Host.print("cast " + spell + " on " + target);
	}
}
