// Stand-in for the host's Skill list: the skills the plug-in reads.
package net.runelite.api;

public enum Skill
{
	ATTACK,
	DEFENCE,
	STRENGTH,
	HITPOINTS,
	RANGED,
	PRAYER,
	MAGIC,
	COOKING,
	WOODCUTTING,
	FISHING,
	AGILITY
}
