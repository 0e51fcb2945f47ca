// Stand-in for the host's GameState.
package net.runelite.api;

/**
 * Only two states in this stub; RuneLite's enum also has loading, hopping and others.
 */
public enum GameState
{
	LOGIN_SCREEN,
	LOGGED_IN
}
