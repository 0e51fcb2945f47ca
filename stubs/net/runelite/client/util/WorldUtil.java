// Stand-in for the host's WorldUtil: converts the world list's types to the client's.
package net.runelite.client.util;

import java.util.EnumSet;

import net.runelite.api.WorldType;

public class WorldUtil
{
	public static EnumSet<WorldType> toWorldTypes(EnumSet<net.runelite.http.api.worlds.WorldType> types)
	{
		EnumSet<WorldType> out = EnumSet.noneOf(WorldType.class);
		types.forEach(type -> out.add(WorldType.valueOf(type.name())));
		return out;
	}
}
