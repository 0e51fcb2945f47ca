// Stand-in for the host's Quest list: the quests the plug-in asks about.
package net.runelite.api;

public enum Quest
{
	RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST,
	RECIPE_FOR_DISASTER__MOUNTAIN_DWARF
}
