// Stand-in for the host's WorldType.
package net.runelite.api;

public enum WorldType
{
	MEMBERS
}
