// Stand-in for the world list's WorldType.
package net.runelite.http.api.worlds;

public enum WorldType
{
	MEMBERS
}
