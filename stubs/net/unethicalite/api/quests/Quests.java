// Stand-in for the host's Quests: quest states as the scenario sets them.
package net.unethicalite.api.quests;

import host.Host;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;

public class Quests
{
	public static QuestState getState(Quest quest)
	{
		// Reads a map, not the quest's varbits.
		return Host.quests.getOrDefault(quest, QuestState.NOT_STARTED);
	}
}
