// Stand-in for the host's QuestState.
package net.runelite.api;

public enum QuestState
{
	NOT_STARTED,
	IN_PROGRESS,
	FINISHED
}
