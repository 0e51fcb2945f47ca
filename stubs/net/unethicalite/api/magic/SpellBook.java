// Stand-in for the host's SpellBook: the standard spells the plug-in casts.
package net.unethicalite.api.magic;

public class SpellBook
{
	public enum Standard implements Spell
	{
		WATER_STRIKE,
		EARTH_STRIKE,
		FIRE_STRIKE,
		VARROCK_TELEPORT,
		LUMBRIDGE_TELEPORT,
		FALADOR_TELEPORT,
		CAMELOT_TELEPORT,
		HIGH_LEVEL_ALCHEMY
	}
}
